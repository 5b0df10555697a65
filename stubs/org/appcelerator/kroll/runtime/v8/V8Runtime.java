/*
 * Stand-in for the Titanium framework's V8 runtime, which is not in this repository: no
 * JavaScript engine, so there is nothing to load the external modules into.
 */
package org.appcelerator.kroll.runtime.v8;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {

	public void addExternalModule(String libName, Class<?> moduleClass) {
	}
}
