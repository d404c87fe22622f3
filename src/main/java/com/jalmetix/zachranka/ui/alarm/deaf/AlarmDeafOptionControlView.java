/*
 * Selectable option tile. It inflates its own layout, reads a label resource id and an inverted
 * flag from XML attributes, looks up the matching option and toggles a selected state on click.
 * Each toggle redraws the background, icon tint, text colour and accessibility text, then reports
 * the option id and new state to the listener. The ButterKnife binding is made on inflate and
 * renewed across window detach and attach.
 */
package com.jalmetix.zachranka.ui.alarm.deaf;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.attrs.Styleables;
import com.jalmetix.zachranka.helpers.tuples.LocationTriple;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.helpers.util.OptionRepository;

public class AlarmDeafOptionControlView extends LinearLayout {

  @BindView(R.id.textview_layoutalarmdeafoption_title) TextView optionLabel;
  @BindView(R.id.imageview_layoutalarmdeafoption) AppCompatImageView optionImage;
  @BindView(R.id.layout_alarm_deaf_option_control) RelativeLayout optionLayout;

  private Unbinder unbinder;

  /**
   * Label string resource from XML and the key for the option lookup; stays 0 when no attributes
   * are given.
   */
  private int labelResId;
  /**
   * Chooses the inverted drawable set with white text.
   */
  private boolean inverted;
  private boolean selected;

  private OptionRepository optionRepository = new OptionRepository();
  private ResourceHelper resourceHelper;

  private OptionSelectionListener listener;

  public AlarmDeafOptionControlView(Context context) {
    super(context);
    init(context, null);
  }

  public AlarmDeafOptionControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public AlarmDeafOptionControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    inflate(context, R.layout.layout_alarmdeafoption, this);
    resourceHelper = new ResourceHelper(context);

    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.AlarmDeafOptionControlView, 0, 0);

      try {
        // Index 0 is the label reference and index 1 the inverted flag; recycling in finally
        // returns the TypedArray even if a read throws.
        labelResId = ta.getResourceId(0, 0);
        inverted = ta.getBoolean(1, false);
        selected = false; //default state
      } finally {
        ta.recycle();
      }
    }
  }

  /**
   * The triple holds the option id first, the icon drawable second and the label string third; a
   * null option changes nothing.
   */
  private void bindOption(LocationTriple<Integer,Integer,Integer> option) {
    if (option != null) {
      optionLabel.setText(option.third);
      // The content description appends the selected or not-selected text so screen readers
      // announce the state.
      optionLabel.setContentDescription(resourceHelper.getString(option.third) + " "
          + resourceHelper.getString(selected ? R.string.general_optionselected : R.string.general_optionnotselected));

      if (inverted) {
        // Inverted tiles use white text and a white icon that turns red when selected.
        optionLayout.setBackgroundResource(selected ? R.drawable.alarmdeaf_layoutoptionselectedinverted : R.drawable.alarmdeaf_layoutoptioninverted);
        optionLabel.setTextColor(0xFFFFFFFF);
        optionImage.setImageDrawable(
            resourceHelper.tintDrawable(
                androidx.core.content.ContextCompat.getDrawable(getContext(), option.second),
                selected ? R.color.zachranka_red : R.color.zachranka_white)
        );
      } else {
        // Regular tiles use black text and a medium-green icon that turns red when selected.
        optionImage.setImageDrawable(
            resourceHelper.tintDrawable(
                androidx.core.content.ContextCompat.getDrawable(getContext(), option.second),
                selected ? R.color.zachranka_red : R.color.zachranka_mediumgreen)
        );
        optionLayout.setBackgroundResource(selected ? R.drawable.alarmdeaf_layouoptionselected : R.drawable.alarmdeaf_layouoption);
        optionLabel.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.zachranka_black));
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Binds again only after a detach has cleared the binder, since onFinishInflate already bound
    // once.
    if (unbinder == null) {
      unbinder = ButterKnife.bind(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    unbinder = ButterKnife.bind(this);

    // When no option matches the label, the tile never receives option data and gets no click
    // listener.
    LocationTriple<Integer, Integer, Integer> option = optionRepository.findOption(labelResId);
    if (option != null) {

      bindOption(option);

      setOnClickListener(v -> {
        // The new state is set before the redraw and before the listener sees it.
        selected = !selected;
        bindOption(option);

        if (listener != null) {
          listener.onOptionChanged(option.first, selected);
        }
      });
    }
  }

  public void setAlarmDeafOptionControlViewListener(OptionSelectionListener listener) {
    this.listener = listener;
  }

  public interface OptionSelectionListener {
    void onOptionChanged(int optionId, boolean isSelected);
  }
}
