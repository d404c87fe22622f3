/*
 * Form screen for editing medical info: three free-text fields (regular medications, other, next
 * of kin, bound to emailField, noteField and searchField) plus a checkbox list of items. onCreate
 * sets the title, wires fields and list in setupFields, attaches the presenter and schedules an
 * accessibility focus. Each field's validator stream copies the field text into the presenter,
 * checkbox toggles go to onSectionSelected, and every onPause asks the presenter to save. Touching
 * the footer hides the keyboard by moving focus there, and the header acts like back.
 */
package com.jalmetix.zachranka.core.ui.medicalinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import application.App2;

import app.base2.BaseTransitionActivity;

import app.base2.ScreenTracker;

import app.ui.binding.ProfileFormBinding;

import app.callback.ViewConsumer;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;

import medicalinfo.MedicalInfoItem;

import app.medicalinfo.MedicalInfoPresenter;

import app.medicalinfo.MedicalInfoView;

import app.menu4.SelectableOption;

import reactive.RxBinder;

import app.resources2.DimenIds;

import app.resources2.ResourceIds;

import app.resources.ResourceHelper;

import app.ui.selection.CheckboxListAdapter;

import types.ServiceType;

import rx.usecase.ErrorLoggingSingleObserver;

import app.validation2.TextInputValidator;

import java.util.List;

