/*
 * Stand-in for the Titanium framework's application base, a host runtime that is not in this
 * repository: only the members that the app calls. The real framework sets up its runtime here;
 * this one keeps the instance and the app info, and logs the info when it is posted.
 */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {

	private static final String TAG = "TiApplication";

	private static TiApplication instance;

	/** Set by the subclass in its onCreate. */
	protected ITiAppInfo appInfo;

	/** The application once its onCreate ran, else null. */
	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public void postAppInfo() {
		Log.i(TAG, "App info: " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion()
				+ " (" + appInfo.getDeployType() + ")");
	}

	/** The framework finishes its own set-up here; the stand-in has none. */
	public void postOnCreate() {
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	/** Called by the root activity as it starts; the app overrides it. */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
