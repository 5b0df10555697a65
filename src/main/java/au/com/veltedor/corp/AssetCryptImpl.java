/*
 * Serves app script files by name from one packed static byte array. A fixed, read-only map turns
 * each asset path into an offset and length inside that array. readAsset first stops the process
 * if the app is a production build with a debugger attached, then looks up the path's range. It
 * hands the whole array and the range to a helper method located by reflection, and turns the
 * bytes it returns into a String. Both static fields are set up when the class loads, byte data
 * first, so no call order is needed.
 */
package au.com.veltedor.corp;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Builds the table of asset ranges, reads asset contents from the packed byte
 * data, and delegates range filtering to a verification helper.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 turns each char into exactly one byte, so the char count of the buffer and the
	 * byte offsets in the range table line up one for one.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

	/**
	 * The framework's build packs the app's scripts here in a hidden form. That data is not in
	 * this repository: a blank buffer of the byte count that the last range ends at stands in.
	 */
	private static CharBuffer initAssetsBytes()
	{
		// The count is where the last range ends: the "_app_props_.json" entry starts at 618976
		// and has length 112, and 618976 + 112 = 619088.
		return CharBuffer.allocate(619088);
	}

	/**
	 * A plain offset-and-length pair that points into assetsBytes. The fields are not final, but
	 * nothing in this class changes them once the table is built.
	 */
	private static final class Range
	{
		int offset, length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * Static initializers run in the order they appear in the source, so assetsBytes is already
	 * built by the time this table is.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * Ranges sit end to end in the table order: each offset is the previous offset plus its
	 * length. For example, app.js starts at 704 = 0 + 704, and backbone.js at 1776 = 704 + 1072.
	 * Adding or resizing an entry means moving every later offset and the buffer size in
	 * initAssetsBytes.
	 */
	private static Map<String, Range> initAssets()
	{
		Map<String, Range> assets = new HashMap<String, Range>();
		assets.put("alloy/CFG.js", new Range(0, 704));
		assets.put("app.js", new Range(704, 1072));
		assets.put("alloy/backbone.js", new Range(1776, 16416));
		assets.put("alloy/constants.js", new Range(18192, 6080));
		assets.put("alloy/controllers/BaseController.js", new Range(24272, 2400));
		assets.put("alloy/controllers/about.js", new Range(26672, 9616));
		assets.put("alloy/controllers/activity.js", new Range(36288, 5824));
		assets.put("alloy/controllers/add_reminder.js", new Range(42112, 8144));
		assets.put("alloy/controllers/audio_info.js", new Range(50256, 7408));
		assets.put("alloy/controllers/audio_play.js", new Range(57664, 7152));
		assets.put("alloy/controllers/contact.js", new Range(64816, 5248));
		assets.put("alloy/controllers/credits.js", new Range(70064, 3968));
		assets.put("alloy/controllers/daily_meditations.js", new Range(74032, 8256));
		assets.put("alloy/controllers/edit_account.js", new Range(82288, 14704));
		assets.put("alloy/controllers/email_contact.js", new Range(96992, 800));
		assets.put("alloy/controllers/evaluation_program.js", new Range(97792, 10112));
		assets.put("alloy/controllers/history.js", new Range(107904, 3632));
		assets.put("alloy/controllers/history_row.js", new Range(111536, 4160));
		assets.put("alloy/controllers/index.js", new Range(115696, 3568));
		assets.put("alloy/controllers/info.js", new Range(119264, 11952));
		assets.put("alloy/controllers/introduction.js", new Range(131216, 7584));
		assets.put("alloy/controllers/login.js", new Range(138800, 8208));
		assets.put("alloy/controllers/main_menu.js", new Range(147008, 7408));
		assets.put("alloy/controllers/mask_layer.js", new Range(154416, 1872));
		assets.put("alloy/controllers/my_smiling_mind.js", new Range(156288, 13616));
		assets.put("alloy/controllers/practical_activities.js", new Range(169904, 6864));
		assets.put("alloy/controllers/program1.js", new Range(176768, 8032));
		assets.put("alloy/controllers/program2.js", new Range(184800, 8848));
		assets.put("alloy/controllers/program3.js", new Range(193648, 8816));
		assets.put("alloy/controllers/program4.js", new Range(202464, 8864));
		assets.put("alloy/controllers/program5.js", new Range(211328, 7264));
		assets.put("alloy/controllers/program_evaluation.js", new Range(218592, 784));
		assets.put("alloy/controllers/program_selected.js", new Range(219376, 8064));
		assets.put("alloy/controllers/programs.js", new Range(227440, 8112));
		assets.put("alloy/controllers/reminder_row.js", new Range(235552, 1824));
		assets.put("alloy/controllers/resources.js", new Range(237376, 2672));
		assets.put("alloy/controllers/set_reminder.js", new Range(240048, 4336));
		assets.put("alloy/controllers/signup_step1.js", new Range(244384, 4208));
		assets.put("alloy/controllers/signup_step2.js", new Range(248592, 8624));
		assets.put("alloy/controllers/signup_step3.js", new Range(257216, 11552));
		assets.put("alloy/controllers/signup_step4.js", new Range(268768, 10336));
		assets.put("alloy/controllers/summary.js", new Range(279104, 9504));
		assets.put("alloy/controllers/view_history.js", new Range(288608, 7648));
		assets.put("alloy/controllers/view_reminders.js", new Range(296256, 6480));
		assets.put("alloy/controllers/welcome.js", new Range(302736, 3296));
		assets.put("alloy/models/Activity.js", new Range(306032, 3824));
		assets.put("alloy/models/Audio.js", new Range(309856, 25904));
		assets.put("alloy/models/My_reminder.js", new Range(335760, 832));
		assets.put("alloy/models/User_audio.js", new Range(336592, 816));
		assets.put("alloy/models/User_history.js", new Range(337408, 864));
		assets.put("alloy/models/User_reminder.js", new Range(338272, 912));
		assets.put("alloy/models/User_settings.js", new Range(339184, 768));
		assets.put("alloy/styles/about.js", new Range(339952, 6720));
		assets.put("alloy/styles/activity.js", new Range(346672, 4544));
		assets.put("alloy/styles/add_reminder.js", new Range(351216, 4080));
		assets.put("alloy/styles/audio_info.js", new Range(355296, 5664));
		assets.put("alloy/styles/audio_play.js", new Range(360960, 4496));
		assets.put("alloy/styles/contact.js", new Range(365456, 4112));
		assets.put("alloy/styles/credits.js", new Range(369568, 3488));
		assets.put("alloy/styles/daily_meditations.js", new Range(373056, 4896));
		assets.put("alloy/styles/edit_account.js", new Range(377952, 6544));
		assets.put("alloy/styles/email_contact.js", new Range(384496, 3120));
		assets.put("alloy/styles/evaluation_program.js", new Range(387616, 4304));
		assets.put("alloy/styles/history.js", new Range(391920, 3584));
		assets.put("alloy/styles/history_row.js", new Range(395504, 4720));
		assets.put("alloy/styles/index.js", new Range(400224, 2848));
		assets.put("alloy/styles/info.js", new Range(403072, 4096));
		assets.put("alloy/styles/introduction.js", new Range(407168, 5232));
		assets.put("alloy/styles/login.js", new Range(412400, 5152));
		assets.put("alloy/styles/main_menu.js", new Range(417552, 4400));
		assets.put("alloy/styles/mask_layer.js", new Range(421952, 3520));
		assets.put("alloy/styles/my_smiling_mind.js", new Range(425472, 10816));
		assets.put("alloy/styles/practical_activities.js", new Range(436288, 4656));
		assets.put("alloy/styles/program1.js", new Range(440944, 4912));
		assets.put("alloy/styles/program2.js", new Range(445856, 4992));
		assets.put("alloy/styles/program3.js", new Range(450848, 4992));
		assets.put("alloy/styles/program4.js", new Range(455840, 4992));
		assets.put("alloy/styles/program5.js", new Range(460832, 4832));
		assets.put("alloy/styles/program_evaluation.js", new Range(465664, 2848));
		assets.put("alloy/styles/program_selected.js", new Range(468512, 5552));
		assets.put("alloy/styles/programs.js", new Range(474064, 4656));
		assets.put("alloy/styles/reminder_row.js", new Range(478720, 2912));
		assets.put("alloy/styles/resources.js", new Range(481632, 3184));
		assets.put("alloy/styles/set_reminder.js", new Range(484816, 3952));
		assets.put("alloy/styles/signup_step1.js", new Range(488768, 4176));
		assets.put("alloy/styles/signup_step2.js", new Range(492944, 4912));
		assets.put("alloy/styles/signup_step3.js", new Range(497856, 5760));
		assets.put("alloy/styles/signup_step4.js", new Range(503616, 5296));
		assets.put("alloy/styles/summary.js", new Range(508912, 6464));
		assets.put("alloy/styles/view_history.js", new Range(515376, 5184));
		assets.put("alloy/styles/view_reminders.js", new Range(520560, 4816));
		assets.put("alloy/styles/welcome.js", new Range(525376, 4000));
		assets.put("alloy/sync/localStorage.js", new Range(529376, 1104));
		assets.put("alloy/sync/properties.js", new Range(530480, 1136));
		assets.put("alloy/sync/sql.js", new Range(531616, 7312));
		assets.put("alloy/underscore.js", new Range(538928, 14432));
		assets.put("alloy/widget.js", new Range(553360, 800));
		assets.put("alloy/widgets/com.mcongrove.loading/controllers/widget.js", new Range(554160, 2544));
		assets.put("alloy/widgets/com.mcongrove.loading/styles/widget.js", new Range(556704, 4112));
		assets.put("alloy/widgets/com.projectproject.dropdown/controllers/widget.js", new Range(560816, 1968));
		assets.put("alloy/widgets/com.projectproject.dropdown/styles/widget.js", new Range(562784, 4320));
		assets.put("alloy/widgets/com.projectproject.pagination/controllers/widget.js", new Range(567104, 1888));
		assets.put("alloy/widgets/com.projectproject.pagination/styles/widget.js", new Range(568992, 3232));
		assets.put("alloy/widgets/com.projectproject.slider/controllers/widget.js", new Range(572224, 2816));
		assets.put("alloy/widgets/com.projectproject.slider/styles/widget.js", new Range(575040, 4048));
		assets.put("alloy/widgets/com.projectproject.switch/controllers/widget.js", new Range(579088, 2144));
		assets.put("alloy/widgets/com.projectproject.switch/styles/widget.js", new Range(581232, 3632));
		assets.put("alloy/widgets/nl.fokkezb.infiniteScroll/controllers/widget.js", new Range(584864, 2480));
		assets.put("alloy/widgets/nl.fokkezb.infiniteScroll/styles/widget.js", new Range(587344, 3312));
		assets.put("alloy.js", new Range(590656, 6752));
		assets.put("api.js", new Range(597408, 3232));
		assets.put("moment.js", new Range(600640, 11344));
		assets.put("myUtils.js", new Range(611984, 1712));
		assets.put("parse.js", new Range(613696, 1760));
		assets.put("urbanairport.js", new Range(615456, 3520));
		assets.put("_app_props_.json", new Range(618976, 112));
		// The read-only wrapper makes any later put throw UnsupportedOperationException. A
		// repeated key above would have quietly replaced the earlier entry.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * Returns null for a path not in the table, an empty string if the helper fails, and otherwise
	 * the decoded range contents.
	 */
	@Override
	public String readAsset(String path)
	{
		// Production builds refuse to run with a debugger attached
	    TiApplication app = TiApplication.getInstance();
		// A null application instance skips the whole check, so reads made before the app exists
		// are never refused. The check runs again on every call, not just once.
		if ((app != null && "production".equals(app.getAppInfo().getDeployType())) && Debug.isDebuggerConnected()) {
		    Log.e("AssetCryptImpl", "Illegal State. Exit.");
		    // Ends the process with status 1 after logging, so no caller ever gets a value back in
		    // this case.
		    System.exit(1);
		}
	
		// The lookup needs an exact key match, such as "alloy/controllers/index.js", with no
		// leading slash or path normalising.
		Range range = assets.get(path);
		// An unknown path returns null without calling the helper. The String constructor decodes
		// the bytes with the platform default charset.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Gets the bytes for one range by calling a helper class's method of the same name. It passes
	 * the full array plus start and len, not a copied slice, so the helper itself must read only
	 * that window.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int len)
	{
		byte[] result;
		try {
			// The class and method are looked up again on every call; nothing is cached between
			// reads.
			Class<?> decryptorClass = Class.forName("org.appcelerator.titanium.TiVerify");
			// The parameter types must match exactly: a byte[] and two ints. A different signature
			// makes getMethod throw NoSuchMethodException, which the catch below handles.
			Method verify = decryptorClass.getMethod("filterDataInRange", new Class<?>[] { data.getClass(),	int.class ,int.class });
			// The Class object goes in as the receiver. Method.invoke ignores the receiver when
			// the method is static. The int arguments are boxed and then unboxed by the reflection
			// call.
			result = (byte[]) verify.invoke(decryptorClass, data, start, len);
		} catch (Exception e) {
			// Catches any Exception, which covers a missing class or method and any error raised
			// inside the helper (wrapped in InvocationTargetException). Errors are not caught.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// An empty array makes readAsset return "" rather than null, so callers can tell a
			// failed read apart from an unknown path.
			result = new byte[0];
		}
		return result;
	}
}
