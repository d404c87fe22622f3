/*
 * An activity whose onCreate reads the "resuscitation" extra into state and fills the layout from
 * it: the texts, the picture series passed to ZachrankaImageView, and whether the compression
 * counter shows. In resuscitation state it creates a Metronome with itself as listener. onResume
 * starts the metronome, onPause stops it, and each beat updates the counter through onBeat. The
 * only button opens the alarm, through the tab bar when the config enables it.
 */
package deprecated.com.jalmetix.zachranka.firstAid;

import app.resources2.Drawables;
import app.resources2.ResourceIds;
import resources.Strings;

import application.App2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalmetix.zachranka.R;

import app.model.DeepLinkScreen;
import app.ui.base.BaseLocaleActivity;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.alarm.AlarmActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.jalmetix.zachranka.ZachrankaImageView;
import deprecated.com.medicalit.zachranka.firstAid.InteractiveHelpMoreRescuersActivity;

import firstaid.Metronome;

import java.util.ArrayList;
import java.util.List;

/**
 * Instruction screen of the interactive help with one button, which calls the alarm. With the
 * "resuscitation" extra it guides chest compressions and runs the metronome while shown; with
 * "moreRescuers" as well it first asks whether someone else can help. Without extras it tells how
 * to care for a person who breathes.
 */
public class InteractiveHelpSingleButtonActivity extends BaseLocaleActivity implements View.OnClickListener, Metronome.Listener {
	/**
	 * Request code of the more-rescuers question started from onCreate.
	 */
	static final int REQUEST_MORE_RESCUERS = 123;

	TextView titleView;

	TextView instructionView;
	ZachrankaCustomTextView firstTextView;
	ZachrankaImageView imagesView;
	TextView compressionView;

	AutoBackgroundButton singleButton;

	Metronome metronome;

	public enum SingleButtonState {
		SingleButtonStateBreathing,
		SingleButtonStateResuscitation
	}
	SingleButtonState state;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The views are set up before super.onCreate, which runs last in this method.
		setContentView(R.layout.interactive_help_single_button);

		instructionView = findViewById(ResourceIds.instructionText);
		titleView = findViewById(ResourceIds.titleText);
		firstTextView = findViewById(ResourceIds.firstText);
		imagesView = findViewById(ResourceIds.images);
		compressionView = findViewById(R.id.compressionText);
		singleButton = findViewById(R.id.singleButton);

		final Intent intent = getIntent();
		// A missing extra counts as false, which selects the breathing instructions.
		state = intent.getBooleanExtra("resuscitation", false)
				? SingleButtonState.SingleButtonStateResuscitation : SingleButtonState.SingleButtonStateBreathing;

		titleView.setText(Strings.interactiveHelpTitle);
		singleButton.setText(R.string.interactive_help_call_button);
		singleButton.setOnClickListener(this);

		List<Integer> images = new ArrayList<>();
		if (state == SingleButtonState.SingleButtonStateResuscitation) {
			instructionView.setText(R.string.interactive_help_resuscitation_instruction);
			firstTextView.setText(R.string.interactive_help_resuscitation_text);
			images.add(Drawables.bezvedomiStep5a);
			images.add(Drawables.bezvedomiStep5b);
			compressionView.setVisibility(View.VISIBLE);
			// Created only here, so metronome stays null in breathing state and the lifecycle
			// methods check for null.
			metronome = new Metronome(this);
			// The question is asked once; the metronome starts when this screen is shown again.
			if (savedInstanceState == null && intent.getBooleanExtra("moreRescuers", false)) {
				startActivityForResult(new Intent(this, InteractiveHelpMoreRescuersActivity.class), REQUEST_MORE_RESCUERS);
			}
		} else {
			instructionView.setText(R.string.interactive_help_breathing_instruction);
			firstTextView.setText(R.string.interactive_help_breathing_text);
			images.add(Drawables.breathingImage1);
			images.add(Drawables.breathingImage2);
			images.add(Drawables.breathingImage3);
			compressionView.setVisibility(View.GONE);
		}
		imagesView.setImages(images);
		// The series then changes every 1.5 seconds: two resuscitation pictures or three breathing
		// ones.
		imagesView.startImageAnimation();

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Beats run only while the screen is in the foreground; pausing stops them and resuming
		// starts them again.
		if (metronome != null) metronome.start();
	}

	@Override
	protected void onPause() {
		if (metronome != null) metronome.stop();
		super.onPause();
	}

	@Override
	public void onBeat(int compression) {
		// The string receives the current compression number and the cycle length from
		// Metronome.COMPRESSIONS_PER_CYCLE as format arguments.
		compressionView.setText(getString(R.string.interactive_help_compression, compression, Metronome.COMPRESSIONS_PER_CYCLE));
	}

	@Override
	public void onClick(View v) {
		// This listener is set only on singleButton; other views are ignored.
		if (v == singleButton) {
			// Same target as the options screen: the alarm tab, or the alarm screen without the tab bar.
			Intent resultIntent;
			if (App2.getInstance().config.isTabBarEnabled()) {
				resultIntent = BaseTabBarActivity.openIntent(this, DeepLinkScreen.ALARM);
			} else {
				resultIntent = AlarmActivity.createIntent(this, false);
			}
			// If the target activity is already in the task, the activities above it are finished
			// instead of a new copy being stacked on top.
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(resultIntent);
		}
	}
}
