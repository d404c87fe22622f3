/*
 * Shows and edits a personal-information form: birth year, weight, height and language are chosen
 * from picker dialogs, while phoneInput, cityInput and zipInput are typed and checked by
 * validators. Touching a picker field asks the presenter to load its options, the matching showX
 * method fills the picker, and selectXIndex opens the dialog and centers the current entry. A
 * picked item goes back through onItemSelected, and the dialog's action and dismissal handlers
 * then save or redisplay the value. Typed fields reach the presenter through submitValidFields,
 * and each one is sent only when its own validator passes. Back and Save both run every validator:
 * a valid form is submitted and saved, otherwise a discard dialog decides where to go.
 */
package com.jalmetix.zachranka.core.ui.personalinfo;

import app.model.BirthYear;
import app.model.Height;
import app.model.Weight;

import I9.c_2;

import application.App2;

import app.personalinfo.PersonalInfoPresenter;
import app.personalinfo.PersonalInfoView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.ui.binding.EditFormBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;

import app.suggest.RecyclerViewCenter;

import app.validation.BirthYearValidator;
import app.validation.DocumentNumberValidator;
import app.validation.HeightValidator;
import app.validation.MaxLengthValidator;
import validators.PhoneValidator;
import app.validation.WeightValidator;

import app.validation2.TextInputValidator;

import app.validation.ValidatorCombiner;

import rx.RxValidation;

import app.callback.ViewConsumer;

import app.emergency3.DialogFactory;

import app.base2.BaseTransitionActivity;

import app.model.Language;

import app.resources.ResourceHelper;

import app.resources2.DimenIds;
import app.resources2.ResourceIds;

import app.ui.selection.SingleChoiceAdapter;

import app.menu4.SelectableOption;

import s0.b_2;
import s0.f_2;

import java.util.List;

/**
 * Serves as the presenter's view and as the listener for all four pickers, so onItemSelected tells
 * the pickers apart by adapter identity.
 */
public class PersonalInfoActivity extends BaseTransitionActivity<EditFormBinding> implements PersonalInfoView, SingleChoiceAdapter.OnItemSelectListener {

    /**
     * Chooses where a confirmed discard leads: true opens notifications, false finishes this
     * screen. Save sets it to true and back sets it to false just before the discard dialog opens.
     */
    protected boolean returnToNotifications = false;

    /**
     * Set by PersonalInfoInjector, like the presenter and the four pickers; configureFields and
     * initialize read it for hints and error texts.
     */
    ResourceHelper resourceProvider;

    PersonalInfoPresenter presenter;

    /**
     * Holds language options, going by the type check in onItemSelected; secondPicker holds birth
     * years, thirdPicker weights and fourthPicker heights.
     */
    SingleChoiceAdapter firstPicker;

    SingleChoiceAdapter secondPicker;
    SingleChoiceAdapter thirdPicker;
    SingleChoiceAdapter fourthPicker;

    /**
     * The first three wrap nameInput, notesInput and addressInput with birth year, weight and
     * height rules; the fourth, fifth and seventh wrap phoneInput, cityInput and zipInput.
     * countryInput has no validator.
     */
    private TextInputValidator firstValidator;
    private TextInputValidator secondValidator;
    private TextInputValidator thirdValidator;
    private TextInputValidator fourthValidator;
    private TextInputValidator fifthValidator;
    private TextInputValidator seventhValidator;


    /**
     * Built once in configureFields and reused; each selectXIndex call shows the same dialog
     * again.
     */
    private f_2 firstDialog;
    private f_2 secondDialog;
    private f_2 thirdDialog;
    private f_2 fourthDialog;
    /**
     * Comes from subscribing to the combined validator stream in initialize, and clearViews ends
     * it.
     */
    private c_2 validationSubscription;

