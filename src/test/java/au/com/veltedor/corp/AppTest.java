/*
 * These tests run the app under Robolectric, which builds the application named in the manifest
 * and calls its onCreate before each test, so TiApplication.getInstance is already set when a test
 * starts. The first test checks that the app's onCreate installed the app info and an asset
 * reader. The second checks that the launch intent leads to the corporate activity and that the
 * activity reaches resumed. The third checks that the manifest both declares and requests the
 * C2D_MESSAGE permission.
 */
package au.com.veltedor.corp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private static final String PACKAGE = "au.com.veltedor.corp";

	@Test
	public void startSetsAppInfoAndInstallsTheAssetReader() {
		TiApplication app = TiApplication.getInstance();
		// Being the same object shows that the static instance was set by the application
		// Robolectric created, not by some other one.
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertTrue(app instanceof VelteDorCorporateApplication);
		assertEquals(PACKAGE, app.getAppInfo().getId());
		// The length 1072 matches the direct read in AssetCryptImplTest, so the helper reads
		// through the installed reader; with no reader the helper gives null and length() throws.
		assertEquals(1072, KrollAssetHelper.readAsset("app.js").length());
	}

	@Test
	public void launchIntentOpensTheActivityToResumed() {
		// Without a MAIN/LAUNCHER activity in the manifest this gives null, and the next line
		// throws NullPointerException.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		assertEquals(VelteDorCorporateActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives the activity from create through resume, so an exception in onCreate
		// fails the test here.
		Activity activity = Robolectric.buildActivity(VelteDorCorporateActivity.class, launch).setup().get();
		assertTrue(activity.isResumed());
	}

	@Test
	public void packageDeclaresAndUsesThePushPermission() throws Exception {
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo(PACKAGE, PackageManager.GET_PERMISSIONS);
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
		// Index 0 assumes C2D_MESSAGE is the first permission the manifest declares; if none are
		// declared, permissions is null.
		PermissionInfo declared = info.permissions[0];
		assertEquals(Manifest.permission.C2D_MESSAGE, declared.name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
	}
}
