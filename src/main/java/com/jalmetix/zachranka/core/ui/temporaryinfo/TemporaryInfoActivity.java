/*
 * Lets the user edit a text and choose a date-and-time limit, and passes both to
 * TemporaryInfoPresenter, which answers through the TemporaryInfoView methods. Text flows from the
 * input field through the validator's validity stream into presenter.updateText. Pressing submit
 * clears focus and calls presenter.updateBounds. showBounds opens a date picker limited to
 * minTime..maxTime. The chosen day then opens a time picker restricted to that day's allowed
 * minutes, and the final pick goes to presenter.setValidUntil. The package-private presenter and
 * resourceProvider fields are filled from outside, as TemporaryInfoActivityInjector does, and both
 * must be set before onCreate reaches setupInputField, which uses them.
 */
package com.jalmetix.zachranka.core.ui.temporaryinfo;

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

import application.App2;
import attributes.AttributeIds;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.ui.binding.EditFormBinding2;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import rx.RxSchedulers;
import org.threeten.bp.temporal.ChronoUnit;
import app.theme.ThemeAttributes;
import yb.g_2;
import datetime.DateTime;
import app.validation2.TextInputValidator;

import com.google.android.material.textfield.TextInputLayout;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import rx.usecase.ErrorLoggingSingleObserver;

import temporary.TemporaryInfoPresenter;
import temporary.TemporaryInfoView;

public class TemporaryInfoActivity extends BaseTransitionActivity<EditFormBinding2> implements TemporaryInfoView {
    ResourceHelper resourceProvider;
    TemporaryInfoPresenter presenter;

    /**
     * Created in setupInputField; its validity stream is what pushes the field text to the
     * presenter.
     */
    private TextInputValidator editTextWatcher;

