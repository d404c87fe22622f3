/*
 * Drives a report form screen with eleven text fields, three single-choice picker dialogs, a photo
 * picker and a submit button, all reached through FormScreenBinding and backed by an injected
 * FormPresenter. User events go to the presenter: touching a picker field, leaving or finishing
 * the address, locating, picking a photo, and submitting. The presenter answers through the
 * FormView methods implemented here, which fill fields, open dialogs and swap buttons for progress
 * indicators. Each picker runs the same cycle: its adapter is filled and its dialog opened at a
 * start index, a row tap stores a pending choice in the presenter, confirming applies it and
 * dismissal clears it. Injection in initViews has to come before setupFields, and the validators
 * built in onViewAttached feed one combined validity stream that drives the submit button's
 * disabled look.
 */
package com.jalmetix.zachranka.cz.ui.poireportaed;

import app.resources2.DimenIds;

import app.form.FormPresenter;
import app.form.FormView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;

import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.validation.ValidatorCombiner;
import application.App2;
import s0.b_2;
import s0.f_2;
import app.emergency3.DialogFactory;
import app.menu3.ExtendedItemLists;
import app.menu4.SelectableOption;
import app.model.BooleanChoice;
import app.model2.LabelProvider;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import io.reactivex.disposables.Disposable;
import app.suggest.RecyclerViewCenter;
import app.ui.binding.FormScreenBinding;
import app.ui.selection.SingleChoiceAdapter;
import app.validation.MinLengthValidator;
import app.validation2.TextInputValidator;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements OnItemSelectListener so that the three picker adapters all report row taps to
 * onItemSelected, which tells them apart by reference.
 */
public class PoiReportAedActivity extends BaseTransitionActivity implements FormView, SingleChoiceAdapter.OnItemSelectListener {
    @Inject
    ExtendedItemLists choiceProvider;
    @Inject
    FormPresenter presenter;
    @Inject
    ResourceHelper stringProvider;
    /**
     * Adapter shown by cityDialog, which fills editFieldFour; its row taps become the presenter's
     * pending "other" choice.
     */
    @Inject
    SingleChoiceAdapter cityPicker;
    /**
     * Adapter shown by districtDialog, which fills editFieldSix; its row taps become the
     * presenter's pending flag.
     */
    @Inject
    SingleChoiceAdapter districtPicker;
    /**
     * Adapter shown by typeDialog, which fills editFieldSeven; its row taps become the presenter's
     * pending item.
     */
    @Inject
    SingleChoiceAdapter typeSelector;
    /**
     * Created in setupFields; openGallery launches the image chooser through it, so it has to
     * exist before the presenter can ask for the gallery.
     */
    private ScreenTracker activityLauncher;
    /**
     * Built in onViewAttached; validateForm runs them on submit, and their validity streams feed
     * the subscription below.
     */
    private TextInputValidator addressValidator;
    private TextInputValidator ageValidator;
    private TextInputValidator emailValidator;
    private TextInputValidator firstValidator;
    private CenterLayoutManager firstLayoutManager;
    /**
     * The three picker dialogs are built once in setupFields and shown again for each selection;
     * each has its own CenterLayoutManager.
     */
    private f_2 typeDialog;
    private CenterLayoutManager secondLayoutManager;
    private f_2 cityDialog;
    private CenterLayoutManager thirdLayoutManager;
    private f_2 districtDialog;
    private TextInputValidator listValidator;
    private TextInputValidator phoneValidator;
    /**
     * Combined validity stream set up in onViewAttached; releaseResources disposes it.
     */
    private Disposable subscription;
    private TextInputValidator zipValidator;

    @Override
    protected FormScreenBinding inflateBinding(LayoutInflater paramLayoutInflater) {
        return FormScreenBinding.inflate(paramLayoutInflater);
    }

