package app.resources2;

import com.jalmetix.zachranka.R;

/**
 * 0x7f0f0000 = 2131689472. The low part is zero. The field is non-final.
 */
public abstract class SingleResourceId {
	public static int id_7f0f0000 = 2131689472;

	// Named ids the code uses; their values come from R.
	public static int notificationIcon = R.mipmap.ic_notification;
}
