/*
 * Holds integer-resource ids as public static int fields, split into fixed literal ids and
 * activity-type ids copied from R.integer when the class initializes. No field is final, so any
 * code can reassign one, and later readers see the new value.
 */
package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * Abstract with only static members, so callers read the fields through the class name and need no
 * instance.
 */
public abstract class ResourceIdsSecondary {
	public static int id_7f0b0006 = 2131427334;
	public static int id_7f0b0007 = 2131427335;
	public static int id_7f0b0008 = 2131427336;
	public static int id_7f0b0009 = 2131427337;
	public static int id_7f0b000a = 2131427338;
	public static int id_7f0b000b = 2131427339;
	public static int id_7f0b000c = 2131427340;
	public static int id_7f0b000d = 2131427341;
	public static int id_7f0b000e = 2131427342;
	public static int id_7f0b000f = 2131427343;
	public static int id_7f0b0010 = 2131427344;
	public static int id_7f0b0011 = 2131427345;
	public static int id_7f0b0012 = 2131427346;
	public static int id_7f0b0051 = 2131427409;
	public static int id_7f0b0052 = 2131427410;
	public static int id_7f0b0053 = 2131427411;
	public static int id_7f0b0054 = 2131427412;
	public static int id_7f0b0055 = 2131427413;
	public static int id_7f0b0056 = 2131427414;
	public static int id_7f0b0057 = 2131427415;
	public static int id_7f0b005d = 2131427421;

	// Named ids the code uses; their values come from R.
	public static int activity_type_bicycle = R.integer.activity_type_bicycle;
	public static int activity_type_cross_country_skiing = R.integer.activity_type_cross_country_skiing;
	public static int activity_type_mountaineering = R.integer.activity_type_mountaineering;
	public static int activity_type_other = R.integer.activity_type_other;
	public static int activity_type_skialp = R.integer.activity_type_skialp;
	public static int activity_type_skiing = R.integer.activity_type_skiing;
	public static int activity_type_tourism = R.integer.activity_type_tourism;
}
