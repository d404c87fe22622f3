/*
 * Turns a read-only birth-year field into a picker. Touching the unfocused field asks the
 * presenter to load years; showPicker fills the adapter and shows the one dialog built in
 * setupViews, and each pick in the list goes to the presenter through onItemSelected. Confirming
 * the dialog calls confirmYear and every dismissal calls captureSelectedYear, while the field text
 * is written only by setSelectedValue. startObserving and stopObserving rebuild and end the
 * validator subscription that keeps the submit button's look in step with the field, and submit
 * saves only after validation passes. Touches on the container and the input panel move focus to
 * containerLayout and hide the keyboard.
 */
package app.ui.psychosocial;

import I9.c_2;

import app.resources.ResourceHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.EditTextBinding;

import app.base2.BaseFragment;

import app.resources2.ResourceIds;

import app.suggest.RecyclerViewCenter;

import app.validation.BirthYearValidator;

import app.validation2.TextInputValidator;

import app.ui.selection.SingleChoiceAdapter;

import app.emergency3.DialogFactory;

import app.menu4.SelectableOption;

import s0.b_2;
import s0.f_2;

import app.validation.ValidatorCombiner;

import app.model.BirthYear;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

import java.util.List;

/**
 * Lets the user pick a birth year from a dialog list. The presenter holds the pending choice, and
 * this fragment shows and validates it.
 */
