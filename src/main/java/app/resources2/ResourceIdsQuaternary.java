package app.resources2;

/**
 * The upper half is 0x7f110000 (2131820544). For example, 0x00f7 is 247, giving 2131820791.
 */
public abstract class ResourceIdsQuaternary {
	public static int id_7f110001 = 2131820545;
	public static int id_7f110002 = 2131820546;
	public static int id_7f110003 = 2131820547;
	public static int id_7f1100f7 = 2131820791;
	public static int id_7f1100f8 = 2131820792;
	public static int id_7f1100f9 = 2131820793;
}
