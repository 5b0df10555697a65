package ti.modules.titanium.ui;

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
		 * Same value as the application's own Manifest; keep both in step.
		 */
		public static final String C2D_MESSAGE = "au.com.veltedor.corp.permission.C2D_MESSAGE";
	}
}