public class PsychosocialGuideFragment extends BaseFragment<EditTextBinding> implements
        GuideView,
        SingleChoiceAdapter.OnItemSelectListener {

    /**
     * Injected in initViews, attached in onViewCreated and detached in onDestroyView; every user
     * action in this fragment is forwarded to it.
     */
    GuidePresenter presenter;
    /**
     * Injected adapter shown inside the dialog; onItemSelected reacts only to this instance.
     */
    SingleChoiceAdapter picker;
    /**
     * Built once per view in setupViews; showPicker only swaps its show listener and shows it
     * again.
     */
    private f_2 dialog;
    /**
     * Replaced on every startObserving, so validate and setSelectedValue always use the validator
     * made for the latest subscription.
     */
    private TextInputValidator listAdapter;
    ResourceHelper stringProvider;
    /**
     * Holds only the latest subscription made by startObserving; stopObserving acts on that one.
     */
    private c_2 subscription;

    public static PsychosocialGuideFragment newInstance() {
        return new PsychosocialGuideFragment();
    }

    /**
     * With false, the inflated layout is not attached to viewGroup here.
     */
    @Override
    protected EditTextBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return EditTextBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * onSubmitClicked passes false and setSelectedValue passes true; the flag reaches the current
     * validator unchanged.
     */
    protected boolean validate(boolean z) {
        return listAdapter.validate(z);
    }

    @Override
    public void onDestroyView() {
        // The presenter calls stopObserving while the view is still attached, so the subscription
        // is disposed before base teardown.
        presenter.detach();
        super.onDestroyView();
    }

    private void setupViews() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getHostActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The hint is uppercased unless touch exploration is on. Only in that accessibility case
        // is the clear-icon listener registered.
        if (accessibilityManager == null || !accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            binding.inputField.views.inputLayout.setHint(stringProvider.getString(ResourceIds.birthYearLabel).toUpperCase());
        } else {
            binding.inputField.views.inputLayout.setHint(stringProvider.getString(ResourceIds.birthYearLabel));
            binding.inputField.setOnTextChangedListener(textInputLayout -> updateClearIconVisibility(textInputLayout));
        }
        // Without this registration, picks in the dialog never reach onItemSelected and the
        // presenter keeps its previous year.
        picker.setOnItemSelectListener(this);
        // This manager is handed to the dialog together with the picker, and its scroll speed
        // factor is set before that.
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getHostActivity());
        centerLayoutManager.setScrollSpeedFactor(5.0f);

        // The dialog is built once per view. Dismiss fires on cancel as well, so reloading the
        // saved year drops an unconfirmed pick. After a confirm it reloads the value just saved.
        this.dialog = DialogFactory.createDialogBuilder(getHostActivity())
                .y(ResourceIds.birthYearLabel)
                .v(ResourceIds.pickerPositive)
                .p(ResourceIds.pickerNegative)
                .s((materialDialog, dialogAction) -> onDialogConfirm(materialDialog, dialogAction))
                .e((dialogInterface) -> onDialogDismissed(dialogInterface))
                .a(picker, centerLayoutManager)
                .d();

    }

    /**
     * Both touch handlers ignore the view and share handleTouch, so the container and the input
     * panel behave the same.
     */
    private boolean onFirstFieldTouch(View view, MotionEvent motionEvent) {
        return handleTouch(motionEvent);
    }

    private boolean onSecondFieldTouch(View view, MotionEvent motionEvent) {
        return handleTouch(motionEvent);
    }

    private void onSubmitClicked(View view) {
        // Submit goes ahead only when validation passes. Focus is cleared first so the keyboard is
        // hidden before the presenter closes the screen.
        if (!validate(false)) {
            return;
        }
        clearFocusIfNeeded();
        presenter.saveYear();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the field does not shift when the
     * first character appears or the last one is removed.
     */
    private void updateClearIconVisibility(TextInputLayout textInputLayout) {
        binding.inputField.views.clearButton.setVisibility((textInputLayout.getEditText().getText().toString().isEmpty()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Neither dialog argument is used; only confirmYear is called.
     */
    private void onDialogConfirm(f_2 materialDialog, b_2 dialogAction) {
        presenter.confirmYear();
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        presenter.captureSelectedYear();
    }

    /**
     * Always returns true, which consumes every touch so the field never takes focus or shows a
     * keyboard. The picker opens only on ACTION_DOWN while the field is unfocused.
     */
    private boolean onFieldFocusTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            presenter.loadYears();
        }
        return true;
    }

    /**
     * Only ACTION_DOWN is handled. The event counts as consumed only when focus actually moved.
     */
    private boolean handleTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        return clearFocusIfNeeded();
    }

    /**
     * Runs from the delayed post in onPickerShown, once the dialog is on screen.
     */
    private void selectItem(final int position) {
        picker.selectPosition(position);
    }

    /**
     * position is the one captured by the show listener of the latest showPicker call;
     * dialogInterface is unused.
     */
    private void onPickerShown(final int position, DialogInterface dialogInterface) {
        RecyclerViewCenter.scrollToCenter(dialog.j(), position);
        // A Handler needs a looper, so this falls back to the main looper on a thread without one.
        // The selection is applied 350 ms after the centering scroll is started.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // The lambda keeps its own position, so a later showPicker call does not change the
        // selection of a task that is already posted.
        new Handler(myLooper).postDelayed(() -> selectItem(position), 350);
    }

    /**
     * Returns true only when some view other than containerLayout had focus and lost it;
     * handleTouch uses this as its consumed result and onSubmitClicked ignores it.
     */
    private boolean clearFocusIfNeeded() {
        View currentFocus = getHostActivity().getCurrentFocus();
        // containerLayout is the focus sink. With nothing focused, or the sink already focused,
        // nothing changes and the touch passes through.
        if (currentFocus == null || currentFocus == binding.containerLayout) {
            return false;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method manager the keyboard is not hidden, but focus still moves.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        currentFocus.clearFocus();
        // With focus parked on containerLayout, a second touch finds the sink focused and returns
        // false without doing anything.
        binding.containerLayout.requestFocus();
        return true;
    }

    /**
     * Delegates to onRetry of the host activity; nothing in this fragment is reset.
     */
    @Override
    public void close() {
        getHostActivity().onRetry();
    }

    /**
     * Each call refills the adapter and reuses the dialog from setupViews rather than building a
     * new one.
     */
    @Override
    public void showPicker(List items, int position) {
        picker.setItemsWithSelection(items, true);
        // The show listener is replaced on every call, so the latest position is the one scrolled
        // to.
        dialog.setOnShowListener((dialogInterface) -> onPickerShown(position, dialogInterface));
        dialog.show();
    }

    /**
     * Example: with z false and a year set, the steps are stopObserving, setText with the year's
     * display text, startObserving, then validate(true); a null year clears the field instead.
     */
    @Override
    public void setSelectedValue(BirthYear year, boolean z) {
        // When z is false, observing is paused around setText and then rebuilt. The button state
        // is computed explicitly afterwards either way.
        if (!z) {
            stopObserving();
        }
        binding.inputField.views.editText.setText(year != null ? year.getDisplayText(getHostActivity()) : null);
        if (!z) {
            startObserving();
        }
        setButtonEnabled(validate(true));
    }

    /**
     * Only the look changes here; onSubmitClicked validates again on its own, so a click on a
     * disabled-looking button still saves nothing while the field is invalid.
     */
    private void setButtonEnabled(boolean z) {
        binding.submitButton.setVisuallyDisabled(!z);
    }

    @Override
    public void stopObserving() {
        subscription.d();
    }

    @Override
    public void startObserving() {
        // Each call creates a new validator and subscription. Callers pair it with stopObserving
        // so the previous subscription is disposed.
        this.listAdapter = new TextInputValidator(binding.inputField.views.inputLayout);
        this.listAdapter.add(new BirthYearValidator(stringProvider.getString(ResourceIds.birthYearError), false));
        // The submit button follows the combined validation state for as long as this subscription
        // lives.
        this.subscription = m9.b_2.a(new ValidatorCombiner(this.listAdapter.observeValidity()).combine()).j().E(aBoolean -> setButtonEnabled(aBoolean));
        // setOnTouchListener replaces any earlier listener, so repeated startObserving calls leave
        // one active handler on the field.
        binding.inputField.views.editText.setOnTouchListener((view, motionEvent) -> onFieldFocusTouch(view, motionEvent));
    }

    /**
     * super.initData runs first; then the two focus-clearing touch handlers and the submit click
     * are wired.
     */
    @Override
    protected void initData() {
        super.initData();
        binding.containerLayout.setOnTouchListener((view, motionEvent) -> onFirstFieldTouch(view, motionEvent));
        binding.inputPanel.setOnTouchListener((view, motionEvent) -> onSecondFieldTouch(view, motionEvent));
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    @Override
    public app.base2.BaseTransitionActivity getScreenData() {
        return getHostActivity();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the cast
     * throws ClassCastException under any other host activity.
     */
    public PsychosocialSupportGuideActivity getHostActivity() {
        return (PsychosocialSupportGuideActivity) requireActivity();
    }

    /**
     * Casts the host's view model to PsychosocialSupportComponent, builds a guide fragment
     * component with a FragmentHelper wrapping this fragment, and injects this fragment's fields
     * from it.
     */
    @Override
    public void initViews() {
        PsychosocialSupportComponent psychosocialSupportComponent = (PsychosocialSupportComponent) getHostActivity().getViewModel();
        if (psychosocialSupportComponent != null) {
            // If the component is null, nothing is injected and presenter, picker and
            // stringProvider stay null.
            psychosocialSupportComponent.createGuideFragmentComponent(new GuideFragmentContract.FragmentHelper(this)).inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
        // Views and the dialog must exist first, because attachView immediately calls back
        // startObserving and setSelectedValue.
        presenter.attachView(this);
    }

    @Override
    public void onItemSelected(SingleChoiceAdapter radioButtonListAdapter, SelectableOption selectableOption) {
        // Only this fragment's picker is handled. An option that is not a BirthYear clears the
        // selection.
        if (radioButtonListAdapter == picker) {
            if (selectableOption.getOption() instanceof BirthYear) {
                // Only the year value is handed on, not the BirthYear object.
                presenter.setSelectedYear(((BirthYear) selectableOption.getOption()).getYear());
            } else {
                presenter.setSelectedYear(null);
            }
        }
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }
}
