/*
 * Reads two packed assets straight through AssetCryptImpl, without the asset helper, and checks
 * the length of each decoded text. It also checks that a path outside the packed set gives null
 * rather than throwing.
 */
package au.com.veltedor.corp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {

	@Test
	public void readAssetGivesEachRangeAsTextAndNullForAnUnpackedPath() {
		AssetCryptImpl crypt = new AssetCryptImpl();
		assertEquals(1072, crypt.readAsset("app.js").length());
		assertEquals(112, crypt.readAsset("_app_props_.json").length());
		assertNull(crypt.readAsset("missing.js"));
	}
}
