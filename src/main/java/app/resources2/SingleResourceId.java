package app.resources2;

/**
 * 0x7f0f0000 = 2131689472. The low part is zero. The field is non-final.
 */
public abstract class SingleResourceId {
	public static int id_7f0f0000 = 2131689472;
}
