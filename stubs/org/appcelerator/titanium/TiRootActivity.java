/*
 * Stand-in for the Titanium framework's root activity, which is not in this repository: only its
 * part that joins the app. On create it has the application verify its modules, reads app.js
 * through the installed asset reader and hands the text to the runtime.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity {

	private static final String APP_JS = "app.js";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset(APP_JS), APP_JS);
	}
}
