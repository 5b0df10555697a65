package au.com.veltedor.corp;

/**
 * Wrapper class around the Android application Manifest
 */
public final class Manifest {
	
	/**
	 * Wrapper class around the permission properties from the Android
	 * application Manifest
	 */
	public static final class permission {

		/**
		 * Permission name is the application package plus ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "au.com.veltedor.corp.permission.C2D_MESSAGE";
	}
}
