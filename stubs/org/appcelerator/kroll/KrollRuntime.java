/*
 * Stand-in for the Titanium framework's script runtime, which is not in this repository. It keeps
 * the runtime that init is given; there is no script engine, so it runs no script.
 */
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {

	private static final String TAG = "KrollRuntime";

	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	/** Takes a script's text; without an engine it is only logged, not run. */
	public void runModule(String source, String filename) {
		Log.i(TAG, "Not run (no script engine): " + filename + ", "
				+ (source == null ? "no source" : source.length() + " chars"));
	}
}
