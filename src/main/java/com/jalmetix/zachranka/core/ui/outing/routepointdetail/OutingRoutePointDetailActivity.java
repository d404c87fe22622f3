/*
 * A screen for editing one route point's place and date-time. It reads the point, optional date
 * bounds and a delete flag from its intent, builds a module from them, and lets the component
 * inject the presenter and helpers. User actions go to the presenter: suggestion queries and
 * picks, date and time choices, save and delete. The presenter answers through the view methods,
 * which show text, suggestions, loading, the pickers, or finish with a result. Fields injected in
 * initViews are read by setupViews, and the validators built in showProgress are needed by
 * showLocation, validateInputs and saveRoutePoint, so those steps must come first.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import app.outing2.OutingRoutePresenter;
import app.outing2.OutingRouteView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.ui.binding.AutoCompleteFormBinding;

import application.App2;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.theme.ThemeAttributes;
import app.base2.BaseTransitionActivity;
import app.validation2.TextInputValidator;
import app.validation.MinLengthValidator;
import app.validation.ValidatorCombiner;
import app.menu3.ExtendedItemLists;
import app.suggest.AutoCompleteSuggestion;
import app.callback.ViewConsumer;
import app.emergency3.DialogFactory;
import yb.g_2;
import yb.k_2;
import m9.b_2;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.helpers.ui.FilterableListAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class OutingRoutePointDetailActivity extends BaseTransitionActivity<AutoCompleteFormBinding> implements OutingRouteView {
    /**
     * Fragment-manager tags under which the time and date pickers are shown.
     */
    private static final String TIME_PICKER_TAG = "OutingRoutePointDetailTimePickerDialog";
    private static final String DATE_PICKER_TAG = "OutingRoutePointDetailDatePickerDialog";

    /**
     * Intent keys shared by newIntent (writing), initViews (reading) and showRoutePoint (the
     * returned result).
     */
    private static final String KEY_ROUTE_POINT = "outingRoutePoint";
    private static final String KEY_ROUTE_POINT_MIN_DATE = "outingRoutePointMinDate";
    private static final String KEY_ROUTE_POINT_MAX_DATE = "outingRoutePointMaxDate";
    private static final String KEY_ROUTE_POINT_DELETE_ALLOWED = "outingRoutePointDeleteAllowed";
    /**
     * Both validators are null until showProgress runs; until then any method that uses them would
     * throw.
     */
    private TextInputValidator timeValidator;
    private TextInputValidator placeValidator;

    /**
     * Built in showProgress from the combined validity of both fields, and feeds updateSaveState.
     */
    private I9.c_2 validationSubscription;

    /**
     * Package-private so OutingRoutePointDetailMembersInjector can assign these during injection.
     */
    OutingRoutePresenter presenter;
    ResourceHelper resourceProvider;
    ExtendedItemLists suggestionSource;

    /**
     * Together with editable, decides whether the delete button shows and whether the time field
     * gets a minimum-length rule.
     */
    boolean readOnly;

    boolean editable;

    @Override
    protected AutoCompleteFormBinding inflateBinding(LayoutInflater layoutInflater) {
        return AutoCompleteFormBinding.inflate(layoutInflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();

        // The header acts as a back button, and touching the body drops the keyboard. The second
        // button saves and the first deletes.
        binding.headerLayout.setOnClickListener(this::onBackClick);
        binding.bodyLayout.setOnTouchListener(this::onTouchDismissKeyboard);

        binding.secondButton.setOnClickListener(this::onSaveClick);
        binding.firstButton.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public void initViews() {
        // Left null when the extra is absent, so the module then reports a new point.
        OutingRoutePointData routePoint = null;
        if (getIntent().hasExtra(KEY_ROUTE_POINT)) {
            routePoint = getIntent().getParcelableExtra(KEY_ROUTE_POINT);
        }

        // getSerializableExtra returns null for a missing key. These nulls reach the module, where
        // the date factories would throw on them.
        g_2 minDate = (g_2) getIntent().getSerializableExtra(KEY_ROUTE_POINT_MIN_DATE);
        g_2 maxDate = (g_2) getIntent().getSerializableExtra(KEY_ROUTE_POINT_MAX_DATE);
        boolean deleteAllowed = getIntent().getBooleanExtra(KEY_ROUTE_POINT_DELETE_ALLOWED, false);

        // The component is built from the freshly read extras, so this must run before anything
        // asks it for the route point, the bounds or the delete flag.
        ViewConsumer pointComponent = App2.getInstance().getComponent()
                .plus(new OutingRoutePointDetailComponent.OutingRoutePointDetailModule(this, routePoint, minDate, maxDate, deleteAllowed));
        pointComponent.accept(this);
        component = pointComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
        presenter.attachView(this);

        // Looper.myLooper() is null on a thread without a looper, so the main looper is used as a
        // fallback.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        // After 750 ms the status text receives a focus accessibility event.
        new Handler(looper).postDelayed(this::sendFocusEvent, 750);
    }

    private void sendFocusEvent() {
        binding.statusText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void setupViews() {
        setupTransitions();

        final AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Counts as accessibility mode only when the manager exists, is enabled and touch
        // exploration is on.
        boolean accessibilityEnabled = accessibilityManager != null &&
                accessibilityManager.isEnabled() &&
                accessibilityManager.isTouchExplorationEnabled();

        // In this mode hints keep their original case, and each clear button follows its field's
        // text through a change listener.
        if (accessibilityEnabled) {
            binding.autoCompleteField.binding.inputLayout.setHint(resourceProvider.getString(ResourceIds.route_point_edit_place_label));
            binding.inputField.views.inputLayout.setHint(resourceProvider.getString(ResourceIds.route_point_edit_time_label));

            binding.autoCompleteField.setOnTextChangedListener(this::updatePlaceClearButton);
            binding.inputField.setOnTextChangedListener(this::updateTimeClearButton);
        } else {
            // Otherwise hints are upper-cased and no text-change listeners are attached.
            binding.autoCompleteField.binding.inputLayout.setHint(resourceProvider.getString(ResourceIds.route_point_edit_place_label).toUpperCase());
            binding.inputField.views.inputLayout.setHint(resourceProvider.getString(ResourceIds.route_point_edit_time_label).toUpperCase());
        }

        binding.autoCompleteField.binding.inputField.setOnKeyboardListener(this::dismissKeyboard);
        binding.autoCompleteField.binding.inputField.setOnEditorActionListener(this::onEditorAction);
        // Picking a suggestion hands it to the presenter and then hides the keyboard. Each query
        // change starts a presenter search.
        binding.autoCompleteField.setSuggestionsListener(new FilterableListAdapter.SelectionListener() {
            @Override
            public void onItemSelected(FilterableListAdapter adapter, AutoCompleteSuggestion selectedItem) {
                presenter.selectSuggestion(selectedItem);
                OutingRoutePointDetailActivity.hideKeyboardFor(OutingRoutePointDetailActivity.this);
            }

            @Override
            public void onQueryChanged(FilterableListAdapter adapter, String query) {
                presenter.searchSuggestions(query);
            }
        });

        // Clear-button mode 1 when editable, 0 otherwise.
        binding.inputField.setClearButtonMode(editable ? 1 : 0);
        binding.inputField.setOnEndIconClickListener(this::onTimeEndIconClick);

        // The delete button is visible only when the screen is editable and not read-only.
        binding.firstButton.setVisibility((!readOnly && editable) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The size is the base dimension divided by the font scale, capped at the maximum. For
        // example, base 48 px at scale 1.5 gives 32 px, while at scale 0.5 it would give 96 px and
        // is capped by the maximum.
        binding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
                resourceProvider.getDimensionPixelSize(DimenIds.status_text_size_max),
                resourceProvider.getDimensionPixelSize(DimenIds.status_text_size) / newConfig.fontScale
        ));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void setLoading(boolean loading) {
        // Routed through runOnUiThread so the widget is touched on the UI thread whichever thread
        // the presenter calls from.
        getScreenData().runOnUiThread(() -> setLoadingState(loading));
    }

    private void setLoadingState(boolean loading) {
        if (binding.autoCompleteField == null) {
            return;
        }

        binding.autoCompleteField.setLoading(loading);
    }

    @Override
    public void showSuggestions(List suggestions) {
        // The raw List passes unchecked into the typed helper, so its elements must be
        // AutoCompleteSuggestion.
        getScreenData().runOnUiThread(() -> applySuggestions(suggestions));
    }

    private void applySuggestions(final List<AutoCompleteSuggestion> suggestions) {
        if (binding.autoCompleteField == null) {
            return;
        }

        binding.autoCompleteField.setSuggestions(suggestions);
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME "next" hides the keyboard, asks the presenter to update the route map and consumes
        // the action. Other actions return false, leaving them to default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            dismissKeyboard();
            presenter.updateRouteMap();
            return true;
        }

        return false;
    }

    /**
     * Static entry point used by the anonymous suggestion listener to reach the private
     * dismissKeyboard.
     */
    static boolean hideKeyboardFor(final OutingRoutePointDetailActivity piOutingRoutePointDetailActivity) {
        return piOutingRoutePointDetailActivity.dismissKeyboard();
    }

    private boolean dismissKeyboard() {
        View view = getCurrentFocus();
        // The body layout serves as the focus sink, so focus already resting there counts as
        // nothing to dismiss. The method returns true only when focus was moved.
        if (view != null && view != binding.bodyLayout) {
            final InputMethodManager poInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (poInputMethodManager != null) {
                poInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            view.clearFocus();
            binding.bodyLayout.requestFocus();
            return true;
        }

        return false;
    }

    @Override
    public void showRouteName(String routeName) {
        binding.inputField.views.editText.setText(routeName);
    }

    @Override
    public void showLocation(String locationName, String locationRouteName) {
        // Validators are switched off while both fields are filled programmatically, then back on.
        // This needs showProgress to have created them first.
        disableValidators();

        binding.autoCompleteField.binding.inputField.setText(locationName);
        binding.inputField.views.editText.setText(locationRouteName);

        enableValidators();
    }

    private void enableValidators() {
        placeValidator.setEnabled(true);
        timeValidator.setEnabled(true);
    }

    private void disableValidators() {
        placeValidator.setEnabled(false);
        timeValidator.setEnabled(false);
    }

    @Override
    public void showError() {
        validationSubscription.d();
    }

    @Override
    public void showProgress() {
        placeValidator = new TextInputValidator(binding.autoCompleteField.binding.inputLayout);
        // The place validator also receives the suggestion source's footer items.
        placeValidator.addAll(suggestionSource.getFooterItems());

        timeValidator = new TextInputValidator(binding.inputField.views.inputLayout);
        // A time rule requiring at least one character is added only when the screen is neither
        // editable nor read-only.
        if (!editable && !readOnly) {
            timeValidator.add(new MinLengthValidator(1, resourceProvider.getString(ResourceIds.route_point_edit_time_error)));
        }

        validationSubscription = b_2.a(new ValidatorCombiner(placeValidator.observeValidity(), timeValidator.observeValidity()).combine())
                .j()
                .E(this::updateSaveState);

        // Touches on the time field open the presenter flow instead of typing.
        binding.inputField.views.editText.setOnTouchListener(this::onTimeFieldTouch);
    }

    private boolean onTimeFieldTouch(View view, MotionEvent event) {
        // On the first press of an unfocused field the keyboard is hidden and the presenter
        // updates the route map. Returning true consumes every touch, so the edit text never
        // handles it itself.
        if (!view.hasFocus() && event.getAction() == MotionEvent.ACTION_DOWN) {
            dismissKeyboard();

            presenter.updateRouteMap();
        }

        return true;
    }

    private void updateSaveState(Boolean valid) {
        // This only changes the button's look. onSaveClick still validates on its own before
        // saving.
        binding.secondButton.setVisuallyDisabled(!valid);
    }

    @Override
    public void showTimes(g_2 selectedDateTime, g_2 minDateTime, g_2 maxDateTime) {
        final DatePickerDialog datePickerDialog = createDatePicker();

        if (minDateTime != null) {
            Calendar minCal = Calendar.getInstance(TimeZone.getDefault());
            // The result is multiplied by 1000 before setTimeInMillis, so it is used as seconds.
            long minDate = minDateTime.z(k_2.z().x());
            minCal.setTimeInMillis(minDate * 1000);
            datePickerDialog.setMinDate(minCal);
        }

        if (maxDateTime != null) {
            Calendar maxCal = Calendar.getInstance(TimeZone.getDefault());
            long maxDate = maxDateTime.z(k_2.z().x());
            maxCal.setTimeInMillis(maxDate * 1000);
            datePickerDialog.setMaxDate(maxCal);
        }

        // The picker takes zero-based months, hence the minus one. selectedDateTime is
        // dereferenced here, so it must be non-null. The date callback carries the same bounds on
        // to showTimePicker.
        datePickerDialog.initialize((view, year, monthOfYear, dayOfMonth) -> showTimePicker(selectedDateTime, minDateTime, maxDateTime, view, year, monthOfYear, dayOfMonth),
                selectedDateTime.O(),
                selectedDateTime.L() - 1,
                selectedDateTime.I()
        );

        datePickerDialog.show(getSupportFragmentManager(), DATE_PICKER_TAG);
    }

    private void showTimePicker(g_2 selectedDateTime, g_2 minDateTime, g_2 maxDateTime, DatePickerDialog view, int year, int monthOfYearZeroBased, int dayOfMonth) {
        TimePickerDialog timePickerDialog = createTimePicker();
        timePickerDialog.setInitialSelection(selectedDateTime.J(), selectedDateTime.K());

        // The chosen day at 00:00, with the month turned back to one-based.
        g_2 date = g_2.S(year, monthOfYearZeroBased + 1, dayOfMonth, 0, 0);
        // Minutes since midnight, e.g. 14:30 gives 870.
        int selectedTime = selectedDateTime.J() * 60 + selectedDateTime.K();

        List<Timepoint> times = new ArrayList<>();
        if (minDateTime != null || maxDateTime != null) {
            // The defaults 0 and Long.MAX_VALUE leave that side unrestricted. For example,
            // minDiffTime -480 and maxDiffTime 1020 offer only 08:00 through 17:00 in the loop
            // below. If no minute qualifies, the list stays empty.
            long minDiffTime = 0;
            if (minDateTime != null) {
                minDiffTime = minDateTime.l(date, Cb.b_2.MINUTES);
            }

            long maxDiffTime = Long.MAX_VALUE;
            if (maxDateTime != null) {
                maxDiffTime = date.l(maxDateTime, Cb.b_2.MINUTES);
            }

            // Offer only the minutes of the chosen day that lie between the min and max date
            for (long i = 0; i < 24 * 60; i++) {
                if (i >= -minDiffTime && i <= maxDiffTime) {
                    int hours = (int) (i / 60);
                    int minutes = (int) (i % 60);

                    times.add(new Timepoint(hours, minutes));
                }
            }

            // A previous time before the first allowed minute snaps the initial selection to it.
            // For example, a selected 300 (05:00) with -minDiffTime 480 starts at 08:00.
            if (selectedTime < -minDiffTime) {
                int hours = (int) (-minDiffTime / 60);
                int minutes = (int) (-minDiffTime % 60);

                timePickerDialog.setInitialSelection(hours, minutes);
            }

            // Likewise a time past the last allowed minute starts at that minute. A maxDiffTime of
            // 1440 or more never triggers this.
            if (selectedTime > maxDiffTime) {
                int hours = (int) (maxDiffTime / 60);
                int minutes = (int) (maxDiffTime % 60);

                timePickerDialog.setInitialSelection(hours, minutes);
            }
        }

        // The listener captures the date picked in the first dialog, so the time picker only has
        // to supply hours and minutes.
        timePickerDialog.setOnTimeSetListener((view1, hours, minutes, seconds) -> onTimeSet(year, monthOfYearZeroBased, dayOfMonth, view1, hours, minutes, seconds));
        timePickerDialog.setSelectableTimes(times.toArray(new Timepoint[0]));
        timePickerDialog.show(getSupportFragmentManager(), TIME_PICKER_TAG);
    }

    private void onTimeSet(int year, int monthOfYearZeroBased, int dayOfMonth, TimePickerDialog dialog, int hours, int minutes, int seconds) {
        // Hours are clamped to 0–23 and minutes to 0–59, and seconds are dropped. The result then
        // goes to the presenter.
        final g_2 dateTime = g_2.S(year, monthOfYearZeroBased + 1, dayOfMonth,
                Math.min(Math.max(hours, 0), 23),
                Math.min(Math.max(minutes, 0), 59));

        presenter.setDateTime(dateTime);
    }

    @Override
    public void showRoutePoint(OutingRoutePointData routePoint) {
        // RESULT_OK is always set. The route point extra is present only when the presenter passes
        // a non-null point.
        Intent data = new Intent();
        if (routePoint != null) {
            data.putExtra(KEY_ROUTE_POINT, routePoint);
        }

        setResult(RESULT_OK, data);
        finishAfterTransition();
    }

    private TimePickerDialog createTimePicker() {
        // Created without a listener, since showTimePicker attaches one. The second argument
        // selects 24-hour mode, and dismissOnPause(false) keeps the dialog when the activity
        // pauses.
        final TimePickerDialog datePickerDialog = TimePickerDialog.newInstance(null, true);

        datePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        datePickerDialog.setAccentColor(ThemeAttributes.resolveAttribute2(this, androidx.appcompat.R.attr.colorAccent));
        datePickerDialog.setCancelColor(ThemeAttributes.resolveAttribute2(this, androidx.appcompat.R.attr.colorError));
        datePickerDialog.dismissOnPause(false);

        datePickerDialog.setCancelText(ResourceIds.dialog_cancel);
        datePickerDialog.setOkText(ResourceIds.dialog_ok);
        datePickerDialog.vibrate(false);

        return datePickerDialog;
    }

    private DatePickerDialog createDatePicker() {
        // Created without a listener, since showTimes supplies one through initialize.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(null);

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        datePickerDialog.setAccentColor(ThemeAttributes.resolveAttribute2(this, androidx.appcompat.R.attr.colorAccent));
        datePickerDialog.setCancelColor(ThemeAttributes.resolveAttribute2(this, androidx.appcompat.R.attr.colorError));

        datePickerDialog.setCancelText(ResourceIds.dialog_cancel);
        datePickerDialog.setOkText(ResourceIds.dialog_ok);
        datePickerDialog.vibrate(false);

        return datePickerDialog;
    }

    private void updatePlaceClearButton(final TextInputLayout view) {
        // Only VISIBLE or INVISIBLE is chosen. The place field toggles its end icon, while the
        // time field toggles a separate clear button view.
        byte nWantedVisibility;
        if (view.getEditText().getText().toString().isEmpty()) {
            nWantedVisibility = View.INVISIBLE;
        } else {
            nWantedVisibility = View.VISIBLE;
        }

        binding.autoCompleteField.binding.inputLayout.setEndIconVisible(nWantedVisibility == View.VISIBLE);
    }

    private void updateTimeClearButton(final TextInputLayout view) {
        byte nWantedVisibility;
        if (view.getEditText().getText().toString().isEmpty()) {
            nWantedVisibility = View.INVISIBLE;
        } else {
            nWantedVisibility = View.VISIBLE;
        }

        binding.inputField.views.clearButton.setVisibility(nWantedVisibility);
    }

    private void onDeleteClick(View view) {
        // Deletion needs confirmation in a dialog.
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.route_point_delete_title)
                .h(ResourceIds.route_point_delete_message)
                .v(ResourceIds.dialog_confirm)
                .p(ResourceIds.dialog_cancel)
                .s(this::onDiscardConfirmed)
                .x();
    }

    /**
     * Both dialog arguments are ignored, and the presenter is asked to clear the route view.
     */
    private void onDiscardConfirmed(s0.f_2 dialog, s0.b_2 result) {
        presenter.clearRouteView();
    }

    private void onSaveClick(View view) {
        // Validating with false shows field errors. saveRoutePoint then checks the place once more
        // with true before sending it.
        if (validateInputs(false)) {
            saveRoutePoint();
        }
    }

    protected void saveRoutePoint() {
        final boolean validName = placeValidator.validate(true);

        // A null text becomes an empty string, and an invalid place is sent to the presenter as
        // null.
        final String locationText = binding.autoCompleteField.binding.inputField.getText() != null ?
                binding.autoCompleteField.binding.inputField.getText().toString() : "";

        presenter.updateRoutePoint(
                !validName ? null : locationText);
    }

    private void onBackClick(View view) {
        // Routes through the back dispatcher, so any registered back callbacks run as for the
        // system back key.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private boolean onTouchDismissKeyboard(View view, MotionEvent motionEvent) {
        // Reacts only to ACTION_DOWN, and consumes the touch only when the keyboard was actually
        // dismissed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            return dismissKeyboard();
        }

        return false;
    }

    private void onTimeEndIconClick(TextInputLayout v, boolean isEndIconVisible) {
        // Clicking the end icon clears the date-time by passing null, but only while the icon is
        // visible.
        if (isEndIconVisible) {
            presenter.setDateTime(null);
        }
    }

    /**
     * Both validators always run, so both fields can show errors together. A time that passes its
     * validator still fails when the presenter says it lies outside the bounds. In that case the
     * missing-time error appears unless pbSkipFlags is set, and the place result is not
     * considered.
     */
    protected boolean validateInputs(boolean pbSkipFlags) {
        boolean isNameValid = placeValidator.validate(pbSkipFlags);
        boolean isTimeValid = timeValidator.validate(pbSkipFlags);

        if (isTimeValid && !presenter.isTimeWithinBounds()) {
            if (!pbSkipFlags) {
                binding.inputField.views.inputLayout.setError(resourceProvider.getString(ResourceIds.route_point_edit_time_missing));
            }
            return false;
        }

        return isNameValid && isTimeValid;
    }

    /**
     * The delete flag is always written, while the point and both dates are written only when
     * non-null. initViews therefore reads null back for any that were omitted.
     */
    public static Intent newIntent(Context context, OutingRoutePointData routePoint,
                                   g_2 minDate, g_2 maxDate, boolean deleteAllowed) {
        Intent intent = new Intent(context, OutingRoutePointDetailActivity.class);
        intent.putExtra(KEY_ROUTE_POINT_DELETE_ALLOWED, deleteAllowed);

        if (routePoint != null) {
            intent.putExtra(KEY_ROUTE_POINT, routePoint);
        }

        if (minDate != null) {
            intent.putExtra(KEY_ROUTE_POINT_MIN_DATE, minDate);
        }

        if (maxDate != null) {
            intent.putExtra(KEY_ROUTE_POINT_MAX_DATE, maxDate);
        }

        return intent;
    }
}
