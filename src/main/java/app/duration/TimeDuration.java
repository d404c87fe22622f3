/*
 * Duration in whole seconds that also labels itself in hours for a selectable option, with
 * factory, rounding and Gson adapter helpers.
 */
package app.duration;

import app.menu4.SelectableOption.SelectableOptionLabel;
import app.resources2.ResourceIds;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TimeDuration implements SelectableOptionLabel {

    public static TimeDuration of(int seconds) {
        return new SecondsDuration(seconds);
    }

    public static long roundUpToHours(long seconds) {
        // Rounds up to whole hours in seconds: 3601 gives 7200, 3600 stays 3600.
        return (long) Math.ceil(seconds / 3600D) * 3600;
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new DurationValue.DurationTypeAdapter(gson);
    }

    public abstract int getSeconds();

    public int getHours() {
        return getSeconds() / 3600;
    }

    @Override
    public String getLabel(Context context) {
        int count = getHours();
        String label = context.getString(ResourceIds.customString);
        // Picks oneString for exactly one hour and fewString below five, including zero; 5399
        // seconds truncates to 1 hour.
        if (count == 1) {
            label = context.getString(ResourceIds.oneString);
        } else if (count < 5) {
            label = context.getString(ResourceIds.fewString);
        }
        return count + " " + label;
    }

}
