/*
 * Wraps a FieldValidator around a Material TextInputLayout and adds an enabled switch and a
 * validate helper that writes errors to the layout. When disabled, the check still runs and
 * returns its result, but the caller's callbacks are replaced by no-ops.
 */
package app.validation2;

import app.validation.FieldValidator;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class TextInputValidator extends FieldValidator {
    private boolean enabled;
    private final TextInputLayout layout;

    public TextInputValidator(TextInputLayout layout) {
        super(layout);
        this.enabled = true;
        this.layout = layout;
    }

    @Override
    public boolean check(String fieldValue, Function0 onSuccess, Function1 onError) {
        // When disabled, super.check still decides the return value; only the success and error
        // callbacks are suppressed.
        if (this.enabled) return super.check(fieldValue, onSuccess, onError);
        return super.check(fieldValue, (Function0) () -> Unit.INSTANCE, (Function1) error -> Unit.INSTANCE);
    }

    public boolean validate(boolean required) {
        // The field text is read from the edit text at call time.
        return this.check(this.getEditText().getText().toString(), () -> {
            // The layout error is cleared on success and set on failure only when required is
            // false. With required true, the result is returned and the layout is left as it is.
            if (!required) this.layout.setError((CharSequence) null);
            return Unit.INSTANCE;
        }, error -> {
            if (!required) this.layout.setError((CharSequence) error);
            return Unit.INSTANCE;
        });
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
