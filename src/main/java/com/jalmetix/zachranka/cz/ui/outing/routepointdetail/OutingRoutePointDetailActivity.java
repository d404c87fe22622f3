/*
 * Drives a form for one outing route point, with a name field and a date-time field whose touches
 * open a date picker and then a time picker. createIntent packs the point, optional min and max
 * dates and a delete flag, and injectDependencies reads them back into the module that provides
 * the presenter. The presenter drives the screen through the OutingRoutePointDetailView callbacks,
 * and setupValidation builds two FieldValidators whose combined validity stream dims the save
 * button. Save, the back callback and the invalid-data alert all reach submitData, which hands the
 * name to the presenter. onCreate runs setupViews before attachView, and the validator fields stay
 * null until setupValidation runs.
 */
package com.jalmetix.zachranka.cz.ui.outing.routepointdetail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import bm.g_2;
import bm.k_2;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.cz.data.model.ui.outing.OutingRoutePointData;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.threeten.bp.temporal.ChronoUnit;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import application.App2;
import base.BaseActivity;
import di.ChatComponent;
import io.reactivex.rxjava3.disposables.Disposable;
import presentation.OutingRoutePointDetailPresenter;
import presentation.OutingRoutePointDetailView;
import app.resources.ResourceHelper;
import rules.ValidationRule;
import rx.RxUtils;
import streams.ValidityCombiner;
import theme.ThemeAttributeResolver;
import app.validation.FieldValidator;
import validators.VerificationValidators;

public class OutingRoutePointDetailActivity extends BaseActivity implements OutingRoutePointDetailView {

    @BindView(R.id.edittextlayout_outingroutepointdetail_name)
    EditTextLayout nameEditTextLayout;
    @BindView(R.id.edittextlayout_outingroutepointdetail_datetime)
    EditTextLayout dateTimeEditTextLayout;
    @BindView(R.id.layout_outingroutepointdetail)
    LinearLayout formLayout;
    @BindView(R.id.textview_outingroutepointdetail_title)
    TextView titleTextView;
    @BindView(R.id.button_outingroutepointdetail_save)
    AutoBackgroundButton saveButton;
    @BindView(R.id.button_outingroutepointdetail_delete)
    AutoBackgroundButton deleteButton;
    /**
     * These five fields are not assigned anywhere in this class, so they must already be set when
     * setupViews reads resourceHelper, deleteAllowed and cancelOnBack.
     */
    OutingRoutePointDetailPresenter presenter;
    VerificationValidators validatorProvider;
    ResourceHelper resourceHelper;
    /**
     * Together with cancelOnBack this decides whether the delete button shows, the clear-button
     * mode of the date-time field, the back behaviour and whether an empty date-time is rejected.
     */
    boolean deleteAllowed;
    boolean cancelOnBack;
    /**
     * Created in setupValidation; disableValidators, enableValidators, validateForm and submitData
     * dereference them, so they need setupValidation to have run first.
     */
    private FieldValidator nameValidation;
    private FieldValidator dateTimeValidation;
    /**
     * Held only so that disposeValidation can end the save-button updates.
     */
    private Disposable validitySubscription;

    /**
     * The dialog is created without a listener; showDatePicker supplies one later through
     * initialize.
     */
    private DatePickerDialog createDatePickerDialog() {
        DatePickerDialog dialog = DatePickerDialog.newInstance(null);
        dialog.setVersion(DatePickerDialog.Version.VERSION_2);
        dialog.setAccentColor(ThemeAttributeResolver.resolveColor(this, R.attr.colorAccent));
        dialog.setCancelColor(ThemeAttributeResolver.resolveColor(this, R.attr.colorError));
        dialog.setCancelText(R.string.general_alertactioncancel);
        dialog.setOkText(R.string.general_alertactionok);
        dialog.vibrate(false);
        return dialog;
    }

    /**
     * Used with enableValidators around the programmatic setText calls in showFormValues.
     */
    private void disableValidators() {
        nameValidation.setEnabled(false);
        dateTimeValidation.setEnabled(false);
    }

    private void enableValidators() {
        nameValidation.setEnabled(true);
        dateTimeValidation.setEnabled(true);
    }

