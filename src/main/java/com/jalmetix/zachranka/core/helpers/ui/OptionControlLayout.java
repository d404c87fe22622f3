/*
 * Builds icon, title and hidden description views in code and reads the option id and the inverted
 * flag from XML. Three listener kinds can be set: setupViews asks one of them for the resources,
 * while each click notifies every one that is set. optionSelected holds the selection, toggled by
 * clicks or set through setSelected. updateViews turns it, together with inverted and testMode,
 * into the background, tint, text colour and spoken description. Setting a listener loads nothing
 * by itself, so setupViews or refresh must follow.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

/**
 * One selectable option tile (icon, title, optional description). Its identifier comes from the
 * option attribute (an integer or an integer resource); the listener supplies the texts and icon
 * for it and hears each click, which toggles the selection.
 */
public class OptionControlLayout extends LinearLayout {

    /** Multi-choice listener: title and icon resources, and every change of the selection. */
    public interface Listener {
        Integer getTitleResource(int option);
        Integer getIconResource(int option);
        void onOptionChanged(OptionControlLayout layout, int option, boolean selected);
    }

    /** Single-choice listener: label and icon resources, and each click on the option. */
    public interface OptionControlLayoutListener {
        void onOptionSelected(OptionControlLayout layout, int option, boolean actionByUser);
        Integer getLabelRes(int option);
        Integer getIconRes(int option);
    }

    /** Listener with a title and a description for the option. */
    public interface OptionListener {
        Integer getTitleRes(int option);
        Integer getDescriptionRes(int option);
        void onOptionChanged(OptionControlLayout layout, int option, boolean selected);
    }

    private final ImageView iconImageView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;
    /**
     * Stays -1 when the view is created in code without attrs.
     */
    private int option = -1;
    private boolean inverted;
    /**
     * The selection state of this tile, kept apart from View's own; isSelected returns it.
     */
    private boolean optionSelected;
    private boolean testMode;
    private Listener listener;
    private OptionControlLayoutListener layoutListener;
    private OptionListener optionListener;

    public OptionControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OptionControlLayout, 0, 0);
            try {
                // A reference, such as an integer resource, gives its resource id as the option. A
                // literal like 3 has no resource id, so the 0 falls through to getInt, which gives
                // 3, or -1 when the attribute is missing. A literal 0 stays 0.
                option = ta.getResourceId(R.styleable.OptionControlLayout_option, 0);
                if (option == 0) option = ta.getInt(R.styleable.OptionControlLayout_option, -1);
                inverted = ta.getBoolean(R.styleable.OptionControlLayout_inverted, false);
            } finally {
                ta.recycle();
            }
        }
        iconImageView = new ImageView(context);
        titleTextView = new TextView(context);
        titleTextView.setGravity(Gravity.CENTER);
        descriptionTextView = new TextView(context);
        descriptionTextView.setGravity(Gravity.CENTER);
        descriptionTextView.setVisibility(GONE);
        addView(iconImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(descriptionTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> onClicked());
    }

    private void onClicked() {
        // Toggled before the listeners run, so they receive the new state.
        optionSelected = !optionSelected;
        updateViews();
        if (listener != null) listener.onOptionChanged(this, option, optionSelected);
        if (optionListener != null) optionListener.onOptionChanged(this, option, optionSelected);
        // This listener is told true as actionByUser on every click, whether the option turned on
        // or off.
        if (layoutListener != null) layoutListener.onOptionSelected(this, option, true);
    }

    public int getOption() {
        return option;
    }

    /**
     * Each listener kind has its own field, so setting one leaves the others in place. A literal
     * null argument matches all three overloads and does not compile.
     */
    public void setOptionControlLayoutListener(Listener listener) {
        this.listener = listener;
    }

    public void setOptionControlLayoutListener(OptionControlLayoutListener listener) {
        this.layoutListener = listener;
    }

    public void setOptionControlLayoutListener(OptionListener listener) {
        this.optionListener = listener;
    }

    /** Reloads the texts and icon from the listener and redraws the state (after a configuration change). */
    public void refresh() {
        setupViews();
        updateViews();
    }

    /** Takes the title, description and icon of the option from the listener that is set. */
    public void setupViews() {
        // Only the first listener that is set gets asked, in the order of the branches. Only
        // OptionListener gives a description, and it gives no icon.
        Integer title = null, icon = null, description = null;
        if (listener != null) {
            title = listener.getTitleResource(option);
            icon = listener.getIconResource(option);
        } else if (layoutListener != null) {
            title = layoutListener.getLabelRes(option);
            icon = layoutListener.getIconRes(option);
        } else if (optionListener != null) {
            title = optionListener.getTitleRes(option);
            description = optionListener.getDescriptionRes(option);
        }
        // A null resource leaves the previous title in place.
        if (title != null) titleTextView.setText(title);
        if (icon != null) iconImageView.setImageResource(icon);
        // The icon stays visible when an earlier drawable remains, even without a new icon.
        iconImageView.setVisibility(icon != null || iconImageView.getDrawable() != null ? VISIBLE : GONE);
        if (description != null) descriptionTextView.setText(description);
        // The description hides whenever this call got none.
        descriptionTextView.setVisibility(description != null ? VISIBLE : GONE);
    }

    /** Redraws background, colours and the spoken state for the current selection and test mode. */
    public void updateViews() {
        setBackgroundResource(optionSelected
                ? (inverted ? R.drawable.alarmdeaf_layoutoptionselectedinverted : R.drawable.alarmdeaf_layouoptionselected)
                : (inverted ? R.drawable.alarmdeaf_layoutoptioninverted : R.drawable.alarmdeaf_layouoption));
        // Only a selected option depends on test mode. An unselected one is white when inverted
        // and green otherwise.
        int iconColor = optionSelected ? (testMode ? R.color.testModeTint : R.color.zachranka_red)
                : (inverted ? R.color.zachranka_white : R.color.zachranka_mediumgreen);
        Drawable drawable = iconImageView.getDrawable();
        if (drawable != null) {
            // mutate keeps the tint from reaching other users of the same drawable.
            drawable.mutate().setTint(getContext().getColor(iconColor));
        }
        titleTextView.setTextColor(getContext().getColor(inverted && !optionSelected ? R.color.zachranka_white : R.color.zachranka_black));
        // Uses the title text as it is now, which is why refresh sets the texts before redrawing.
        setContentDescription(titleTextView.getText() + " " + getContext().getString(
                optionSelected ? R.string.general_optionselected : R.string.general_optionnotselected));
    }

    @Override
    public void setSelected(boolean selected) {
        // Also updates View's own selected state, and unlike a click it notifies no listener.
        super.setSelected(selected);
        optionSelected = selected;
        updateViews();
    }

    @Override
    public boolean isSelected() {
        // A click changes only optionSelected, so this value can differ from the View state that
        // super holds.
        return optionSelected;
    }

    /** In test mode a selected option takes the test-mode tint instead of red. */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        updateViews();
    }
}