    /**
     * Reads resourceProvider and all four pickers, so the injector must have set them before this
     * runs; onCreate calls it before attaching the presenter.
     */
    private void configureFields() {
        // The callback is registered enabled, so back always runs this check first, with errors
        // hidden. After a valid save it removes itself and dispatches back again, so the next
        // handler takes over instead of looping into this one.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (validateAllFields(false)) {
                    submitValidFields();
                    presenter.savePersonalInfoIfChanged();
                    remove();
                    getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // Unlike Save, a back-triggered discard must not lead to notifications.
                returnToNotifications = false;
                showDiscardDialogFrom(PersonalInfoActivity.this);
            }
        });
        // A missing AccessibilityManager counts as off. Without touch exploration the hints are
        // uppercased. With it, hints keep their case and five fields get text listeners that
        // toggle their clear buttons; notesInput and addressInput get none.
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null || !accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            binding.nameInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.birthYear).toUpperCase());
            binding.notesInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.weight).toUpperCase());
            binding.addressInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.height).toUpperCase());
            binding.phoneInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.phone).toUpperCase());
            binding.cityInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.city).toUpperCase());
            binding.countryInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.language).toUpperCase());
            binding.zipInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.zip).toUpperCase());
        } else {
            binding.nameInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.birthYear));
            binding.notesInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.weight));
            binding.addressInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.height));
            binding.phoneInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.phone));
            binding.cityInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.city));
            binding.countryInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.language));
            binding.zipInput.textInputLayout.setHint(resourceProvider.getString(ResourceIds.zip));
            binding.nameInput.setOnTextChangedListener(layout -> updateFirstClearButton(layout));
            binding.phoneInput.setOnTextChangedListener(layout -> updateSecondClearButton(layout));
            binding.cityInput.setOnTextChangedListener(layout -> updateThirdClearButton(layout));
            binding.countryInput.setOnTextChangedListener(layout -> updateFourthClearButton(layout));
            binding.zipInput.setOnTextChangedListener(layout -> updateSeventhClearButton(layout));
        }
        // On the three typed fields, the keyboard-listener callback drops focus and hides the
        // keyboard.
        binding.phoneInput.editText.setOnKeyboardListener(() -> clearFocusAndHideKeyboard());
        binding.cityInput.editText.setOnKeyboardListener(() -> clearFocusAndHideKeyboard());
        binding.zipInput.editText.setOnKeyboardListener(() -> clearFocusAndHideKeyboard());
        // phoneInput is also checked on focus loss. cityInput and zipInput react only to editor
        // actions.
        binding.phoneInput.editText.setOnEditorActionListener((textView, i, keyEvent)-> onFourthEditorAction(textView, i, keyEvent));
        binding.phoneInput.setOnFocusChangeListener((EditTextLayout.OnFocusChangeListener) (view, hasFocus)-> onFourthFocusChanged(view, hasFocus));
        binding.cityInput.editText.setOnEditorActionListener((textView, i, keyEvent)-> onFifthEditorAction(textView, i, keyEvent));
        binding.zipInput.editText.setOnEditorActionListener((textView, i, keyEvent)-> onSeventhEditorAction(textView, i, keyEvent));
        // The activity listens to every picker, and each dialog gets its own CenterLayoutManager
        // at scroll speed 5.
        firstPicker.setOnItemSelectListener(this);
        CenterLayoutManager manager = new CenterLayoutManager(this);
        manager.setScrollSpeed(5.0f);
        // Of the lambdas passed to the builder, the one taking dialog and action leads to
        // saveLanguage and the one taking only the DialogInterface leads to showLanguage. The
        // picker goes in together with its manager.
        firstDialog = DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.languageDialogTitle)
                .v(ResourceIds.ok)
                .p(ResourceIds.cancel)
                .s((dialog, action)-> onFirstDialogAction(dialog, action))
                .e(dialog-> onFirstDialogDismissed(dialog))
                .a(firstPicker, manager).d();
        secondPicker.setOnItemSelectListener(this);
        CenterLayoutManager manager1 = new CenterLayoutManager(this);
        manager1.setScrollSpeed(5.0f);
        manager1.setScrollSpeed(5.0f);
        // Same pattern for birth year: the action saves and the dismissal redisplays.
        secondDialog = DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.birthYear)
                .v(ResourceIds.ok)
                .p(ResourceIds.cancel)
                .s((dialog, action)-> onSecondDialogAction(dialog, action))
                .e(dialog-> onSecondDialogDismissed(dialog))
                .a(secondPicker, manager1).d();
        thirdPicker.setOnItemSelectListener(this);
        CenterLayoutManager manager2 = new CenterLayoutManager(this);
        manager2.setScrollSpeed(5.0f);
        thirdDialog = DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.weight)
                .v(ResourceIds.ok)
                .p(ResourceIds.cancel)
                .s((dialog, action)-> onThirdDialogAction(dialog, action))
                .e(dialog-> onThirdDialogDismissed(dialog))
                .a(thirdPicker, manager2).d();
        fourthPicker.setOnItemSelectListener(this);
        CenterLayoutManager manager3 = new CenterLayoutManager(this);
        manager3.setScrollSpeed(5.0f);
        fourthDialog = DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.height)
                .v(ResourceIds.ok)
                .p(ResourceIds.cancel)
                .s((dialog, action)-> onFourthDialogAction(dialog, action))
                .e(dialog-> onFourthDialogDismissed(dialog))
                .a(fourthPicker, manager3).d();
    }

    /**
     * The header click ends up here, so the header passes through the same back callback and its
     * validation.
     */
    private void onBackClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    void onSaveClicked(View view) {
        // A valid form is sent and saved, then goes to notifications. Otherwise the flag makes a
        // confirmed discard go there too.
        if (validateAllFields(false)) {
            submitValidFields();
            presenter.savePersonalInfoIfChanged();
            startActivity(NotificationsActivity.createIntent(this));
            return;
        }
        returnToNotifications = true;
        showDiscardDialog();
    }

    /**
     * Action 0 is MotionEvent.ACTION_DOWN. Only a press can drop focus, and the result reports
     * whether focus actually moved.
     */
    boolean onContainerTouch(View view, MotionEvent event) {
        if (event.getAction() == 0) {
            return clearFocusAndHideKeyboard();
        }
        return false;
    }

    /**
     * Dismissal only asks the presenter to show the language again; saving happens in
     * onFirstDialogAction.
     */
    private void onFirstDialogDismissed(DialogInterface dialog) {
        presenter.showLanguage();
    }

    private void onSecondDialogAction(f_2 dialog, b_2 action) {
        presenter.saveBirthYear();
    }

    private void onSecondDialogDismissed(DialogInterface dialog) {
        presenter.showBirthYear();
    }

    private void onThirdDialogAction(f_2 dialog, b_2 action) {
        presenter.saveWeight();
    }

    private void onThirdDialogDismissed(DialogInterface dialog) {
        presenter.showWeight();
    }

    private void onFourthDialogAction(f_2 dialog, b_2 action) {
        presenter.saveHeight();
    }

    private void onFourthDialogDismissed(DialogInterface dialog) {
        presenter.showHeight();
    }

    /**
     * Passes mode 0 when the text is empty and 1 otherwise; it runs on every text change while
     * touch exploration is on.
     */
    private void updateFirstClearButton(TextInputLayout layout) {
        binding.nameInput.setClearButtonMode(layout.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void updateSecondClearButton(TextInputLayout layout) {
        binding.phoneInput.setClearButtonMode(layout.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void updateThirdClearButton(TextInputLayout layout) {
        binding.cityInput.setClearButtonMode(layout.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void updateFourthClearButton(TextInputLayout layout) {
        binding.countryInput.setClearButtonMode(layout.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void updateSeventhClearButton(TextInputLayout layout) {
        binding.zipInput.setClearButtonMode(layout.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void onFirstDialogAction(f_2 dialog, b_2 action) {
        presenter.saveLanguage();
    }

    /**
     * Runs 750 ms after onCreate and sends a focus event from the heading so accessibility
     * services announce it.
     */
    private void announceTitle() {
        binding.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * On ACTION_DOWN on an unfocused cityInput, the touch is consumed when checkIdentification
     * returns false, which keeps the field from taking focus. When it returns true, or on any
     * other event, normal touch handling proceeds.
     */
    private boolean onFifthFieldTouch(View view, MotionEvent event) {
        if (view.hasFocus() || event.getAction() != 0) {
            return false;
        }
        return !presenter.checkIdentification();
    }

    /**
     * Always consumes the touch, so countryInput never gains focus or a keyboard by touch, and
     * only a press on the unfocused field loads languages. The next three handlers follow the same
     * pattern for birth years, weights and heights.
     */
    private boolean onSixthFieldTouch(View view, MotionEvent event) {
        if (view.hasFocus() || event.getAction() != 0) {
            return true;
        }
        presenter.loadLanguages();
        return true;
    }

    private boolean onFirstFieldTouch(View view, MotionEvent event) {
        if (view.hasFocus() || event.getAction() != 0) {
            return true;
        }
        presenter.loadBirthYears();
        return true;
    }

    private boolean onSecondFieldTouch(View view, MotionEvent event) {
        if (view.hasFocus() || event.getAction() != 0) {
            return true;
        }
        presenter.loadWeights();
        return true;
    }

    private boolean onThirdFieldTouch(View view, MotionEvent event) {
        if (view.hasFocus() || event.getAction() != 0) {
            return true;
        }
        presenter.loadHeights();
        return true;
    }

    private void selectSecondItem(int index) {
        secondPicker.selectPosition(index);
    }

    /**
     * Centers the entry first and selects it 350 ms later, after the scroll has been started. The
     * Handler uses this thread's Looper and falls back to the main one when the thread has none.
     */
    private void onSecondDialogShown(int index, DialogInterface dialog) {
        RecyclerViewCenter.scrollToCenter(secondDialog.j(), index);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectSecondItem(index), 350);
    }

    /**
     * This handler and the next serve the dialog built in showEmailPublicSaved.
     */
    private void onNotifyDialogAction(f_2 dialog, b_2 action) {
        presenter.onEmailPublicOn();
    }

    private void onNotifyDialogDismissed(DialogInterface dialog) {
        presenter.onEmailPublicOff();
    }

    private void selectFourthItem(int index) {
        fourthPicker.selectPosition(index);
    }

    private void onFourthDialogShown(int index, DialogInterface dialog) {
        RecyclerViewCenter.scrollToCenter(fourthDialog.j(), index);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectFourthItem(index), 350);
    }

    /**
     * This handler and the next serve the dialog built in showIdentificationRequired.
     */
    private void onConfirmDialogAction(f_2 dialog, b_2 action) {
        presenter.enableEmailPublic();
    }

    private void onConfirmDialogDismissed(DialogInterface dialog) {
        presenter.disableEmailPublic();
    }

    /**
     * Even on discard, submitValidFields still passes each typed field that clears its own check,
     * but savePersonalInfoIfChanged is not called here.
     */
    private void onDiscardConfirmed(f_2 dialog, b_2 action) {
        submitValidFields();
        if (returnToNotifications) {
            startActivity(NotificationsActivity.createIntent(this));
            return;
        }
        finishAfterTransition();
    }

    /**
     * Flag 0 asks for the keyboard with no extra flags, and a missing InputMethodManager is
     * skipped.
     */
    private void showKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    private void selectFirstItem(int index) {
        firstPicker.selectPosition(index);
    }

    private void onFirstDialogShown(int index, DialogInterface dialog) {
        RecyclerViewCenter.scrollToCenter(firstDialog.j(), index);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectFirstItem(index), 350);
    }

    private void selectThirdItem(int index) {
        thirdPicker.selectPosition(index);
    }

    private void onThirdDialogShown(int index, DialogInterface dialog) {
        RecyclerViewCenter.scrollToCenter(thirdDialog.j(), index);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> selectThirdItem(index), 350);
    }

    /**
     * A new dialog is built on each call. Its confirm handler reads returnToNotifications only
     * when it runs, so the flag set just before showing applies.
     */
    private void showDiscardDialog() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.discardTitle)
                .h(ResourceIds.discardMessage)
                .v(ResourceIds.discardPositive)
                .p(ResourceIds.discardNegative)
                .r((dialog, action)-> onDiscardConfirmed(dialog, action))
                .x();
    }

    /**
     * Null is ignored. The keyboard request is posted 100 ms after the focus request, so it runs
     * after the current message has finished.
     */
    private void focusEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> showKeyboard(editText), 100);
    }

    /**
     * Lets the anonymous back callback reach the private showDiscardDialog.
     */
    static void showDiscardDialogFrom(PersonalInfoActivity activity) {
        activity.showDiscardDialog();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PersonalInfoActivity.class);
    }

    /**
     * Returns false and does nothing when nothing is focused or emailLayout already has focus.
     * Otherwise it hides the keyboard, clears focus and parks focus on emailLayout; true tells
     * touch and editor callers that the event was handled.
     */
    private boolean clearFocusAndHideKeyboard() {

        View currentFocus = getCurrentFocus();
        if (currentFocus == null || currentFocus == binding.emailLayout) {
            return false;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        currentFocus.clearFocus();
        binding.emailLayout.requestFocus();
        return true;
    }

    @Override
    public void showIdentificationRequired() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.identificationTitle)
                .h(ResourceIds.identificationMessage)
                .v(ResourceIds.identificationConfirm)
                .p(ResourceIds.cancel)
                .s((dialog, action)-> onConfirmDialogAction(dialog, action))
                .r((dialog, action)-> onConfirmDialogDismissed(dialog))
                .x();
    }

    @Override
    public void initViews() {
        // The component is built around a module that holds this activity. The consumer is kept in
        // the inherited consumer field.
        ViewConsumer consumer = App2.getInstance().getAppComponent().createViewConsumer(new PersonalInfoComponent.PersonalInfoModule(this));
        consumer.accept(this);
        this.consumer = consumer;
    }

    @Override
    public void showHeightValue(Height height) {
        // A null height clears the field.
        binding.addressInput.editText.setText(height != null ? height.getDisplayName(this) : null);
    }

    @Override
    public void selectHeightIndex(int index) {
        // The show listener is replaced before each show, so it captures this call's index on the
        // reused dialog.
        fourthDialog.setOnShowListener(dialogInterface -> onFourthDialogShown(index, dialogInterface));
        fourthDialog.show();
    }

    @Override
    public void showPersonalInfo(BirthYear birthYear, Weight weight, Height height, String phone, String city, Language language, String zip) {
        if (birthYear != null) {
            binding.nameInput.editText.setText(birthYear.getDisplayName(this));
        } else {
            binding.nameInput.editText.setText(null);
        }
        if (weight != null) {
            binding.notesInput.editText.setText(weight.getDisplayName(this));
        } else {
            binding.notesInput.editText.setText(null);
        }
        if (height != null) {
            binding.addressInput.editText.setText(height.getDisplayName(this));
        } else {
            binding.addressInput.editText.setText(null);
        }
        binding.phoneInput.editText.setText(phone);
        binding.cityInput.editText.setText(city);
        if (language != null) {
            binding.countryInput.editText.setText(language.getDisplayName(this));
        } else {
            binding.countryInput.editText.setText(null);
        }
        binding.zipInput.editText.setText(zip);
    }

    @Override
    public void showEmailPublicSaved() {
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.emailPublicTitle)
                .h(ResourceIds.emailPublicMessage)
                .v(ResourceIds.emailPublicConfirm)
                .p(ResourceIds.emailPublicDecline)
                .s((dialog, action)-> onNotifyDialogAction(dialog, action))
                .r((dialog, action)-> onNotifyDialogDismissed(dialog))
                .x();
    }

    @Override
    public void showLanguages(List list) {
        firstPicker.setItemsWithSelection(list, true);
    }

    @Override
    public void setEmailPublicChecked(boolean isChecked) {
        if (isChecked) {
            // true moves focus to cityInput and raises the keyboard; false only drops focus.
            focusEditText(binding.cityInput.editText);
        }
        else {
            clearFocusAndHideKeyboard();
        }
    }

    @Override
    public void showBirthYearValue(BirthYear birthYear) {
        binding.nameInput.editText.setText(birthYear != null ? birthYear.getDisplayName(this) : null);
    }

    @Override
    public void selectLanguageIndex(int index) {
        firstDialog.setOnShowListener(dialogInterface -> onFirstDialogShown(index, dialogInterface));
        firstDialog.show();
    }

    @Override
    public void onItemSelected(SingleChoiceAdapter adapter, SelectableOption option) {
        if (adapter == firstPicker) {
            if (option.getOption() instanceof Language) {
                presenter.selectLanguage((Language) option.getOption());
                return;
            }
            presenter.selectLanguage(null);
            return;
        }
        if (adapter == secondPicker) {
            if (option.getOption() instanceof BirthYear) {
                presenter.selectBirthYear(((BirthYear) option.getOption()).getValue());
                return;
            }
            presenter.selectBirthYear(null);
            return;
        }
        if (adapter == thirdPicker) {
            if (option.getOption() instanceof Weight) {
                presenter.selectWeight(((Weight) option.getOption()).getValue());
                return;
            }
            presenter.selectWeight(null);
            return;
        }
        if (adapter == fourthPicker) {
            if (option.getOption() instanceof Height) {
                presenter.selectHeight(((Height) option.getOption()).getValue());
                return;
            }
            presenter.selectHeight(null);
        }
    }

    @Override
    public void clearViews() {
        // Ends the subscription made in initialize, so initialize must have run first.
        validationSubscription.d();
    }

    @Override
    public void initialize() {
        // Each TextInputValidator wraps one layout and gets one rule with its error text taken
        // from resourceProvider.
        firstValidator = new TextInputValidator(binding.nameInput.textInputLayout);
        firstValidator.add(new BirthYearValidator(resourceProvider.getString(ResourceIds.birthYearError)));
        secondValidator = new TextInputValidator(binding.notesInput.textInputLayout);
        secondValidator.add(new WeightValidator(resourceProvider.getString(ResourceIds.weightError)));
        thirdValidator = new TextInputValidator(binding.addressInput.textInputLayout);
        thirdValidator.add(new HeightValidator(resourceProvider.getString(ResourceIds.heightError)));
        fourthValidator = new TextInputValidator(binding.phoneInput.textInputLayout);
        fourthValidator.add(new PhoneValidator(resourceProvider.getString(ResourceIds.phoneError)));
        fifthValidator = new TextInputValidator(binding.cityInput.textInputLayout);
        fifthValidator.add(new DocumentNumberValidator(resourceProvider.getString(ResourceIds.cityError)));
        seventhValidator = new TextInputValidator(binding.zipInput.textInputLayout);
        // zipInput is only limited in length, to 240.
        seventhValidator.add(new MaxLengthValidator(240, resourceProvider.getString(ResourceIds.zipError)));
        // All six validator streams are combined into one subscription, which is kept so
        // clearViews can end it.
        validationSubscription = RxValidation.create(new ValidatorCombiner(firstValidator.observable(), secondValidator.observable(), thirdValidator.observable(), fourthValidator.observable(), fifthValidator.observable(), seventhValidator.observable()).combine()).j().E(valid -> {
        });
        // The picker fields get their touch handlers here, not in configureFields.
        binding.cityInput.editText.setOnTouchListener((view, event) -> onFifthFieldTouch(view, event));
        binding.countryInput.editText.setOnTouchListener((view, event) -> onSixthFieldTouch(view, event));
        binding.nameInput.editText.setOnTouchListener((view, event) -> onFirstFieldTouch(view, event));
        binding.notesInput.editText.setOnTouchListener((view, event) -> onSecondFieldTouch(view, event));
        binding.addressInput.editText.setOnTouchListener((view, event) -> onThirdFieldTouch(view, event));
    }

    @Override
    public void showBirthYears(List list) {
        secondPicker.setItemsWithSelection(list, true);
    }

    @Override
    public void showWeightValue(Weight weight) {
        binding.notesInput.editText.setText(weight != null ? weight.getDisplayName(this) : null);
    }

    @Override
    public void selectBirthYearIndex(int index) {
        secondDialog.setOnShowListener(dialogInterface -> onSecondDialogShown(index, dialogInterface));
        secondDialog.show();
    }

    @Override
    public void showWeights(List list) {
        thirdPicker.setItemsWithSelection(list, true);
    }

    @Override
    public void selectWeightIndex(int index) {
        thirdDialog.setOnShowListener(dialogInterface -> onThirdDialogShown(index, dialogInterface));
        thirdDialog.show();
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }


    public boolean onSeventhEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only action 6, EditorInfo.IME_ACTION_DONE, is handled; any other action returns false
        // and gets default handling.
        if (i != 6) {
            return false;
        }
        clearFocusAndHideKeyboard();
        return true;
    }

    /**
     * Checks only the three typed fields, with errors shown. All three are validated before any is
     * sent, and each valid one is sent on its own, so one bad field does not hold back the others.
     * Picker values are not sent here.
     */
    protected void submitValidFields() {
        boolean verifyEmail = fourthValidator.validate(true);
        boolean verifyPublicId = fifthValidator.validate(true);
        boolean verifyZip = seventhValidator.validate(true);
        if (verifyEmail) {
            presenter.onEmailEntered(binding.phoneInput.editText.getText().toString());
        }
        if (verifyPublicId) {
            presenter.onIdentificationNumberChanged(binding.cityInput.editText.getText().toString());
        }
        if (verifyZip) {
            presenter.onPermanentResidenceChanged(binding.zipInput.editText.getText().toString());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // configureFields runs before attachView, so the pickers and dialogs exist before the
        // presenter is attached.
        super.onCreate(bundle);
        setTitle(ResourceIds.personalInfoTitle);
        configureFields();
        presenter.attachView(this);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> announceTitle(), 750);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * All six validators run with no short-circuit, so each one updates its field even after an
     * earlier failure. Example: invalid birth year, rest valid: all six still run and the result
     * is false.
     */
    protected boolean validateAllFields(boolean canShowError) {
        boolean valid1 = firstValidator.validate(canShowError);
        boolean valid2 = secondValidator.validate(canShowError);
        boolean valid3 = thirdValidator.validate(canShowError);
        boolean valid4 = fourthValidator.validate(canShowError);
        boolean valid5 = fifthValidator.validate(canShowError);
        boolean valid7 = seventhValidator.validate(canShowError);
        return valid1 && valid2 && valid3 && valid4 && valid5 && valid7;
    }


    @Override
    public void showLanguageValue(Language language) {
        binding.countryInput.editText.setText(language != null ? language.getDisplayName(this): null);
    }

    @Override
    public void showHeights(List list) {
        fourthPicker.setItemsWithSelection(list, true);
    }


    public void onFourthFocusChanged(TextInputLayout textInputLayout, boolean hasFocus) {
        // Fires only when focus is lost and the value is valid, and passes false, unlike the Next
        // action.
        if (!hasFocus && fourthValidator.validate(true)) {
            presenter.setEmailPublic(binding.phoneInput.editText.getText().toString(), false);
        }
    }


    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. The base size is divided by the font scale and
        // capped at the maximum: base 48, max 40, scale 1.5 gives min(40, 32) = 32 px, and scale
        // 1.0 gives 40 px.
        binding.heading.setTextSize(0, Math.min(resourceProvider.getDimensionPixelSize(DimenIds.headingMaxTextSize), resourceProvider.getDimensionPixelSize(DimenIds.headingTextSize) / configuration.fontScale));
    }


    public boolean onFourthEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only IME_ACTION_NEXT (5) is handled. A changed, valid value is made public with true and
        // the action is consumed. Otherwise the action is consumed when checkIdentification
        // returns false, which blocks the default move to the next field.
        if (i != 5) {
            return false;
        }
        if (presenter.isEmailChanged(binding.phoneInput.editText.getText().toString()) && fourthValidator.validate(true)) {
            presenter.setEmailPublic(binding.phoneInput.editText.getText().toString(), true);
            return true;
        }
        return !presenter.checkIdentification();
    }


    @Override
    protected void initData() {
        super.initData();
        // The header acts as back, and a touch on emailLayout drops focus from the fields.
        binding.headerLayout.setOnClickListener(view -> onBackClicked(view));
        binding.submitButton.setOnClickListener(view -> onSaveClicked(view));
        binding.emailLayout.setOnTouchListener((view, motionEvent) -> onContainerTouch(view, motionEvent));
    }


    public boolean onFifthEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Next on cityInput hides the keyboard and loads languages, and the action is consumed, so
        // focus does not move on.
        if (i != 5) {
            return false;
        }
        clearFocusAndHideKeyboard();
        presenter.loadLanguages();
        return true;
    }

    @Override
    protected EditFormBinding inflateBinding(LayoutInflater layoutInflater) {
        return EditFormBinding.inflate(layoutInflater);
    }
}
