/*
 * Stand-in for the Titanium framework's native asset verifier, which is not in this repository.
 * It hands back the len bytes from start as they are and decodes nothing.
 */
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify {

	private TiVerify() {
	}

	public static byte[] filterDataInRange(byte[] data, int start, int len) {
		return Arrays.copyOfRange(data, start, start + len);
	}
}