    /**
     * Returning true consumes every touch, so the view's own touch handling never runs and the
     * field does not take focus or raise the keyboard. Only the first press on an unfocused field
     * starts loadAddresses; later events of the same gesture are swallowed without a call.
     */
    private boolean onFirstFieldTouched(View view, MotionEvent motionEvent) {
        if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            this.presenter.loadAddresses();
        return true;
    }

    /**
     * Same consume-and-trigger rule as above, for editFieldFour and the "other" options.
     */
    private boolean onSecondFieldTouched(View view, MotionEvent motionEvent) {
        if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            this.presenter.showOtherOptions();
        return true;
    }

    /**
     * Same rule for editFieldSix and the flag options.
     */
    private boolean onThirdFieldTouched(View view, MotionEvent motionEvent) {
        if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN)
            this.presenter.showFlagOptions();
        return true;
    }

    /**
     * A clear button is visible only while its field has text. INVISIBLE rather than GONE keeps
     * the button's space, so the row does not shift as text comes and goes. These updaters are
     * wired only when touch exploration is on.
     */
    private void updateFirstFieldClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldTen.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateSecondFieldClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldThree.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateAddressClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldOne.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateThirdFieldClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldEleven.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateDescriptionClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldTwo.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateLocationClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldSeven.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePhoneClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldFour.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateEmailClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldSix.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateNameClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldFive.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateAgeClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldNine.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateNoteClearIcon(TextInputLayout textInputLayout) {
        ((FormScreenBinding) this.binding).editFieldEight.views.clearButton.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Confirming the dialog for editFieldFour commits the choice that onItemSelected stored as
     * pending.
     */
    private void onCityDialogPositive(f_2 materialDialog, b_2 dialogAction) {
        this.presenter.applyPendingOther();
    }

    private void onDistrictDialogPositive(f_2 materialDialog, b_2 dialogAction) {
        this.presenter.applyPendingFlag();
    }

    private void onTypeDialogPositive(f_2 materialDialog, b_2 dialogAction) {
        this.presenter.applyPendingItem();
    }

    /**
     * OK on the success dialog closes the screen with its exit transition.
     */
    private void onExitDialogPositive(f_2 materialDialog, b_2 dialogAction) {
        finishAfterTransition();
    }

    /**
     * Runs on any dismissal of the type dialog, so a row tapped but never confirmed is thrown away
     * instead of lingering as pending.
     */
    private void onTypeDialogDismissed(DialogInterface paramDialogInterface) {
        this.presenter.clearPendingItem();
    }

    private void onCityDialogDismissed(DialogInterface paramDialogInterface) {
        this.presenter.clearPendingOther();
    }

    private void onDistrictDialogDismissed(DialogInterface paramDialogInterface) {
        this.presenter.clearPendingFlag();
    }

    /**
     * Consumes the press only when a field had focus and hideKeyboard moved it away; otherwise it
     * returns false and the touch reaches the container as usual.
     */
    boolean onContainerTouch(View paramView, MotionEvent event) {
        boolean activeFocus = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            activeFocus = hideKeyboard();
        return activeFocus;
    }

    void onAddPhotoClicked(View view) {
        presenter.togglePhoto();
    }

    /**
     * buttonOne asks the presenter to locate the current address; setLocating swaps it for a
     * spinner while that runs.
     */
    void onCloseClicked(View view) {
        presenter.locateCurrentAddress();
    }

    /**
     * validateForm runs every validator so each bad field shows its error, and with false it also
     * marks an address whose text has not been resolved. Nothing is submitted unless all checks
     * pass.
     */
    void onSubmitClicked(View view) {
        if (validateForm(false)) {
            hideKeyboard();
            String emergency = ((FormScreenBinding) this.binding).editFieldTen.views.editText.getText().toString();
            String addr = ((FormScreenBinding) this.binding).editFieldThree.views.editText.getText().toString();
            String address = ((FormScreenBinding) this.binding).editFieldOne.views.editText.getText().toString();
            String flag = ((FormScreenBinding) this.binding).editFieldEleven.views.editText.getText().toString();
            String email = ((FormScreenBinding) this.binding).editFieldSix.views.editText.getText().toString();
            String name = ((FormScreenBinding) this.binding).editFieldFive.views.editText.getText().toString();
            String age = ((FormScreenBinding) this.binding).editFieldNine.views.editText.getText().toString();
            String note = ((FormScreenBinding) this.binding).editFieldEight.views.editText.getText().toString();
            // Argument order is fixed: emergency, addr, address, flag, email, name, age and note
            // come from editFieldTen, Three, One, Eleven, Six, Five, Nine and Eight in that order.
            this.presenter.submitReport(emergency, addr, address, flag, email, name, age, note);
        }
    }

    /**
     * A cancelled pick, or a result with no data or no URI, is ignored; only a RESULT_OK with a
     * content URI reaches loadPhoto.
     */
    private void onImagePicked(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            Intent intent = activityResult.getData();
            if (intent == null || intent.getData() == null)
                return;
            Uri uri = intent.getData();
            presenter.loadPhoto(uri);
        }
    }

    /**
     * actionId 5 is EditorInfo.IME_ACTION_NEXT and 6 is IME_ACTION_DONE. Next on editFieldTwo
     * closes the keyboard and starts address loading instead of moving focus. Done on either wired
     * field only closes the keyboard. Any other action, including Next on editFieldEight, returns
     * false so the default handling runs.
     */
    private boolean onEditorAction(TextView textView, int paramInt, KeyEvent paramKeyEvent) {
        if (paramInt == 5 && textView == ((FormScreenBinding) this.binding).editFieldTwo.views.editText) {
            hideKeyboard();
            this.presenter.loadAddresses();
            return true;
        }
        if (paramInt == 6) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Fires only on losing focus with non-empty text; gaining focus, or leaving an empty field,
     * does not trigger geocoding.
     */
    private void onAddressFocusChanged(View paramView, boolean paramBoolean) {
        if (!paramBoolean && ((FormScreenBinding) this.binding).editFieldOne.views.editText.getText() != null && !((FormScreenBinding) this.binding).editFieldOne.views.editText.getText().toString().isEmpty())
            this.presenter.geocodeAddress(((FormScreenBinding) this.binding).editFieldOne.views.editText.getText().toString());
    }

    /**
     * Plain intent for opening this screen; it carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PoiReportAedActivity.class);
    }

    // Moves focus to the container so the soft keyboard closes; returns whether a field had focus.
    private boolean hideKeyboard() {
        View currentFocus = getCurrentFocus();
        // The container itself is excluded, so a second call finds focus already parked there and
        // returns false without touching the keyboard.
        if (currentFocus != null && currentFocus != ((FormScreenBinding) this.binding).secondContainer) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            // After clearing, focus goes to secondContainer, the same view the check above skips,
            // so the next call sees it as already hidden.
            currentFocus.clearFocus();
            ((FormScreenBinding) this.binding).secondContainer.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Called from onCreate before bindView, so the launcher and the three dialogs exist before any
     * presenter callback needs them. It reads stringProvider, which initViews must already have
     * injected.
     */
    private void setupFields() {
        this.activityLauncher = ScreenTracker.forScreen(this);
        // With a screen reader exploring by touch, hints keep their original case and clear
        // buttons follow the text. Otherwise hints are upper-cased and no text-change listeners
        // are set. Keyboard listeners and the address and editor listeners below are set in both
        // cases.
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            ((FormScreenBinding) this.binding).editFieldTen.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldTenHint));
            ((FormScreenBinding) this.binding).editFieldThree.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldThreeHint));
            ((FormScreenBinding) this.binding).editFieldOne.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldOneHint));
            ((FormScreenBinding) this.binding).editFieldEleven.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldElevenHint));
            ((FormScreenBinding) this.binding).editFieldTwo.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldTwoHint));
            ((FormScreenBinding) this.binding).editFieldSeven.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldSevenHint));
            ((FormScreenBinding) this.binding).editFieldFour.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldFourHint));
            ((FormScreenBinding) this.binding).editFieldSix.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldSixHint));
            ((FormScreenBinding) this.binding).editFieldFive.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldFiveHint));
            ((FormScreenBinding) this.binding).editFieldNine.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldNineHint));
            ((FormScreenBinding) this.binding).editFieldEight.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldEightHint));
            ((FormScreenBinding) this.binding).editFieldTen.setOnTextChangedListener(layout -> updateFirstFieldClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldThree.setOnTextChangedListener(layout -> updateSecondFieldClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldOne.setOnTextChangedListener(layout -> updateAddressClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldEleven.setOnTextChangedListener(layout -> updateThirdFieldClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldTwo.setOnTextChangedListener(layout -> updateDescriptionClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldSeven.setOnTextChangedListener(layout -> updateLocationClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldFour.setOnTextChangedListener(layout -> updatePhoneClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldSix.setOnTextChangedListener(layout -> updateEmailClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldFive.setOnTextChangedListener(layout -> updateNameClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldNine.setOnTextChangedListener(layout -> updateAgeClearIcon(layout));
            ((FormScreenBinding) this.binding).editFieldEight.setOnTextChangedListener(layout -> updateNoteClearIcon(layout));
        } else {
            ((FormScreenBinding) this.binding).editFieldTen.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldTenHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldThree.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldThreeHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldOne.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldOneHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldEleven.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldElevenHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldTwo.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldTwoHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldSeven.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldSevenHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldFour.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldFourHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldSix.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldSixHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldFive.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldFiveHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldNine.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldNineHint).toUpperCase());
            ((FormScreenBinding) this.binding).editFieldEight.views.inputLayout.setHint(this.stringProvider.getString(ResourceIds.editFieldEightHint).toUpperCase());
        }
        ((FormScreenBinding) this.binding).editFieldTen.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldThree.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldOne.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldEleven.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldTwo.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldSeven.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldFour.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldSix.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldFive.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldNine.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldEight.views.editText.setOnKeyboardListener(() -> hideKeyboard());
        ((FormScreenBinding) this.binding).editFieldOne.views.editText.setOnFocusChangeListener((view, hasFocus) -> onAddressFocusChanged(view, hasFocus));
        ((FormScreenBinding) this.binding).editFieldTwo.views.editText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        ((FormScreenBinding) this.binding).editFieldEight.views.editText.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        // Each picker gets its own layout manager and dialog. Each dialog's title reuses the hint
        // string of the field it fills: Seven for type, Four for city, Six for district.
        this.typeSelector.setOnItemSelectListener(this);
        this.firstLayoutManager = new CenterLayoutManager(this);
        this.firstLayoutManager.setScrollSpeed(5.0F);
        // Confirm applies the pending item; the dismiss listener clears it however the dialog
        // closes.
        this.typeDialog = DialogFactory.createDialogBuilder(this).title(ResourceIds.editFieldSevenHint).positiveText(ResourceIds.pickerConfirm).negativeText(ResourceIds.pickerCancel).onPositive((dialog, which) -> onTypeDialogPositive(dialog, which)).dismissListener(dialog -> onTypeDialogDismissed(dialog)).adapter(typeSelector, firstLayoutManager).build();
        this.cityPicker.setOnItemSelectListener(this);
        this.secondLayoutManager = new CenterLayoutManager(this);
        this.secondLayoutManager.setScrollSpeed(5.0F);
        this.cityDialog = DialogFactory.createDialogBuilder(this).title(ResourceIds.editFieldFourHint).positiveText(ResourceIds.pickerConfirm).negativeText(ResourceIds.pickerCancel).onPositive((dialog, which) -> onCityDialogPositive(dialog, which)).dismissListener(dialog -> onCityDialogDismissed(dialog)).adapter(cityPicker, secondLayoutManager).build();
        this.districtPicker.setOnItemSelectListener(this);
        this.thirdLayoutManager = new CenterLayoutManager(this);
        this.thirdLayoutManager.setScrollSpeed(5.0F);
        this.districtDialog = DialogFactory.createDialogBuilder(this).title(ResourceIds.editFieldSixHint).positiveText(ResourceIds.pickerConfirm).negativeText(ResourceIds.pickerCancel).onPositive((dialog, which) -> onDistrictDialogPositive(dialog, which)).dismissListener(dialog -> onDistrictDialogDismissed(dialog)).adapter(districtPicker, thirdLayoutManager).build();
    }

    /**
     * Builds a GET_CONTENT chooser for any image type, adding a MediaStore PICK intent through
     * EXTRA_INITIAL_INTENTS as an extra option. The result comes back through activityLauncher to
     * onImagePicked.
     */
    @Override
    public void openGallery() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        Intent[] initialIntents = new Intent[1];
        Intent intent2 = new Intent("android.intent.action.PICK");
        initialIntents[0] = intent2;
        intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent chooser = Intent.createChooser(intent, getString(ResourceIds.addPhoto));
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
        activityLauncher.track(chooser, result -> onImagePicked((ActivityResult) result));
    }

    /**
     * Ends the combined validity subscription created in onViewAttached.
     */
    @Override
    public void releaseResources() {
        this.subscription.dispose();
    }

    /**
     * true hides the submit button and shows the indicator in its place; INVISIBLE keeps the
     * footprint so the layout does not jump.
     */
    @Override
    public void setLoading(boolean paramBoolean) {
        ((FormScreenBinding) this.binding).buttonThree.setVisibility(paramBoolean ? View.INVISIBLE : View.VISIBLE);
        ((FormScreenBinding) this.binding).loadingIndicatorTwo.setVisibility(!paramBoolean ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Driven by the validity stream. The click listener stays attached, and onSubmitClicked
     * re-validates before anything is sent.
     */
    private void setSubmitEnabled(boolean enabled) {
        ((FormScreenBinding) this.binding).buttonThree.setVisuallyDisabled(!enabled);
    }

    /**
     * Validators cover editFieldTen, One, Four, Six, Seven, Nine and Eight; Three, Eleven, Two and
     * Five are never checked. The four MinLengthValidator(1) rules reject an empty field and
     * accept a single character.
     */
    @Override
    public void onViewAttached() {
        this.firstValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldTen.views.inputLayout);
        // Rules for editFieldTen, Nine and Eight come from choiceProvider lists rather than a
        // length check.
        this.firstValidator.addAll(this.choiceProvider.getEmergencyItems());
        this.addressValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldOne.views.inputLayout);
        this.addressValidator.add(new MinLengthValidator(1, this.stringProvider.getString(ResourceIds.editFieldOneRequiredError)));
        this.phoneValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldFour.views.inputLayout);
        this.phoneValidator.add(new MinLengthValidator(1, this.stringProvider.getString(ResourceIds.editFieldFourRequiredError)));
        this.emailValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldSix.views.inputLayout);
        this.emailValidator.add(new MinLengthValidator(1, this.stringProvider.getString(ResourceIds.editFieldSixRequiredError)));
        this.zipValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldSeven.views.inputLayout);
        this.zipValidator.add(new MinLengthValidator(1, this.stringProvider.getString(ResourceIds.editFieldSevenRequiredError)));
        this.listValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldNine.views.inputLayout);
        this.listValidator.addAll(this.choiceProvider.getDetailItems(false));
        this.ageValidator = new TextInputValidator(((FormScreenBinding) this.binding).editFieldEight.views.inputLayout);
        this.ageValidator.addAll(this.choiceProvider.getProfileItems());
        // distinctUntilChanged lets through only changes, so setSubmitEnabled runs once per flip
        // of combined validity rather than on every keystroke. The touch listeners set next wire
        // the three picker fields to their presenter calls.
        this.subscription = (new ValidatorCombiner(this.firstValidator.observeValidity(), this.addressValidator.observeValidity(), this.phoneValidator.observeValidity(), this.zipValidator.observeValidity(), this.emailValidator.observeValidity(), this.listValidator.observeValidity(), this.ageValidator.observeValidity()).combine()).distinctUntilChanged().subscribe(paramBoolean -> setSubmitEnabled(paramBoolean));
        ((FormScreenBinding) this.binding).editFieldSeven.views.editText.setOnTouchListener((view, motionEvent) -> onFirstFieldTouched(view, motionEvent));
        ((FormScreenBinding) this.binding).editFieldFour.views.editText.setOnTouchListener((view, motionEvent) -> onSecondFieldTouched(view, motionEvent));
        ((FormScreenBinding) this.binding).editFieldSix.views.editText.setOnTouchListener((view, motionEvent) -> onThirdFieldTouched(view, motionEvent));
    }

    /**
     * Size unit 0 is TypedValue.COMPLEX_UNIT_PX, so both dimensions are pixels. For a 60 px base,
     * 48 px maximum and fontScale 1.5, the result is min(48, 60 / 1.5 = 40) = 40; at fontScale 1.0
     * it is capped to 48.
     */
    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Title text follows the font scale, but never grows past the maximum size.
        ((FormScreenBinding) this.binding).labelFour.setTextSize(0, Math.min(this.stringProvider.getDimensionPixelSize2(DimenIds.titleTextSizeMax), this.stringProvider.getDimensionPixelSize2(DimenIds.titleTextSize) / configuration.fontScale));
    }

    /**
     * Wires the toolbar, the buttons and secondContainer, whose touch listener lets a press on
     * empty space close the keyboard.
     */
    @Override
    protected void initData() {
        super.initData();
        ((FormScreenBinding) this.binding).firstContainer.setOnClickListener(v -> onHomeClicked(v));
        ((FormScreenBinding) this.binding).secondContainer.setOnTouchListener((v, event) -> onContainerTouch(v, event));
        ((FormScreenBinding) this.binding).buttonOne.setOnClickListener(v -> onCloseClicked(v));
        ((FormScreenBinding) this.binding).buttonThree.setOnClickListener(v -> onSubmitClicked(v));
        ((FormScreenBinding) this.binding).buttonTwo.setOnClickListener(v -> onAddPhotoClicked(v));
    }

    /**
     * Order matters: setupFields builds the dialogs and launcher before bindView lets the
     * presenter start calling back into this view.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(ResourceIds.screenTitle);
        setupFields();
        presenter.bindView(this);
        // After 750 ms the title gets a focus accessibility event so screen readers announce it;
        // the current thread's looper is used when it has one, otherwise the main looper.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> announceTitle(), 750L);
    }

    private void announceTitle() {
        ((FormScreenBinding) this.binding).labelFour.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Detaches the presenter after the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    /**
     * Success dialog whose OK leaves the screen through onExitDialogPositive.
     */
    @Override
    public void onReportSubmitted() {
        DialogFactory.createDialogBuilder(this).title(ResourceIds.reportSentTitle).content(ResourceIds.reportSentMessage).positiveText(ResourceIds.dialogOk).onPositive((dialog, which) -> onExitDialogPositive(dialog, which)).show();
    }

    /**
     * Writes the flag's label into editFieldSix; null empties the field.
     */
    @Override
    public void showFlag(BooleanChoice choice) {
        if (choice != null) {
            ((FormScreenBinding) this.binding).editFieldSix.views.editText.setText(choice.getLabel(this));
            return;
        }
        ((FormScreenBinding) this.binding).editFieldSix.views.editText.setText(null);
    }

    /**
     * The show listener is replaced on every call, so the dialog scrolls to and selects the latest
     * index passed in.
     */
    @Override
    public void selectAddressIndex(int index) {
        typeDialog.setOnShowListener(dialog -> onTypeDialogShow(index, dialog));
        typeDialog.show();
    }

    /**
     * Clears any earlier not-found error before writing the resolved text.
     */
    @Override
    public void showAddressText(String address) {
        ((FormScreenBinding) this.binding).editFieldOne.views.inputLayout.setError(null);
        ((FormScreenBinding) this.binding).editFieldOne.views.editText.setText(address);
    }

    @Override
    public void setLocating(boolean locating) {
        if (locating) {
            ((FormScreenBinding) this.binding).buttonOne.setVisibility(View.INVISIBLE);
            ((FormScreenBinding) this.binding).loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            ((FormScreenBinding) this.binding).buttonOne.setVisibility(View.VISIBLE);
            ((FormScreenBinding) this.binding).loadingIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the adapter shown by cityDialog; selectOtherOption is what opens it.
     */
    @Override
    public void showOtherChoices(List items) {
        cityPicker.setItemsWithSelection(items, true);
    }

    /**
     * Marks the address field and also shows a dialog; showAddressText later clears that mark.
     */
    @Override
    public void showLocationError() {
        ((FormScreenBinding) this.binding).editFieldOne.views.inputLayout.setError(this.stringProvider.getString(ResourceIds.editFieldOneNotFoundError));
        DialogFactory.createDialogBuilder(this).title(ResourceIds.locationErrorTitle).content(ResourceIds.locationErrorMessage).positiveText(ResourceIds.dialogOk).show();
    }

    @Override
    public void showOther(BooleanChoice choice) {
        if (choice != null) {
            ((FormScreenBinding) this.binding).editFieldFour.views.editText.setText(choice.getLabel(this));
            return;
        }
        ((FormScreenBinding) this.binding).editFieldFour.views.editText.setText(null);
    }

    @Override
    public void selectOtherOption(int index) {
        this.cityDialog.setOnShowListener(dialog -> onCityDialogShow(index, dialog));
        this.cityDialog.show();
    }

    @Override
    public void initViews() {
        ViewConsumer component = App2.getInstance().getAppComponent().plus(new PoiReportAedComponent.PoiReportAedModule(this));
        component.accept(this);
        this.component = component;
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void showFlagChoices(List items) {
        districtPicker.setItemsWithSelection(items, true);
    }

    @Override
    public void showAddresses(List items) {
        typeSelector.setItemsWithSelection(items, true);
    }

    /**
     * Adapters are matched by reference. An option of the wrong type records null as the pending
     * value rather than leaving an older choice in place.
     */
    @Override
    public void onItemSelected(SingleChoiceAdapter adapter, SelectableOption item) {
        if (adapter == this.typeSelector) {
            if (item.getOption() instanceof LabelProvider) {
                this.presenter.setPendingItem((LabelProvider) item.getOption());
                return;
            }
            this.presenter.setPendingItem(null);
            return;
        }
        if (adapter == this.cityPicker) {
            if (item.getOption() instanceof BooleanChoice) {
                this.presenter.setPendingOther((BooleanChoice) item.getOption());
                return;
            }
            this.presenter.setPendingOther(null);
            return;
        }
        if (adapter == this.districtPicker) {
            if (item.getOption() instanceof BooleanChoice) {
                this.presenter.setPendingFlag((BooleanChoice) item.getOption());
                return;
            }
            this.presenter.setPendingFlag(null);
        }
    }

    /**
     * null hides the preview (GONE frees its space) and resets the button label to addPhoto; a
     * bitmap shows the preview and switches the label to changePhoto.
     */
    @Override
    public void showPhoto(Bitmap paramBitmap) {
        ((FormScreenBinding) this.binding).imageTwo.setImageBitmap(paramBitmap);
        ((FormScreenBinding) this.binding).imageTwo.setVisibility((paramBitmap != null) ? View.VISIBLE : View.GONE);
        ((FormScreenBinding) this.binding).buttonTwo.setText((paramBitmap != null) ? ResourceIds.changePhoto : ResourceIds.addPhoto);
    }

    /**
     * Writes the item's label into editFieldSeven; null empties the field.
     */
    @Override
    public void showSelectedItem(LabelProvider paramLabelProvider) {
        if (paramLabelProvider != null) {
            ((FormScreenBinding) this.binding).editFieldSeven.views.editText.setText(paramLabelProvider.getLabel(this));
            return;
        }
        ((FormScreenBinding) this.binding).editFieldSeven.views.editText.setText(null);
    }

    @Override
    public void onReportFailed() {
        DialogFactory.createDialogBuilder(this).title(ResourceIds.reportFailedTitle).content(ResourceIds.reportFailedMessage).positiveText(ResourceIds.dialogOk).show();
    }

    // Centers the list on the preselected row, then selects it once the dialog has settled.
    private void onTypeDialogShow(int paramInt, DialogInterface paramDialogInterface) {
        RecyclerViewCenter.scrollToCenter(this.typeDialog.j(), paramInt);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectTypeItem(paramInt), 350L);
    }

    private void selectTypeItem(int paramInt) {
        this.typeSelector.selectPosition(paramInt);
    }

    /**
     * Same scroll-then-select sequence for cityDialog, with the same 350 ms delay before
     * selection.
     */
    private void onCityDialogShow(int paramInt, DialogInterface paramDialogInterface) {
        RecyclerViewCenter.scrollToCenter(this.cityDialog.j(), paramInt);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectCityItem(paramInt), 350L);
    }

    private void selectCityItem(int paramInt) {
        this.cityPicker.selectPosition(paramInt);
    }

    /**
     * Same scroll-then-select sequence for districtDialog.
     */
    private void onDistrictDialogShow(int paramInt, DialogInterface paramDialogInterface) {
        RecyclerViewCenter.scrollToCenter(this.districtDialog.j(), paramInt);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectDistrictItem(paramInt), 350L);
    }

    private void selectDistrictItem(int paramInt) {
        this.districtPicker.selectPosition(paramInt);
    }

    /**
     * Replaces the show listener on each call so the district dialog opens at the given index.
     */
    @Override
    public void selectFlagOption(int index) {
        this.districtDialog.setOnShowListener(dialog -> onDistrictDialogShow(index, dialog));
        this.districtDialog.show();
    }

    @Override
    public void showNoLocation() {
        DialogFactory.createDialogBuilder(this).title(ResourceIds.noLocationTitle).content(ResourceIds.noLocationMessage).positiveText(ResourceIds.dialogOk).show();
    }

    // The address field is only valid once the presenter has resolved it.
    private boolean validateForm(boolean paramBoolean) {
        // All seven validators run before the results are combined rather than in a short-circuit
        // chain, so every invalid field gets its error in one pass.
        boolean bool1 = this.firstValidator.validate(paramBoolean);
        // True only when the address text passes and presenter.hasAddress() is true; for example,
        // typed text with nothing resolved yields false here.
        boolean bool2 = !(this.addressValidator.validate(paramBoolean) && this.presenter.hasAddress()) ? false : true;
        boolean bool3 = this.phoneValidator.validate(paramBoolean);
        boolean bool4 = this.emailValidator.validate(paramBoolean);
        boolean bool5 = this.zipValidator.validate(paramBoolean);
        boolean bool6 = this.listValidator.validate(paramBoolean);
        boolean bool7 = this.ageValidator.validate(paramBoolean);
        // Only when paramBoolean is false: text that passes the length rule but has no resolved
        // address gets the not-found error, which MinLengthValidator alone would not raise.
        if (!paramBoolean && this.addressValidator.validate(paramBoolean) && !this.presenter.hasAddress())
            ((FormScreenBinding) this.binding).editFieldOne.views.inputLayout.setError(this.stringProvider.getString(ResourceIds.editFieldOneNotFoundError));
        return bool1 && bool2 && bool3 && bool4 && bool5 && bool6 && bool7;
    }

    /**
     * Routes the toolbar tap through the back dispatcher, so registered back callbacks handle it
     * the same way as a system back press.
     */
    private void onHomeClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
