/*
 * Shows one two-choice step of the interactive help flow: the conscious question, or the breathing
 * question when the intent carries a "breathing" extra. Each variant has its own texts and
 * animated images. No button finishes this screen. On the conscious question, the first button
 * opens InteractiveHelpOptionsActivity and the second reopens this activity in breathing state. On
 * the breathing question, the first opens InteractiveHelpSingleButtonActivity and the second opens
 * the options screen in its breathing state.
 */
package deprecated.com.jalmetix.zachranka.firstAid;

import app.resources2.Drawables;
import resources.Layouts;
import app.resources2.ResourceIds;
import resources.Strings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseLocaleActivity;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundButton;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.jalmetix.zachranka.ZachrankaImageView;

import java.util.ArrayList;
import java.util.List;

public class InteractiveHelpDecisionActivity extends BaseLocaleActivity implements View.OnClickListener {
	TextView titleView;

	TextView instructionView;
	ZachrankaCustomTextView firstTextView;
	ZachrankaCustomTextView secondTextView;
	ZachrankaImageView imagesView;

	ZachrankaBackgroundButton firstButton;
	ZachrankaBackgroundButton secondButton;

	/**
	 * Selects which texts, images and click targets apply. It is set once in onCreate and read by
	 * getImageList and onClick.
	 */
	public enum DecisionState {
		DecisionStateConscious,
		DecisionStateBreathing
	}
	DecisionState state;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(Layouts.interactiveHelpDecision);

		instructionView = findViewById(ResourceIds.instructionText);
		titleView = findViewById(ResourceIds.titleText);

		firstTextView = findViewById(ResourceIds.firstText);
		secondTextView = findViewById(ResourceIds.decisionSecondText);

		imagesView = findViewById(ResourceIds.images);

		firstButton = findViewById(ResourceIds.decisionFirstButton);
		secondButton = findViewById(ResourceIds.decisionSecondButton);

		state = DecisionState.DecisionStateConscious;

		Intent intent = getIntent();
		// Only the presence of the extra counts, not its value, so even false selects the
		// breathing state.
		if (intent.hasExtra("breathing")) {
			state = DecisionState.DecisionStateBreathing;
		}

		titleView.setText(Strings.interactiveHelpTitle);

		if (state == DecisionState.DecisionStateConscious) {
			instructionView.setText(Strings.decisionConsciousInstruction);

			firstTextView.setText(Strings.decisionConsciousFirstText);
			secondTextView.setText(Strings.decisionConsciousSecondText);

			// getImageList reads state, so it must run after state is set above.
			imagesView.setImages(getImageList());
			imagesView.startImageAnimation();

			firstButton.setOnClickListener(this);
			secondButton.setOnClickListener(this);
		} else {
			instructionView.setText(Strings.decisionBreathingInstruction);

			firstTextView.setText(Strings.decisionBreathingFirstText);
			secondTextView.setText(Strings.decisionBreathingSecondText);

			imagesView.setImages(getImageList());
			imagesView.startImageAnimation();

			firstButton.setOnClickListener(this);
			secondButton.setOnClickListener(this);
		}

		super.onCreate(savedInstanceState);
	}

	/**
	 * Returns one image for the conscious state and three for breathing, which the image view
	 * cycles through. Each double-brace list is an anonymous ArrayList subclass that holds a
	 * reference to this activity.
	 */
	private List getImageList() {
		if (state == DecisionState.DecisionStateConscious) {
			return new ArrayList<Integer>() {{
				add(Drawables.consciousImage);
			}};
		} else if (state == DecisionState.DecisionStateBreathing) {
			return new ArrayList<Integer>() {{
				add(Drawables.breathingImage1);
				add(Drawables.breathingImage2);
				add(Drawables.breathingImage3);
			}};
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		if (state == DecisionState.DecisionStateConscious) {
			// Buttons are told apart by identity, because both share this listener.
			if (v == firstButton) {
                Intent resultIntent = new Intent(InteractiveHelpDecisionActivity.this, InteractiveHelpOptionsActivity.class);
                startActivity(resultIntent);
			} else if (v == secondButton) {
                // Opens a new instance of this same activity in breathing state on top of the
                // current one, so back returns to the conscious question.
                Intent intent = new Intent(InteractiveHelpDecisionActivity.this, InteractiveHelpDecisionActivity.class);
                intent.putExtra("breathing", true);

                startActivity(intent);
			}
		} else if (state == DecisionState.DecisionStateBreathing) {
			if (v == firstButton) {
                Intent resultIntent = new Intent(InteractiveHelpDecisionActivity.this, InteractiveHelpSingleButtonActivity.class);
                startActivity(resultIntent);
			} else if (v == secondButton) {
                Intent intent = new Intent(InteractiveHelpDecisionActivity.this, InteractiveHelpOptionsActivity.class);
                intent.putExtra("breathing", true);

                startActivity(intent);
			}
		}
	}
}
