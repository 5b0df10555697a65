/*
 * Starts the Titanium application: onCreate sets the app metadata, installs the asset crypt
 * handler, and builds a V8 JavaScript runtime with two external modules. It then initialises that
 * runtime, runs the push client's startup hook and records info for both modules. External modules
 * are added to the V8Runtime before KrollRuntime.init receives it.
 */
package au.com.veltedor.corp;

import bencoding.alarmmanager.AlarmmanagerBootstrap;

import br.com.arlsoft.pushclient.PushClientBootstrap;
import br.com.arlsoft.pushclient.PushClientModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * The application class.
 */
public final class VelteDorCorporateApplication extends TiApplication {

	private static final String TAG = "VelteDorCorporateApplication";

	@Override
	public final void onCreate() {
		super.onCreate();
		// appInfo is assigned before postAppInfo, so the posted data comes from
		// VelteDorCorporateAppInfo.
		appInfo = new VelteDorCorporateAppInfo(this);
		postAppInfo();
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		V8Runtime krollRuntime = new V8Runtime();
		// Each call maps a module id to its bootstrap class on this runtime, before the runtime is
		// initialised.
		krollRuntime.addExternalModule("br.com.arlsoft.pushclient", PushClientBootstrap.class);
		krollRuntime.addExternalModule("bencoding.alarmmanager", AlarmmanagerBootstrap.class);
		KrollRuntime.init(this, krollRuntime);
		this.postOnCreate();
		PushClientModule.onAppCreate(this);
		// Descriptive info for both external modules is registered only after the runtime and the
		// push client have started.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
				"PushClient",
				"br.com.arlsoft.pushclient",
				"1c3e11de-52ae-4c19-89e5-655a44dd0483",
				"1.10",
				"Push Client Module",
				"Jane Doe",
				"Private",
				"ArlSoft Tecnologia"
				));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
				"alarmmanager",
				"bencoding.alarmmanager",
				"40b8ff43-40b3-4491-b718-968b88ee0fbb",
				"0.13",
				"This module provides Titanium access to Androids Alarm Manager functionality",
				"John Roe",
				"See include license file",
				"Copyright (c) 2013 by John Roe"
				));
	}

	@Override
	public final void verifyCustomModules(final TiRootActivity rootActivity) {
		// Custom module verification is skipped.
	}
}