    /**
     * The delete flag is always stored, but the other three only when non-null, so
     * injectDependencies reads null for any that were left out.
     */
    public static Intent createIntent(Context context, OutingRoutePointData outingRoutePointData, g_2 outingRoutePointMinDate, g_2 outingRoutePointMaxDate, boolean outingRoutePointDeleteAllowed) {
        Intent intent = new Intent(context, OutingRoutePointDetailActivity.class);
        intent.putExtra("outingRoutePointDeleteAllowed", outingRoutePointDeleteAllowed);
        if (outingRoutePointData != null) {
            intent.putExtra("outingRoutePoint", outingRoutePointData);
        }
        if (outingRoutePointMinDate != null) {
            intent.putExtra("outingRoutePointMinDate", outingRoutePointMinDate);
        }
        if (outingRoutePointMaxDate != null) {
            intent.putExtra("outingRoutePointMaxDate", outingRoutePointMaxDate);
        }
        return intent;
    }

    /**
     * Returns false when nothing is focused or focus already sits on formLayout. Otherwise it
     * hides the soft keyboard, clears focus and parks focus on formLayout, which makes an
     * immediate second call return false.
     */
    private boolean hideKeyboardAndClearFocus() {
        View currentFocus = getCurrentFocus();
        if (currentFocus == null || currentFocus == formLayout) {
            return false;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        currentFocus.clearFocus();
        formLayout.requestFocus();
        return true;
    }

    private void setupViews() {
        z0().h(new OnBackPressedCallback(true) {
            @Override
            public void d() {
                // With cancelOnBack the result is 0 (RESULT_CANCELED) with no data, and nothing is
                // validated or saved.
                if (OutingRoutePointDetailActivity.this.cancelOnBack) {
                    OutingRoutePointDetailActivity.this.setResult(0);
                    h();
                    OutingRoutePointDetailActivity.this.z0().l();
                    return;
                }
                // Validation here shows its errors; on failure the alert lets the user go back or
                // submit anyway.
                if (OutingRoutePointDetailActivity.this.validateForm(false)) {
                    OutingRoutePointDetailActivity.this.submitData();
                    h();
                    OutingRoutePointDetailActivity.this.z0().l();
                    return;
                }
                OutingRoutePointDetailActivity.this.showInvalidDataAlert();
            }
        });
        initializeBaseViews();
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
        boolean touchExplorationEnabled = accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
        // With touch exploration on, hints keep their case and the text-change listeners hide each
        // label while its field is empty; otherwise hints are upper-cased and no listeners are
        // added.
        if (touchExplorationEnabled) {
            nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfieldnameplaceholder));
            dateTimeEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfielddatetimeplaceholder));
            nameEditTextLayout.setOnTextChangedListener(layout -> updateNameLabelVisibility(layout));
            dateTimeEditTextLayout.setOnTextChangedListener(layout -> updateDateTimeLabelVisibility(layout));
        } else {
            nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfieldnameplaceholder).toUpperCase());
            dateTimeEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.outingroutepointdetail_textfielddatetimeplaceholder).toUpperCase());
        }
        nameEditTextLayout.editText.setOnKeyboardListener(() -> hideKeyboardAndClearFocus());
        nameEditTextLayout.editText.setOnEditorActionListener(this::onEditorAction);
        // Clearing the date-time through its end icon reaches onDateTimeEndIconClick, which sets
        // the presenter's date-time to null.
        dateTimeEditTextLayout.setClearButtonMode(deleteAllowed ? 1 : 0);
        dateTimeEditTextLayout.setOnEndIconClickListener((layout, isClear) -> onDateTimeEndIconClick(layout, isClear));
        // Delete shows only when allowed and back does not cancel.
        deleteButton.setVisibility((deleteAllowed && !cancelOnBack) ? View.VISIBLE : View.GONE);
    }

    private void updateNameLabelVisibility(TextInputLayout textInputLayout) {
        // An empty field makes the label INVISIBLE, so it keeps its space.
        nameEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateDateTimeLabelVisibility(TextInputLayout textInputLayout) {
        dateTimeEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void onDateTimeEndIconClick(TextInputLayout textInputLayout, boolean isClear) {
        if (isClear) {
            presenter.setDateTime(null);
        }
    }

    /**
     * The null check matters because this runs 750 ms after onCreate, and unbind in the binding
     * class sets titleTextView to null.
     */
    private void requestTitleAccessibilityFocus() {
        TextView textView = titleTextView;
        if (textView != null) {
            textView.sendAccessibilityEvent(8);
        }
    }

    /**
     * The dialog and action arguments are ignored; confirming only asks the presenter to delete.
     */
    private void onDeleteConfirmed(c1.f_2 dialog, c1.b_2 action) {
        presenter.deleteRoutePoint();
    }

    /**
     * Action 0 is ACTION_DOWN. Only a down event on an unfocused field opens the picker, but the
     * touch is consumed in every case, so the field never handles touches itself.
     */
    private boolean onDateTimeTouch(View view, MotionEvent motionEvent) {
        if (!view.hasFocus() && motionEvent.getAction() == 0) {
            hideKeyboardAndClearFocus();
            presenter.selectDateTime();
            return true;
        }
        return true;
    }

    /**
     * DatePickerDialog months start at 0, so month + 1 turns January's 0 into 1. The dialog and
     * seconds arguments are not used.
     */
    private void onTimeSet(int year, int month, int dayOfMonth, TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        int monthValue = month + 1;
        g_2 dateTime = g_2.k0(year, monthValue, dayOfMonth, hourOfDay, minute);
        presenter.setDateTime(dateTime);
    }

    /**
     * year, month and dayOfMonth come from the date picker; month is still zero-based here.
     */
    private void showTimePicker(g_2 dateTime, g_2 minDate, g_2 maxDate, DatePickerDialog datePicker, int year, int month, int dayOfMonth) {
        int minuteOfDay;
        TimePickerDialog timePicker = createTimePickerDialog();
        timePicker.setInitialSelection(dateTime.Z(), dateTime.a0());
        int monthValue = month + 1;
        g_2 dayStart = g_2.k0(year, monthValue, dayOfMonth, 0, 0);
        // The same two values given to setInitialSelection as hour and minute are folded into one
        // minute count, e.g. 7 and 30 give 450.
        int selectedMinuteOfDay = (dateTime.Z() * 60) + dateTime.a0();
        List<Timepoint> selectableTimes = new ArrayList<>();
        // With neither bound given, selectableTimes stays empty.
        if (minDate != null || maxDate != null) {
            // Only the minutes of the chosen day that lie between the min and max date can be picked
            long minToDayStart = minDate != null ? minDate.j(dayStart, ChronoUnit.MINUTES) : 0L;
            // Long.MAX_VALUE leaves every minute below the upper bound when there is no max. For
            // example, 1020 makes 17:00 the last minute, and a negative value admits no minute at
            // all.
            long dayStartToMax = maxDate != null ? dayStart.j(maxDate, ChronoUnit.MINUTES) : Long.MAX_VALUE;
            for (long minute = 0; minute < 1440; minute++) {
                if (minute >= -minToDayStart && minute <= dayStartToMax) {
                    minuteOfDay = (int) minute;
                    selectableTimes.add(new Timepoint(minuteOfDay / 60, minuteOfDay % 60));
                }
            }
            // These two checks pull the initial selection into the allowed range. With a lower
            // bound of 480, a selection of 450 (07:30) starts at 08:00; with an upper bound of
            // 1020, a selection of 1080 (18:00) starts at 17:00.
            if (selectedMinuteOfDay < (-minToDayStart)) {
                minuteOfDay = (int) (-minToDayStart);
                timePicker.setInitialSelection(minuteOfDay / 60, minuteOfDay % 60);
            }
            if (selectedMinuteOfDay > dayStartToMax) {
                minuteOfDay = (int) dayStartToMax;
                timePicker.setInitialSelection(minuteOfDay / 60, minuteOfDay % 60);
            }
        }
        // The lambda captures the date picker's day so that onTimeSet can combine it with the
        // chosen time.
        timePicker.setOnTimeSetListener((dialog, selectedHour, selectedMinute, selectedSecond) -> onTimeSet(year, month, dayOfMonth, dialog, selectedHour, selectedMinute, selectedSecond));
        timePicker.setSelectableTimes(selectableTimes.toArray(new Timepoint[0]));
        timePicker.show(b5(), "OutingRoutePointDetailTimePickerDialog");
    }

    private void onInvalidDataContinue(c1.f_2 dialog, c1.b_2 action) {
        submitData();
    }

    /**
     * onSave validates again on its own, so saving does not rest on this visual state.
     */
    private void updateSaveButtonEnabled(Boolean valid) {
        saveButton.setVisuallyDisabled(!valid.booleanValue());
    }

    private void showInvalidDataAlert() {
        // The handler given here calls onInvalidDataContinue, which submits the form even though
        // validation failed.
        AlertDialogBuilder.create(this).y(R.string.outingroutepointdetail_alertinvaliddata).h(R.string.outingroutepointdetail_alertinvaliddatamessage).v(R.string.outingroutepointdetail_alertactionback).p(R.string.outingroutepointdetail_alertactioncontinue).r((dialog, action) -> onInvalidDataContinue(dialog, action)).x();
    }

    /**
     * Silent validation decides the name passed on. An invalid name is sent as null, and a valid
     * field whose getText() is null is sent as "".
     */
    protected void submitData() {
        boolean nameValid = nameValidation.validate(true);
        String name = nameValid ? (nameEditTextLayout.editText.getText() != null ? nameEditTextLayout.editText.getText().toString() : "") : null;
        presenter.save(name);
    }

    private TimePickerDialog createTimePickerDialog() {
        // Unlike the date picker, this dialog is told not to dismiss when the activity pauses.
        TimePickerDialog dialog = TimePickerDialog.newInstance(null, true);
        dialog.setVersion(TimePickerDialog.Version.VERSION_2);
        dialog.setAccentColor(ThemeAttributeResolver.resolveColor(this, R.attr.colorAccent));
        dialog.setCancelColor(ThemeAttributeResolver.resolveColor(this, R.attr.colorError));
        dialog.dismissOnPause(false);
        dialog.setCancelText(R.string.general_alertactioncancel);
        dialog.setOkText(R.string.general_alertactionok);
        dialog.vibrate(false);
        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_outingroutepointdetail;
    }

    @OnClick
    public void onBack() {
        z0().l();
    }

    @OnTouch
    public boolean onBackgroundTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. The touch is consumed only if a focused field was actually
        // cleared, and other actions never touch focus because of the short-circuit.
        return motionEvent.getAction() == 0 && hideKeyboardAndClearFocus();
    }

    @Override
    public void injectDependencies() {
        // An absent point or date extra comes back as null, and an absent delete flag as false.
        // All four values go to the module, not to this activity's fields.
        OutingRoutePointData outingRoutePointData = getIntent().hasExtra("outingRoutePoint") ? (OutingRoutePointData) getIntent().getParcelableExtra("outingRoutePoint") : null;
        g_2 minDate = (g_2) getIntent().getSerializableExtra("outingRoutePointMinDate");
        g_2 maxDate = (g_2) getIntent().getSerializableExtra("outingRoutePointMaxDate");
        boolean booleanExtra = getIntent().getBooleanExtra("outingRoutePointDeleteAllowed", false);
        ChatComponent component = App2.getInstance().getAppComponent().plus(new OutingRoutePointDetailComponent.OutingRoutePointDetailModule(this, outingRoutePointData, minDate, maxDate, booleanExtra));
        component.inject(this);
        activityComponent = component;
    }

    @Override
    public void showDateTime(String str) {
        // Unlike showFormValues, this sets the text while the validators stay enabled.
        dateTimeEditTextLayout.editText.setText(str);
    }

    @Override
    public void showFormValues(String str, String str2) {
        disableValidators();
        nameEditTextLayout.editText.setText(str);
        dateTimeEditTextLayout.editText.setText(str2);
        enableValidators();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
        // The view is attached only after setupViews, so presenter callbacks find the views
        // configured.
        presenter.attachView(this);
        // Falls back to the main looper when the current thread has none. The 750 ms delay comes
        // before the title is asked for accessibility focus.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> requestTitleAccessibilityFocus(), 750L);
    }

    @OnClick
    public void onDelete() {
        // Only the confirm handler is set, and it leads to presenter.deleteRoutePoint.
        AlertDialogBuilder.create(this).y(R.string.outingroutepointdetail_alertconfirmcontactdelete).h(R.string.outingroutepointdetail_alertconfirmcontactdeletemessage).v(R.string.general_alertactionconfirm).p(R.string.general_alertactioncancel).s((dialog, action) -> onDeleteConfirmed(dialog, action)).x();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Action 5 is IME_ACTION_NEXT. Instead of moving focus to the date-time field, it
        // dismisses the keyboard and opens the picker, and returning true consumes the action.
        if (actionId == 5) {
            hideKeyboardAndClearFocus();
            presenter.selectDateTime();
            return true;
        }
        return false;
    }

    @OnClick
    public void onSave() {
        // Errors are shown when validation fails. Unlike the back callback, no alert is offered
        // and nothing is submitted.
        if (validateForm(false)) {
            submitData();
        }
    }

    @Override
    public void showDatePicker(final g_2 dateTime, final g_2 minDate, final g_2 maxDate) {
        DatePickerDialog datePicker = createDatePickerDialog();
        if (minDate != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // The value from L is multiplied by 1000 for setTimeInMillis, so it is treated as
            // seconds.
            calendar.setTimeInMillis(minDate.L(k_2.J().H()) * 1000L);
            datePicker.setMinDate(calendar);
        }
        if (maxDate != null) {
            Calendar calendar2 = Calendar.getInstance(TimeZone.getDefault());
            calendar2.setTimeInMillis(maxDate.L(k_2.J().H()) * 1000L);
            datePicker.setMaxDate(calendar2);
        }
        // dateTime is dereferenced unconditionally, so it must not be null. b0() - 1 gives the
        // picker its zero-based month, and picking a day opens the time picker.
        datePicker.initialize((dialog, year, month, dayOfMonth) -> showTimePicker(dateTime, minDate, maxDate, dialog, year, month, dayOfMonth), dateTime.e0(), dateTime.b0() - 1, dateTime.Y());
        datePicker.show(b5(), "OutingRoutePointDetailDatePickerDialog");
    }

    @Override
    public void disposeValidation() {
        // Throws a NullPointerException if setupValidation has not run, because
        // validitySubscription would still be null.
        validitySubscription.dispose();
    }

    @Override
    public void finishWithResult(OutingRoutePointData outingRoutePointData) {
        Intent intent = new Intent();
        if (outingRoutePointData != null) {
            intent.putExtra("outingRoutePoint", outingRoutePointData);
        }
        // -1 is RESULT_OK, and the point goes under the same key that createIntent uses.
        setResult(-1, intent);
        finishAfterTransition();
    }

    @Override
    protected void applyConfiguration(Configuration configuration) {
        super.applyConfiguration(configuration);
        // Unit 0 means pixels. The size is min(title size, max size / fontScale); for example, 20
        // and 30 at fontScale 2 give min(20, 15) = 15.
        titleTextView.setTextSize(0, Math.min(resourceHelper.getDimension(R.dimen.textsize_toolbar_title), resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / configuration.fontScale));
    }

    // silent: validate without showing the validators' errors
    protected boolean validateForm(boolean silent) {
        // Both validators always run rather than short-circuiting, so each field can show its own
        // error.
        boolean nameValid = nameValidation.validate(silent);
        boolean dateTimeValid = dateTimeValidation.validate(silent);
        // The presenter's check runs only when the field passed its own rules. Its failure returns
        // false whatever the name result is.
        if (dateTimeValid && !presenter.isDateTimeValid()) {
            if (!silent) {
                dateTimeEditTextLayout.textInputLayout.setError(resourceHelper.getString(R.string.general_validationoutingroutepointdatetimeformat));
            }
            return false;
        }
        return nameValid && dateTimeValid;
    }

    @Override
    public void setupValidation() {
        nameValidation = new FieldValidator(nameEditTextLayout.textInputLayout);
        nameValidation.addAll(validatorProvider.getNameValidators());
        dateTimeValidation = new FieldValidator(dateTimeEditTextLayout.textInputLayout);
        // An empty date-time is rejected only when delete is not allowed and back does not cancel.
        if (!deleteAllowed && !cancelOnBack) {
            dateTimeValidation.add(new ValidationRule(1, resourceHelper.getString(R.string.general_validationoutingroutepointdatetimeempty)));
        }
        // distinctUntilChanged limits save-button updates to actual changes in combined validity.
        validitySubscription = RxUtils.toObservable(new ValidityCombiner(nameValidation.validityStream(), dateTimeValidation.validityStream()).combine()).distinctUntilChanged().subscribe(valid -> updateSaveButtonEnabled(valid));
        dateTimeEditTextLayout.editText.setOnTouchListener((view, motionEvent) -> onDateTimeTouch(view, motionEvent));
    }
}