    /**
     * Built without a listener; showBounds supplies the date callback later through initialize.
     * Accent and cancel colors come from the theme's primary and text attributes, and vibration is
     * off.
     */
    private DatePickerDialog createDatePickerDialog() {
        DatePickerDialog picker = DatePickerDialog.newInstance(null);
        picker.setVersion(DatePickerDialog.Version.VERSION_2);
        picker.setAccentColor(ThemeAttributes.resolveAttribute2(this, AttributeIds.primaryColor));
        picker.setCancelColor(ThemeAttributes.resolveAttribute2(this, AttributeIds.textColor));

        picker.setCancelText(ResourceIds.cancelText);
        picker.setOkText(ResourceIds.okText);

        picker.vibrate(false);
        return picker;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TemporaryInfoActivity.class);
    }

    /**
     * Hides the keyboard and moves focus to the footer when focus is on any other view. Returns
     * true only when it moved focus, and false when nothing is focused or the footer already is,
     * which lets onInputTouched consume the touch only when focus changed.
     */
    private boolean clearFocusIfNeeded() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null && currentFocus != binding.footer) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            currentFocus.clearFocus();
            binding.footer.requestFocus();
            return true;
        }

        return false;
    }

    private void setupInputField() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration on, the hint keeps its normal case and the clear icon is
        // refreshed on every text change; otherwise the hint is upper-cased and no clear-icon
        // listener is registered.
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            binding.inputField.textInputLayout.setHint(resourceProvider.getString(ResourceIds.inputHint));
            binding.inputField.setOnTextChangedListener(this::updateClearIcon);
        } else {
            binding.inputField.textInputLayout.setHint(resourceProvider.getString(ResourceIds.inputHint).toUpperCase());
        }

        binding.inputField.editText.setOnKeyboardListener(this::clearFocusIfNeeded);
        // Caps input at 2000 characters; longer pasted text is cut down by the filter.
        binding.inputField.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        binding.inputField.setOnEndIconClickListener(this::onEndIconClicked);

        // validation
        editTextWatcher = new TextInputValidator(binding.inputField.textInputLayout);
        // Whatever Boolean arrives, the current text of the field is what reaches the presenter,
        // not the validity flag.
        RxSchedulers.apply(editTextWatcher.observeValidity()).subscribe(new ErrorLoggingSingleObserver<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                super.onResult(result);
                presenter.updateText(binding.inputField.editText.getText().toString());
            }
        });
    }

    /**
     * Bound to the header; it goes through the back dispatcher, so registered back callbacks see
     * it before the default finish.
     */
    private void onPrimaryButtonClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Consumes only an ACTION_DOWN that actually moved focus away; other actions, and a down when
     * nothing needed clearing, are left to the view.
     */
    boolean onInputTouched(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN && clearFocusIfNeeded();
    }

    /**
     * Focus is cleared first, so the keyboard is already hidden when presenter.updateBounds runs.
     */
    void onContinueClicked(View view) {
        clearFocusIfNeeded();
        presenter.updateBounds();
    }

    private void updateClearIcon(TextInputLayout textInputLayout) {
        // Mode 0 for an empty field, 1 for any text.
        binding.inputField.setClearButtonMode(textInputLayout.getEditText().getText().toString().isEmpty() ? 0 : 1);
    }

    /**
     * clearIconShown is not consulted; every end-icon click calls presenter.refresh.
     */
    private void onEndIconClicked(TextInputLayout textInputLayout, boolean clearIconShown) {
        presenter.refresh();
    }

    /**
     * Sends a focus event from the subtitle so accessibility services announce it; onCreate posts
     * this with a delay.
     */
    private void requestAccessibilityFocus() {
        binding.subtitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    // ------------------------------------------------------------------------
    // Time picker

    private void onTimeSet(int year, int month, int dayOfMonth, TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        // Hour and minute are clamped to 0..23 and 0..59, so 25:70 becomes 23:59. Seconds are
        // dropped, and the picker's zero-based month is shifted to one-based.
        hourOfDay = Math.min(Math.max(hourOfDay, 0), 23);
        minute = Math.min(Math.max(minute, 0), 59);
        g_2 time = g_2.S(year, month + 1, dayOfMonth, hourOfDay, minute);
        presenter.setValidUntil(time);
    }

    /**
     * Opens a 24-hour picker for the chosen day and restricts it to the minutes that lie inside
     * the bounds on that day.
     */
    private void showTimePicker(DateTime currentTime, DateTime minTime, DateTime maxTime, DatePickerDialog _datePickerDialog, int year, int month, int dayOfMonth) {
        TimePickerDialog picker = createTimePickerDialog();
        picker.setInitialSelection(currentTime.getHour(), currentTime.getMinute());

        // Midnight of the chosen day, with the picker's zero-based month made one-based.
        DateTime dateTime = DateTime.of(year, month + 1, dayOfMonth, 0, 0);
        int currentMinutes = currentTime.getHour() * 60 + currentTime.getMinute();
        long minutesAfterMin = minTime.differenceIn(dateTime, ChronoUnit.MINUTES);
        long minutesBeforeMax = dateTime.differenceIn(maxTime, ChronoUnit.MINUTES);

        List<Timepoint> boundaries = new ArrayList<>();

        // Negative minutesAfterMin means the day starts inside the lower limit: only minutes from
        // -minutesAfterMin to 23:59 are offered. For -570 the first offered time is 09:30, and an
        // earlier initial selection is moved up to it.
        if (minutesAfterMin < 0) {
            for (long i = -minutesAfterMin; i < 24 * 60; i++) {
                boundaries.add(new Timepoint((int) (i / 60), (int) (i % 60)));
            }

            if (currentMinutes < -minutesAfterMin) {
                picker.setInitialSelection((int) (-minutesAfterMin / 60), (int) (-minutesAfterMin % 60));
            }
        } else if (minutesBeforeMax < 24 * 60) {
            // Otherwise, if fewer than 1440 minutes lie between midnight and the upper bound,
            // minutes 0..minutesBeforeMax are offered. For 615 the last one is 10:15, and a later
            // initial selection is pulled back to it. When neither branch applies, the list stays
            // empty.
            for (long i = 0; i <= minutesBeforeMax; i++) {
                boundaries.add(new Timepoint((int) (i / 60), (int) (i % 60)));
            }

            if (currentMinutes > minutesBeforeMax) {
                picker.setInitialSelection((int) (minutesBeforeMax / 60), (int) (minutesBeforeMax % 60));
            }
        }

        // The lambda captures the chosen date, so onTimeSet can combine it with the picked hour
        // and minute.
        picker.setOnTimeSetListener((_timePickerDialog, selectedHour, selectedMinute, selectedSecond) -> onTimeSet(year, month, dayOfMonth, _timePickerDialog, selectedHour, selectedMinute, selectedSecond));
        picker.setSelectableTimes(boundaries.toArray(new Timepoint[]{}));
        picker.show(getSupportFragmentManager(), "TemporaryInfoTimePickerDialog");
    }

    private TimePickerDialog createTimePickerDialog() {
        // true selects 24-hour mode. dismissOnPause(false) keeps this dialog open across a pause,
        // which the date picker leaves unset.
        TimePickerDialog picker = TimePickerDialog.newInstance(null, true);
        picker.setVersion(TimePickerDialog.Version.VERSION_2);
        picker.setAccentColor(ThemeAttributes.resolveAttribute2(this, AttributeIds.primaryColor));
        picker.setCancelColor(ThemeAttributes.resolveAttribute2(this, AttributeIds.textColor));
        picker.dismissOnPause(false);
        picker.setCancelText(ResourceIds.cancelText);
        picker.setOkText(ResourceIds.okText);
        picker.vibrate(false);
        return picker;
    }

    @Override
    public void initViews() {
        // Builds the screen's component with a module holding this activity, injects this through
        // accept, and keeps the component in the inherited consumer field.
        ViewConsumer component = App2.getInstance().appComponent().plus(new TemporaryInfoComponent.TemporaryInfoModule(this));
        component.accept(this);
        this.consumer = component;
    }

    @Override
    public void showTimeLeft(String timeLeft) {
        // A null timeLeft hides the container and switches the submit label to emptyLabel; any
        // non-null string, even an empty one, shows it.
        if (timeLeft != null) {
            binding.message.setText(timeLeft);
            binding.container.setVisibility(View.VISIBLE);
            binding.submitButton.setText(ResourceIds.submitLabel);
        } else {
            binding.container.setVisibility(View.GONE);
            binding.submitButton.setText(ResourceIds.emptyLabel);
        }
    }

    @Override
    public void showBounds(g_2 currentTime, g_2 minTime, g_2 maxTime) {
        Calendar minDate = Calendar.getInstance(TimeZone.getDefault());
        // Bounds become epoch millis in the system default zone, so the Calendar limits match the
        // local dates the picker shows.
        minDate.setTimeInMillis(minTime.toLocalDateTime().atZone(org.threeten.bp.ZoneId.systemDefault()).toInstant().toEpochMilli());

        Calendar maxDate = Calendar.getInstance(TimeZone.getDefault());
        maxDate.setTimeInMillis(maxTime.toLocalDateTime().atZone(org.threeten.bp.ZoneId.systemDefault()).toInstant().toEpochMilli());

        DatePickerDialog picker = createDatePickerDialog();
        picker.setMinDate(minDate);
        picker.setMaxDate(maxDate);
        // currentTime's one-based month is lowered by one because the picker counts months from
        // zero. Picking a day hands the same three bounds on to showTimePicker.
        picker.initialize((datePicker, year, month, dayOfMonth) -> showTimePicker(currentTime, minTime, maxTime, datePicker, year, month, dayOfMonth), currentTime.getYear(), currentTime.getMonth() - 1, currentTime.getDay());
        picker.show(getSupportFragmentManager(), "TemporaryInfoDatePickerDialog");
    }

    @Override
    protected EditFormBinding2 inflateBinding(LayoutInflater inflater) {
        return EditFormBinding2.inflate(inflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ResourceIds.screenTitle);

        setupInputField();

        // Attached only after the input field is set up, so any view call the presenter makes on
        // attach finds the field and validator in place.
        presenter.attachView(this);

        // Posts to the current thread's looper, falling back to the main one, and waits 750 ms
        // before giving the subtitle accessibility focus.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::requestAccessibilityFocus, 750);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void showText(String text) {
        binding.inputField.editText.setText(text);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The body size is capped at the max size divided by fontScale: body 16px, max 24px and
        // fontScale 2 give min(16, 12) = 12px.
        float x = Math.min(resourceProvider.getDimensionPixelSize2(DimenIds.bodyTextSize), resourceProvider.getDimensionPixelSize2(DimenIds.maxTextSize) / newConfig.fontScale);
        binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, x);
    }

    @Override
    protected void initData() {
        super.initData();

        binding.header.setOnClickListener(this::onPrimaryButtonClicked);
        // Touches on the footer drop focus from the text field, because onInputTouched clears it.
        binding.footer.setOnTouchListener(this::onInputTouched);

        // Submit clears focus, then asks the presenter for bounds.
        binding.submitButton.setOnClickListener(this::onContinueClicked);
    }
}
