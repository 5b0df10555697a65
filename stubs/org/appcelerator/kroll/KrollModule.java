/*
 * Stand-in for the Titanium framework's module base, which is not in this repository: the call
 * that registers a custom module's info. Without a script engine nothing reads the info.
 */
package org.appcelerator.kroll;

public class KrollModule {

	public static void addCustomModuleInfo(KrollModuleInfo customModuleInfo) {
	}
}
