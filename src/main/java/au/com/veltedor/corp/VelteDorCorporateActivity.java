/*
 * Activity that defers all its behaviour to the Titanium base TiRootActivity.
 */
package au.com.veltedor.corp;

import org.appcelerator.titanium.TiRootActivity;

public final class VelteDorCorporateActivity extends TiRootActivity {

	/**
	 * Constructor for the activity.
	 */
	public VelteDorCorporateActivity() {
		super();
	}
}
