/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a literal, so changing any reported value means editing it here. The
 * application class builds one instance at startup, stores it as its app info and then posts it.
 */
package au.com.veltedor.corp;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * @see {@link ITiAppInfo}
 */
public final class VelteDorCorporateAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";

	/**
	 * @param app
	 *            The {@link TiApplication}.
	 */
	public VelteDorCorporateAppInfo(final TiApplication app) {
	}

	/**
	 * Reported deployment type is a constant, so any runtime check on it sees production.
	 */
	@Override
	public final String getDeployType() {
		return "production";
	}

	@Override
	public final String getId() {
		return "au.com.veltedor.corp";
	}

	@Override
	public final String getName() {
		return "Example Workplace";
	}

	@Override
	public final String getVersion() {
		return "1.4.6";
	}

	@Override
	public final String getPublisher() {
		return "Example Publisher";
	}

	@Override
	public final String getUrl() {
		return "http://publisher.example";
	}

	@Override
	public final String getCopyright() {
		return "2013";
	}

	@Override
	public final String getDescription() {
		return "The Example Workplace Program is delivered via a per-user license agreement and can only be accessed by authorized Example Workplace users. Please contact us for more information.";
	}

	@Override
	public final String getIcon() {
		return "appicon.png";
	}

	/**
	 * Hard-coded false, so the runtime is told analytics are off.
	 */
	@Override
	public final boolean isAnalyticsEnabled() {
		return false;
	}

	@Override
	public final String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public final boolean isFullscreen() {
		return false;
	}

	@Override
	public final String getBuildType() {
		return "";
	}
}
