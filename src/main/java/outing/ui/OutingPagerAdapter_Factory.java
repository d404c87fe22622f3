/*
 * Creates a new OutingPagerAdapter on each get() call. It passes the held object's get() result,
 * cast to OutingActivity, to the adapter constructor. create and newOutingPagerAdapter are static
 * shortcuts for building the factory and the adapter.
 */
package outing.ui;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;

import i9.c_2;

public final class OutingPagerAdapter_Factory implements c_2 {
	private final c_2 activityProvider;

	public OutingPagerAdapter_Factory(c_2 activityProvider) {

		this.activityProvider = activityProvider;
	}

	@Override
	public OutingPagerAdapter get() {
		return newOutingPagerAdapter(
				(OutingActivity) activityProvider.get());
	}

	public static OutingPagerAdapter_Factory create(c_2 activityProvider) {
		return new OutingPagerAdapter_Factory(activityProvider);
	}

	public static OutingPagerAdapter newOutingPagerAdapter(OutingActivity activity) {
		return new OutingPagerAdapter(activity);
	}
}
