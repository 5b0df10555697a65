/*
 * Stand-in for the Titanium framework's module base, which is not in this repository: only the
 * registry of custom module infos that the app fills.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

public class KrollModule {

	private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo customModuleInfo) {
		customModuleInfoList.add(customModuleInfo);
	}
}
