/*
 * Public face of an option with a selected flag: getters, a copy-with-new-flag method, a factory,
 * the Gson adapter factory, and the label interfaces. A label turns itself into display text given
 * an Android Context.
 */
package app.menu4;

import android.content.Context;

import app.resources2.ResourceIds;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SelectableOption {

    public abstract SelectableOptionLabel getOption();

    public abstract boolean isSelected();

    /**
     * Returns a new option with the same label instead of changing this one.
     */
    public abstract SelectableOption withSelected(boolean selected);


    public static SelectableOption create(SelectableOptionLabel selectableOptionLabel, boolean selected) {
        return new SelectableOptionValue(selectableOptionLabel, selected);
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoSelectableOption.SelectableOptionTypeAdapter(gson);
    }

    // Labels of values offered as options (languages, areas): the same contract as SelectableOptionLabel.
    public interface Label extends SelectableOptionLabel {
    }

    public interface OptionLabel extends SelectableOptionLabel {
    }

    public interface SelectableOptionLabel {
        public String getLabel(Context context);

        public static class StringResourceLabel implements SelectableOptionLabel {
            /**
             * Every StringResourceLabel returns the same resource string, whatever the instance.
             */
            @Override
            public String getLabel(Context context) {
                return context.getString(ResourceIds.option_label);
            }
        }
    }
}
