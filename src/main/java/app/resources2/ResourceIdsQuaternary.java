/*
 * Holds raw-resource ids as public static int fields: six fixed literal ids and named ids copied
 * from R.raw when the class initializes.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

public abstract class ResourceIdsQuaternary {
	/**
	 * The literal ids have no link to R, and no field here is final, so any code can reassign
	 * them.
	 */
	public static int id_7f110001 = 2131820545;
	public static int id_7f110002 = 2131820546;
	public static int id_7f110003 = 2131820547;
	public static int id_7f1100f7 = 2131820791;
	public static int id_7f1100f8 = 2131820792;
	public static int id_7f1100f9 = 2131820793;

	// Named ids the code uses; their values come from R.
	public static int countdown = R.raw.alarm_countdown;
	public static int czechMountainAreas = R.raw.czech_mountain_areas;
	public static int failure = R.raw.alarm_error;
	public static int slovakMountainAreas = R.raw.slovak_mountain_areas;
	public static int success = R.raw.alarm_success;
	public static int verificationFailedSound = R.raw.verification_failed_sound;
	public static int verificationSentSound = R.raw.verification_sent_sound;
	/**
	 * These two repeat the pair above under other names; each pair reads the same R field, so they
	 * start out equal.
	 */
	public static int verification_failed_sound = R.raw.verification_failed_sound;
	public static int verification_sent_sound = R.raw.verification_sent_sound;
}
