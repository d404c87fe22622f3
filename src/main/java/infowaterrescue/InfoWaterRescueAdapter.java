/*
 * Passes the presenter's onItemClick as a method reference, so no separate listener class is
 * needed.
 */
package infowaterrescue;

import android.content.Context;

import infomountainrescue.InfoMountainRescueAdapter;

/**
 * Water rescue topic rows; same rows as the mountain rescue list.
 */
public class InfoWaterRescueAdapter extends InfoMountainRescueAdapter {

    public InfoWaterRescueAdapter(Context context, InfoWaterRescuePresenter presenter) {
        super(context, presenter::onItemClick);
    }
}
