/*
 * Runs a field's text through an ordered list of validators and publishes pass or fail on a stream
 * that replays its latest value. The stream gets a value whenever the text changes, a validator is
 * added, enabling is toggled or check runs. validate ties the result to the layout's error text,
 * while check lets callers supply their own reactions.
 */
package app.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the text of one input layout against its validators, in the order added. The first
 * failing validator's message is the error. The validity is also published as the text changes.
 */
public class FieldValidator {
    private final TextInputLayout layout;
    private final List<Validator> validators = new ArrayList<>();
    /**
     * Empty until the first publish, check or text change; the constructor emits nothing, so a
     * subscriber sees no value before then.
     */
    private final BehaviorSubject<Boolean> validity = BehaviorSubject.create();
    /**
     * While false, firstError returns null before any validator runs.
     */
    private boolean validationEnabled = true;

    public FieldValidator(TextInputLayout layout) {
        this.layout = layout;
        EditText editText = layout != null ? layout.getEditText() : null;
        if (editText != null) {
            // Validates the new text on every edit and pushes the result, without touching the
            // layout's error.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    validity.onNext(isValid(s.toString()));
                }
            });
        }
    }

    public EditText getEditText() {
        return layout.getEditText();
    }

    /**
     * Publishes right away, so subscribers see the new rule applied to the current text.
     */
    public FieldValidator add(Validator validator) {
        validators.add(validator);
        publish();
        return this;
    }

    public FieldValidator addAll(List list) {
        for (Object validator : list) validators.add((Validator) validator);
        publish();
        return this;
    }

    /** A disabled validator accepts every value. */
    public void setEnabled(boolean enabled) {
        this.validationEnabled = enabled;
        publish();
    }

    public void setValidationEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * With no layout or edit text the empty string is checked, so a RequiredValidator in the list
     * makes the result false.
     */
    private void publish() {
        EditText editText = layout != null ? layout.getEditText() : null;
        validity.onNext(isValid(editText != null ? editText.getText().toString() : ""));
    }

    /**
     * Returns null for a pass; a failing validator with a null message yields "" so that a failure
     * never reads as null. Example: with [Required, Email] on "", Required fails and its message
     * is returned, and Email is never called.
     */
    private String firstError(String value) {
        if (!validationEnabled) return null;
        for (Validator validator : validators) {
            if (!validator.isValid(value)) return validator.getMessage() != null ? validator.getMessage() : "";
        }
        return null;
    }

    public boolean isValid(String value) {
        return firstError(value) == null;
    }

    /**
     * Calls onSuccess, or onError with the first failing validator's message, and returns whether
     * the value passed.
     */
    public boolean check(String value, Function0 onSuccess, Function1 onError) {
        // The value need not be the field's current text; the stream still receives this result.
        String error = firstError(value);
        validity.onNext(error == null);
        if (error == null) onSuccess.invoke();
        else onError.invoke(error);
        return error == null;
    }

    /**
     * Checks the current text; with showErrors the layout shows or clears the error.
     */
    public boolean validate(boolean showErrors) {
        // The two lambdas return Unit because they implement Kotlin function types.
        return check(getEditText().getText().toString(), () -> {
            if (showErrors) layout.setError(null);
            return kotlin.Unit.INSTANCE;
        }, error -> {
            if (showErrors) layout.setError((CharSequence) error);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Current validity, then every change. */
    public Observable<Boolean> observeValidity() {
        // hide keeps callers from casting back to the subject and emitting into it.
        return validity.hide();
    }

    /**
     * These names all return the same stream as observeValidity.
     */
    public Observable<Boolean> getValidityObservable() {
        return observeValidity();
    }

    public Observable<Boolean> validityStream() {
        return observeValidity();
    }

    public Observable<Boolean> validityChanges() {
        return observeValidity();
    }

    public Observable<Boolean> observable() {
        return observeValidity();
    }
}
