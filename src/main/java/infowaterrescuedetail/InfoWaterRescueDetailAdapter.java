/*
 * Reuses the mountain rescue binding unchanged, passing only the water rescue row layout and its
 * number and title TextView ids.
 */
package infowaterrescuedetail;

import android.content.Context;

import com.jalmetix.zachranka.R;

import infomountainrescuedetail.InfoMountainRescueDetailAdapter;

/**
 * Numbered rule rows of a water rescue topic.
 */
public class InfoWaterRescueDetailAdapter extends InfoMountainRescueDetailAdapter {

    public InfoWaterRescueDetailAdapter(Context context) {
        super(context, R.layout.item_infowaterrescuedetail, R.id.textview_iteminfowaterrescuedetail_number, R.id.textview_iteminfowaterrescuedetail_title);
    }
}
