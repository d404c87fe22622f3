/*
 * A screen of selectable condition options that gathers the user's choices into a set and hands
 * work to an injected presenter, which talks back through the IncidentView methods. onCreate
 * builds the views, registers one shared listener on every option control and then attaches the
 * presenter; initData wires the three buttons. Each option toggle updates the selected set and the
 * confirm button's disabled look. openAlarmActivation launches the activation screen with that
 * set, and its result becomes this screen's result before the screen finishes. The presenter is
 * detached in onDestroy.
 */
package app.alarm.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import deaf.DeafCondition;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.intents.IntentHelper;
import network.NetworkPolicy;
import app.resources.ResourceHelper;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.OptionsBinding;

import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationActivity;
import com.jalmetix.zachranka.core.ui.alarm.deaf.AlarmDeafActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseAlarmActivity extends BaseTransitionActivity<OptionsBinding>
        implements IncidentView {
    @Inject
    IncidentPresenter presenter;
    @Inject
    ResourceHelper resources;
    @Inject
    IntentHelper navigator;
    /**
     * Created in initViews4 for this screen and used only by openAlarmActivation to launch the
     * activation screen; it is null until initViews4 has run.
     */
    private ScreenTracker settings;
    /**
     * The chosen conditions; as a set, selecting an option twice keeps one entry and removing an
     * absent one does nothing. The same live set, not a copy, goes to reportIncident and to the
     * activation intent.
     */
    private final HashSet<DeafCondition> selectedOptions = new HashSet<>();

    /**
     * Builds the intent that opens AlarmDeafActivity. The extras are keyed "testMode" and
     * "zalreLio", and the receiving screen must read the same keys.
     */
    public static Intent createIntent(
            Context context,
            boolean isTestMode,
            boolean isMountainRescue) {
        Intent intent = new Intent(context, AlarmDeafActivity.class);
        intent.putExtra("testMode", isTestMode);
        intent.putExtra("zalreLio", isMountainRescue);
        return intent;
    }

    /**
     * One listener shared by all option controls; each control's integer identifier is mapped
     * through DeafCondition.fromId, and an identifier it cannot map yields null title and icon
     * resources.
     */
    private final OptionControlLayout.Listener optionListener = new OptionControlLayout.Listener() {

        @Override
        public Integer getTitleResource(int identifier) {
            DeafCondition option = DeafCondition.fromId(identifier);
            return option == null ? null : option.getTitleResource();
        }

        @Override
        public Integer getIconResource(int identifier) {
            DeafCondition option = DeafCondition.fromId(identifier);
            return option == null ? null : option.getIconResource();
        }

        @Override
        public void onOptionChanged(OptionControlLayout optionControl, int identifier, boolean isSelected) {
            // An identifier with no matching condition is never recorded, but the confirm state
            // below is still recomputed.
            DeafCondition option = DeafCondition.fromId(identifier);
            if (option != null) {
                if (isSelected) {
                    selectedOptions.add(option);
                } else {
                    selectedOptions.remove(option);
                }
            }
            // Runs after every toggle so the confirm button's look always follows the current set.
            updateConfirmState();
        }
    };

    @Override
    protected OptionsBinding inflateBinding(LayoutInflater inflater) {
        return OptionsBinding.inflate(inflater);
    }

    /**
     * Result handler for the activation screen: its result code and data are passed on unchanged
     * as this screen's result, the screen finishes, and the exit animation is suppressed.
     */
    private void onActivityResult(ActivityResult result) {
        setResult(result.getResultCode(), result.getData());
        finish();
        applyNoTransition();
    }

    protected void onConfirmClicked(View view) {
        // The confirm button is only made to look disabled, so it still gets clicks; this check is
        // what makes a click with nothing selected do nothing.
        if (!selectedOptions.isEmpty()) {
            // The selected conditions travel to the activation screen with its intent.
            presenter.startCall();
        }
    }

    protected void onSkipClicked(View view) {
        presenter.cancelCall();
    }

    protected void onSendClicked(View view) {
        // Sends the live set, so later toggles change what the presenter holds.
        presenter.reportIncident(selectedOptions);
    }

    private void navigateToMessage(String s) {
        // Opens the link through the navigator, then closes this screen with its transition.
        navigator.openLink(s, this);
        finishAfterTransition();
    }

    private void announceScreen() {
        binding.text.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * The nine controls of the first group. Together with the four of the second group, these are
     * the only controls that get the listener, refresh and test-mode styling, so a new option
     * control must be added to one of the two lists.
     */
    private List<OptionControlLayout> getFirstOptionLayouts() {
        List<OptionControlLayout> controls = new ArrayList<>();
        controls.add(binding.optionSeven);
        controls.add(binding.optionFive);
        controls.add(binding.optionEleven);
        controls.add(binding.optionTwelve);
        controls.add(binding.optionSix);
        controls.add(binding.optionThree);
        controls.add(binding.optionOne);
        controls.add(binding.optionTen);
        controls.add(binding.optionThirteen);
        return controls;
    }

    /**
     * The four controls of the second group; every loop over options walks this list after the
     * first one.
     */
    private List<OptionControlLayout> getSecondOptionLayouts() {
        List<OptionControlLayout> controls = new ArrayList<>();
        controls.add(binding.optionTwo);
        controls.add(binding.optionEight);
        controls.add(binding.optionFour);
        controls.add(binding.optionNine);
        return controls;
    }

    private void updateConfirmState() {
        // With an empty set the button looks disabled; selecting one condition makes it look
        // enabled again.
        binding.button.setVisuallyDisabled(selectedOptions.isEmpty());
    }

    /**
     * Called from onCreate before the presenter is attached. Each control gets the listener before
     * its refresh, so a refresh can already query the listener for titles and icons.
     */
    protected void initViews4() {
        setupTransitions();
        setTitle(ResourceIds.deafAlarmTitle);
        settings = ScreenTracker.forScreen(this);

        for (OptionControlLayout control : getFirstOptionLayouts()) {
            control.setOptionControlLayoutListener(optionListener);
            control.refresh();
        }
        for (OptionControlLayout control : getSecondOptionLayouts()) {
            control.setOptionControlLayoutListener(optionListener);
            control.refresh();
        }
        // GONE rather than INVISIBLE, so when NetworkPolicy is off this section takes no space.
        binding.relativeLayout.setVisibility(NetworkPolicy.isEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVideoButtonEnabled(boolean isAvailable) {
        // Exactly one of the two layouts is visible: layoutC when the video button is available,
        // otherwise layoutD.
        if (isAvailable) {
            binding.layoutD.setVisibility(View.GONE);
            binding.layoutC.setVisibility(View.VISIBLE);
        } else {
            binding.layoutD.setVisibility(View.VISIBLE);
            binding.layoutC.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTestMode(boolean isTestMode) {
        for (OptionControlLayout control : getFirstOptionLayouts()) {
            control.setTestMode(isTestMode);
        }
        for (OptionControlLayout control : getSecondOptionLayouts()) {
            control.setTestMode(isTestMode);
        }
        // Both buttons always take the same tint: the test-mode tint in test mode and the default
        // tint otherwise.
        binding.button.setTintColor(resources.getColor(isTestMode ? Colors2.testModeTint : Colors2.defaultTint));
        binding.button2.setTintColor(resources.getColor(isTestMode ? Colors2.testModeTint : Colors2.defaultTint));
    }

    @Override
    public void openAlarmActivation(boolean isTestMode, boolean isMountainRescue) {
        // The current selection travels with the intent, and the launched screen's result comes
        // back through onActivityResult.
        Intent intent = AlarmActivationActivity.createIntent(this, isTestMode, isMountainRescue, true, selectedOptions);
        settings.launchWithOptions(intent, result -> onActivityResult((ActivityResult) result), getActivityCompat());
    }

    @Override
    public void setLoading(boolean isLoading) {
        // INVISIBLE keeps button2's space, so the layout does not shift while the loading
        // indicator replaces it.
        if (isLoading) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            binding.button2.setVisibility(View.INVISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.INVISIBLE);
            binding.button2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadUrl(String url) {
        // runOnUiThread runs the navigation at once on the UI thread and posts it from any other
        // thread, so this method can be called from either.
        runOnUiThread(() -> navigateToMessage(url));
    }

    @Override
    public void cancel() {
        // Reports cancellation to the caller and closes with the transition.
        setResult(RESULT_CANCELED);
        finishAfterTransition();
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews4();
        // Attached after initViews4, so the views and the ScreenTracker already exist when the
        // presenter gets the view.
        presenter.attachView(this);

        // Moves accessibility focus to the label text shortly after the screen opens.
        new Handler(Looper.myLooper() != null
                ? Looper.myLooper()
                : Looper.getMainLooper()).postDelayed(this::announceScreen, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this destroyed screen.
        presenter.detach();
    }

    @Override
    protected void initData() {
        super.initData();
        // button confirms the selection, image skips through cancelCall, and button2 sends the
        // report.
        binding.button.setOnClickListener(this::onConfirmClicked);
        binding.image.setOnClickListener(this::onSkipClicked);
        binding.button2.setOnClickListener(this::onSendClicked);
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

        // Every option control is refreshed after a configuration change.
        for (OptionControlLayout control : getFirstOptionLayouts()) {
            control.refresh();
        }
        for (OptionControlLayout control : getSecondOptionLayouts()) {
            control.refresh();
        }

        // Runs only when density is above 1. Heights are the dimension's pixel size divided by
        // density, cut to an int: a 121-pixel size at density 2.0 gives 60.5, which becomes 60. At
        // density 1.0 or below the layout keeps its own sizes.
        if (resources.getDensity() > 1d) {
            List<LinearLayout> firstRowLayouts = new ArrayList<>();
            firstRowLayouts.add(binding.layoutA);
            firstRowLayouts.add(binding.layoutE);
            firstRowLayouts.add(binding.layoutG);

            List<LinearLayout> secondRowLayouts = new ArrayList<>();
            secondRowLayouts.add(binding.layoutB);
            secondRowLayouts.add(binding.layoutF);

            for (LinearLayout layout : firstRowLayouts) {
                layout.getLayoutParams().height = (int) (resources
                        .getDimensionPixelSize2(DimenIds.firstRowHeight) / resources.getDensity());
            }

            for (LinearLayout layout : secondRowLayouts) {
                layout.getLayoutParams().height = (int) (resources
                        .getDimensionPixelSize2(DimenIds.secondRowHeight) / resources.getDensity());
            }

            // The label size is the pixel size divided by density and, unlike the heights, is not
            // cut to an int.
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources
                    .getDimensionPixelSize2(DimenIds.labelTextSize) / resources.getDensity());
        }
    }
}
