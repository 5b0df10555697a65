/*
 * Stand-in for the Titanium framework's asset helper, which is not in this repository: the asset
 * reader interface, its installation, and reads through the installed reader.
 */
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {

	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	private KrollAssetHelper() {
	}

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	/** The installed reader's text for path, or null when no reader is installed. */
	public static String readAsset(String path) {
		// Unlike Titanium, there is no fallback to packaged assets when the read gives null.
		return assetCrypt == null ? null : assetCrypt.readAsset(path);
	}
}
