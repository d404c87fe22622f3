package infowaterrescue;

import android.content.Context;

import infomountainrescue.InfoZalreLioAdapter;

/**
 * Water rescue topic rows; same rows as the mountain rescue list.
 */
public class InfoWaterRescueAdapter extends InfoZalreLioAdapter {

    public InfoWaterRescueAdapter(Context context, InfoWaterRescuePresenter presenter) {
        super(context, presenter::onItemClick);
    }
}
