/*
 * Stand-in for the Titanium framework's module info, which is not in this repository: the
 * eight-string constructor that the app calls. Nothing here reads the values.
 */
package org.appcelerator.kroll;

public class KrollModuleInfo {

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
			String author, String license, String copyright) {
	}
}
