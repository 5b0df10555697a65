/*
 * Stand-in for the push client module, a framework module that is not in this repository. No push
 * service is rebuilt: the app's start hook does nothing.
 */
package br.com.arlsoft.pushclient;

import org.appcelerator.titanium.TiApplication;

public final class PushClientModule {

	private PushClientModule() {
	}

	public static void onAppCreate(TiApplication app) {
	}
}