public class MedicalInfoActivity
        extends BaseTransitionActivity<ProfileFormBinding>
        implements MedicalInfoView,
        CheckboxListAdapter.OnItemCheckListener {

    public static Intent createIntent(Context context) {
        return new Intent(context, MedicalInfoActivity.class);
    }
    ResourceHelper resources;
    MedicalInfoPresenter presenter;
    CheckboxListAdapter adapter;

    /**
     * One validator per text field; each one's validity stream is what pushes that field's text to
     * the presenter.
     */
    private TextInputValidator regularMedicationsValidator;
    private TextInputValidator otherValidator;
    private TextInputValidator nextOfKinValidator;
    /**
     * Created in setupFields; showDeafExplanation uses it, so it is null until setupFields has
     * run.
     */
    private ScreenTracker screenTracker;
    /**
     * Sends a focused event on the subtitle so accessibility services start reading from it.
     */
    private void focusFirstField() {
        binding.subtitleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onCancelClicked(View view) {
        // Goes through the back dispatcher, so the header behaves exactly like system back,
        // including the save in onPause.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Consumes the touch only on ACTION_DOWN and only when hideKeyboard actually moved focus;
     * otherwise the touch passes on.
     */
    private boolean onTouchHideKeyboard(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN && hideKeyboard();
    }

    /**
     * Mode 0 when the text is empty and 1 otherwise; these three listeners are registered only
     * when touch exploration is on.
     */
    private void updateRegularMedsClear(TextInputLayout field) {
        binding.emailField.setClearButtonMode(field.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void updateOtherClear(TextInputLayout field) {
        binding.noteField.setClearButtonMode(field.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    private void updateNextOfKinClear(TextInputLayout field) {
        binding.searchField.setClearButtonMode(field.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }
    @Override
    public void initViews() {
        ViewConsumer action = App2.getInstance().getAppComponent().medicalInfoComponent(new MedicalInfoComponent.MedicalInfoActivityBinder(this));

        action.accept(this);
        component = action;
    }

    @Override
    public void showContacts(List mediaFileAnswer) {
        // Replaces the adapter's items with the given raw list.
        adapter.setItems(mediaFileAnswer);
    }
    protected void scheduleFocus() {
        // Posts on the current thread's looper if it has one, else on the main looper, and fires
        // focusFirstField once after 750 ms.
        Handler handler = new Handler(Looper.myLooper() != null? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::focusFirstField, 750L);
    }

    @Override
    public void showMedicalInfo(MedicalInfo mediaFileAnswer) {
        binding.emailField.editText.setText(mediaFileAnswer.regularMedications());
        binding.noteField.editText.setText(mediaFileAnswer.other());
        binding.searchField.editText.setText(mediaFileAnswer.nextOfKin());
        // Scrolls back to the top after filling all three fields.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }
    protected boolean hideKeyboard() {
        View currentFocus = getScreenData().getCurrentFocus();
        // Nothing to do when no view has focus or the footer already holds it, which keeps
        // repeated footer touches from being consumed.
        if (currentFocus == null || currentFocus == binding.footerLayout) {
            return false;
        }

        InputMethodManager imm = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        // Clearing focus and then focusing the footer keeps a text field from regaining focus, and
        // footer focus is what the check above treats as already hidden.
        currentFocus.clearFocus();
        binding.footerLayout.requestFocus();
        return true;
    }

    @Override
    protected ProfileFormBinding inflateBinding(LayoutInflater inflater) {
        return ProfileFormBinding.inflate(inflater);
    }

    protected void setupFields() {
        screenTracker = ScreenTracker.forScreen(this);
        AccessibilityManager accessibilityManager = (AccessibilityManager) getScreenData().
                getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With touch exploration on, hints keep their normal case and clear-button listeners are
        // added; otherwise hints are uppercased and no listeners are added.
        if (accessibilityManager != null && accessibilityManager.isEnabled() &&
                accessibilityManager.isTouchExplorationEnabled()) {
            binding.emailField.textInputLayout.setHint(resources.getString(ResourceIds.medicalinfo_regular_meds_label));
            binding.emailField.setOnTextChangedListener(this::updateRegularMedsClear);

        binding.noteField.textInputLayout.setHint(resources.getString(ResourceIds.medicalinfo_other_label));
            binding.noteField.setOnTextChangedListener(this::updateOtherClear);

        binding.searchField.textInputLayout.setHint(resources.getString(ResourceIds.medicalinfo_next_of_kin_label));
            binding.searchField.setOnTextChangedListener(this::updateNextOfKinClear);
        } else {
            binding.emailField.textInputLayout.setHint(resources.getString(ResourceIds.medicalinfo_regular_meds_label).toUpperCase());
        binding.noteField.textInputLayout.setHint(resources.getString(ResourceIds.medicalinfo_other_label).toUpperCase());
        binding.searchField.textInputLayout.setHint(resources.getString(ResourceIds.medicalinfo_next_of_kin_label).toUpperCase());
        }

        binding.emailField.editText.setOnKeyboardListener(this::hideKeyboard);
        // Caps each field at 1000 characters; setFilters replaces any filters already on the edit
        // text.
        binding.emailField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        binding.noteField.editText.setOnKeyboardListener(this::hideKeyboard);
        binding.noteField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        binding.searchField.editText.setOnKeyboardListener(this::hideKeyboard);
        binding.searchField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        // Checkbox toggles come back through onItemChecked.
        adapter.setOnItemCheckListener(this);
        adapter.setShowLastDivider(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(getScreenData()));
        binding.listView.setAdapter(adapter);

        regularMedicationsValidator = new TextInputValidator(binding.emailField.textInputLayout);
        // On every emission, valid or not, the whole current text is sent to the presenter; the
        // flag only reaches the base observer.
        RxBinder.bind(regularMedicationsValidator.observeValidity()).subscribe(new ErrorLoggingSingleObserver<Boolean>() {
            @Override
            public void onResult(Boolean valid) {
                super.onResult(valid);
                presenter.setRegularMedications(binding.emailField.editText.getText().toString());
            }
        });
        otherValidator = new TextInputValidator(binding.noteField.textInputLayout);
        nextOfKinValidator = new TextInputValidator(binding.searchField.textInputLayout);
        RxBinder.bind(otherValidator.observeValidity()).subscribe(new ErrorLoggingSingleObserver<Boolean>() {
            @Override
            public void onResult(Boolean valid) {
                super.onResult(valid);
                presenter.setOther(binding.noteField.editText.getText().toString());
            }
        });
        RxBinder.bind(nextOfKinValidator.observeValidity()).subscribe(new ErrorLoggingSingleObserver<Boolean>() {
            @Override
            public void onResult(Boolean valid) {
                super.onResult(valid);
                presenter.setNextOfKin(binding.searchField.editText.getText().toString());
            }
        });
    }
    @Override
    public void onItemChecked(CheckboxListAdapter listAdapter, SelectableOption selectableOption) {
        // Adapter options must wrap MedicalInfoItem, or this cast throws ClassCastException.
        presenter.onSectionSelected((MedicalInfoItem) selectableOption.getOption(), selectableOption.isSelected());
    }

    @Override
    public void showDeafExplanation() {
        // Opens the deaf-service explanation with its confirmation flag set to true.
        Intent intent = ExplanationActivityBase.createIntentWithConfirmation(this, ServiceType.DEAF, true);

        // The returned result is not used.
        this.screenTracker.trackWithCallback(intent, result -> {
        }, getScreenData().getActivityCompat());
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(ResourceIds.medicalinfo_activity_title);
        // Fields, list and validators are wired before attachView, so any view calls the presenter
        // makes on attach find them in place.
        setupFields();
        presenter.attachView(this);
        // Scheduled last, after the presenter has filled the form.
        scheduleFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause, so edits persist whether the user leaves by back, the header, or
        // the home button.
        presenter.saveMedicalInfo();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

        // Size in px is min(card height, max subtitle height / fontScale); with 48 px and 60 px,
        // fontScale 1.5 gives min(48, 40) = 40, while 1.0 gives 48.
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                resources.getDimensionPixelSize(DimenIds.card_small_height),
                resources.getDimensionPixelSize(DimenIds.form_subtitle_max_height) / configuration.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        binding.headerLayout.setOnClickListener(this::onCancelClicked);
        // The footer touch listener is what clears focus from the fields and hides the keyboard.
        binding.footerLayout.setOnTouchListener(this::onTouchHideKeyboard);
    }
}
