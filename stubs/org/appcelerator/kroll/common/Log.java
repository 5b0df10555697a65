/*
 * Stand-in for the Titanium framework's log, which is not in this repository: the calls that the
 * app makes, onto android.util.Log.
 */
package org.appcelerator.kroll.common;

public final class Log {

	private Log() {
	}

	public static int e(String tag, String msg) {
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t) {
		return android.util.Log.e(tag, msg, t);
	}
}
