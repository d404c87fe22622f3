/*
 * Shows the options at the end of the interactive help flow, in a conscious or a breathing variant
 * chosen by the presence of a "breathing" extra. Texts, button labels and primary or secondary
 * button backgrounds are set for the chosen variant. Taps lead to one of three places: the
 * first-aid host screen, the alarm screen, or InteractiveHelpSingleButtonActivity with the
 * "moreRescuers" and "resuscitation" extras. The alarm screen is reached through the tab bar host
 * when the app config enables the tab bar, and through AlarmActivity otherwise.
 */
package deprecated.com.jalmetix.zachranka.firstAid;

import app.resources2.Drawables;
import resources.Layouts;
import app.resources2.ResourceIds;
import resources.Strings;

import application.App2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.firstaid.ui.FirstAidHostActivity;
import app.model.DeepLinkScreen;
import app.ui.base.BaseLocaleActivity;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

public class InteractiveHelpOptionsActivity extends BaseLocaleActivity implements View.OnClickListener {
	TextView titleView;

	TextView instructionView;
	ZachrankaCustomTextView firstTextView;
	ZachrankaCustomTextView secondTextView;

	AutoBackgroundButton firstButton;
	AutoBackgroundButton secondButton;

	public enum OptionsState {
		OptionsStateConscious,
		OptionsStateBreathing
	}
	/**
	 * Fixed in onCreate from the intent and read by onClick to decide what each button does.
	 */
	OptionsState state;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(Layouts.interactiveHelpOptions);

		instructionView = findViewById(ResourceIds.instructionText);
		titleView = findViewById(ResourceIds.titleText);

		firstTextView = findViewById(ResourceIds.firstText);
		secondTextView = findViewById(ResourceIds.optionsSecondText);

		firstButton = findViewById(ResourceIds.optionsFirstButton);
		secondButton = findViewById(ResourceIds.optionsSecondButton);

		state = OptionsState.OptionsStateConscious;

		final Intent intent = getIntent();
		// Presence alone decides the variant; the extra's boolean value is never read.
		if (intent.hasExtra("breathing")) {
			state = OptionsState.OptionsStateBreathing;
		}

		titleView.setText(Strings.interactiveHelpTitle);

		if (state == OptionsState.OptionsStateConscious) {
			instructionView.setText(Strings.optionsConsciousInstruction);

			firstTextView.setText(Strings.optionsConsciousFirstText);
			secondTextView.setText(Strings.optionsConsciousSecondText);

			firstButton.setText(Strings.optionsConsciousFirstButton);
			firstButton.setOnClickListener(this);
			firstButton.setBackgroundResource(Drawables.primaryButtonBackground);

			secondButton.setBackgroundResource(Drawables.secondaryButtonBackground);
			secondButton.setText(Strings.optionsConsciousSecondButton);
			secondButton.setOnClickListener(this);
		} else {
			instructionView.setText(Strings.optionsBreathingInstruction);

			firstTextView.setText(Strings.optionsBreathingFirstText);
			secondTextView.setText(Strings.optionsBreathingSecondText);

			// Backgrounds are swapped relative to the conscious variant, so here the second button
			// is the primary one.
			firstButton.setBackgroundResource(Drawables.secondaryButtonBackground);
			firstButton.setText(Strings.optionsBreathingFirstButton);
			firstButton.setOnClickListener(this);

			secondButton.setBackgroundResource(Drawables.primaryButtonBackground);
			secondButton.setText(Strings.optionsBreathingSecondButton);
			secondButton.setOnClickListener(this);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		Intent resultIntent;
		if (state == OptionsState.OptionsStateConscious) {
			if (v == firstButton) {
				resultIntent = FirstAidHostActivity.createIntent(InteractiveHelpOptionsActivity.this);
				// CLEAR_TOP finishes the activities above an existing FirstAidHostActivity in this
				// task, and SINGLE_TOP then delivers the intent to that instance instead of
				// creating another. If no instance exists, a new one starts.
				resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(resultIntent);
			}else if (v == secondButton) {
				// With the tab bar enabled, the alarm tab opens through the tab bar host;
				// otherwise AlarmActivity starts directly with its boolean argument false.
				if (App2.getInstance().config.isTabBarEnabled()) {
					resultIntent = BaseTabBarActivity.openIntent(this, DeepLinkScreen.ALARM);
				} else {
					resultIntent = AlarmActivity.createIntent(this, false);
				}
				// When the alarm target is already in the task, CLEAR_TOP drops the help screens
				// stacked above it.
				resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(resultIntent);
			}
		} else if (state == OptionsState.OptionsStateBreathing) {
			if (v == firstButton) {
				// In the breathing variant the first button goes to the alarm screen, the target
				// the conscious variant puts on its second button.
				if (App2.getInstance().config.isTabBarEnabled()) {
					resultIntent = BaseTabBarActivity.openIntent(this, DeepLinkScreen.ALARM);
				} else {
					resultIntent = AlarmActivity.createIntent(this, false);
				}
				resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(resultIntent);
			} else if (v == secondButton) {
				resultIntent = new Intent(InteractiveHelpOptionsActivity.this, InteractiveHelpSingleButtonActivity.class);
				// Both extras are sent as true to the single-button screen.
				resultIntent.putExtra("moreRescuers", true);
				resultIntent.putExtra("resuscitation", true);
				startActivity(resultIntent);
			}
		}
	}
}
