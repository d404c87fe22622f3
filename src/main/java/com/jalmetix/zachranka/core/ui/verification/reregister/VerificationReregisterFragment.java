/*
 * Shows a form where the user re-enters a full name and phone number, checks both fields as they
 * change, and hands the values to the presenter. After the view is created, the fields and the
 * activity launcher are set up and the fragment attaches itself to the presenter. From then on,
 * the presenter calls back in through the methods overridden from VerificationReregisterView:
 * starting validation, filling the fields, showing loading, launching the verification intent,
 * showing dialogs and moving on to the next screen. Validity flows from the two FieldValidators
 * through one combined observable into the verify button's look. Submission comes from the button
 * or from the keyboard's Done action on the phone field. The verification activity's result and
 * the SMS dialog's OK both hand control back to the presenter.
 */
package com.jalmetix.zachranka.core.ui.verification.reregister;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityHost;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.wang.avi.AVLoadingIndicatorView;

import base.ActivityLauncher;
import base.BaseActivity;
import base.BaseFragment;
import app.validation.ValidatorCombiner;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import errors.ErrorHandler;
import app.intents.IntentHelper;
import presentation.VerificationReregisterPresenter;
import presentation.VerificationReregisterView;
import app.resources.ResourceHelper;
import rx.RxUtils;
import app.validation.FieldValidator;
import validators.VerificationValidators;

public class VerificationReregisterFragment extends BaseFragment implements VerificationReregisterView {

    /**
     * Assigned by VerificationReregisterFragment_ViewBinding from the inflated layout and set to
     * null again by its unbind, so every bound view is usable only between those two points.
     */
    @BindView( R.id.edittextlayout_verificationreregister_name )
    EditTextLayout nameEditTextLayout;

    @BindView( R.id.edittextlayout_verificationreregister_phone )
    EditTextLayout phoneEditTextLayout;

    @BindView( R.id.layout_verificationreregister )
    LinearLayout formLayout;

    @BindView( R.id.button_verificationreregister_verifyagain )
    AutoBackgroundButton verifyButton;

    @BindView( R.id.layout_verificationreregister_loadingindicator )
    AVLoadingIndicatorView loadingIndicator;

    @BindView( R.id.textview_verificationreregister_headline )
    TextView headlineTextView;

    /**
     * Filled by injectComponent only when the activity component is found; if it is null, these
     * fields stay null.
     */
    @Inject
    VerificationValidators validators;

    @Inject
    VerificationReregisterPresenter presenter;

    @Inject
    ResourceHelper strings;

    @Inject
    IntentHelper verificationIntents;

    /**
     * Launches the verification intent and delivers its result.
     */
    private ActivityLauncher<Intent, ActivityResult> activityLauncher;

    /**
     * Player of the currently played sound.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Validates full name user input in {@link #nameEditTextLayout EditText}
     */
    private FieldValidator nameValidator;

    /**
     * Validates phone number user input in {@link #phoneEditTextLayout EditText}
     */
    private FieldValidator phoneValidator;

    /**
     * Disposable subscription of {@link FieldValidator#getValidityObservable() name} and
     * {@link FieldValidator#getValidityObservable() phone} validation flagging observables' combined emissions
     * into enabling/disabling of {@link #verifyButton verification button}.
     */
    private io.reactivex.rxjava3.disposables.Disposable validationSubscription;

    /**
     * Refer to {@link #newInstance()} instead.
     */
    public VerificationReregisterFragment() {
    }

    /**
     * Creates a new instance of VerificationReregisterFragment class.
     */
    public static VerificationReregisterFragment newInstance() {
        return new VerificationReregisterFragment();
    }

    /**
     * Handles result of a verification pop-up via {@link #activityLauncher activity launcher}.
     *
     * @param result Result of  verification pop-up.
     */
    private void onVerifyResultReceived(ActivityResult result) {
        // Result data is not inspected
        presenter.onVerificationFinished( true );
    }

    /**
     * Submit values from form layout fields to presenter.
     */
    private void submitFieldValues() {
        // Reads the raw text of both fields at the moment of the call, so any leading or trailing
        // whitespace the user typed reaches the presenter unchanged.
        presenter.submit( nameEditTextLayout.editText.getText().toString(),
                          phoneEditTextLayout.editText.getText().toString() );
    }

    /**
     * Enable/disable verification button.
     *
     * @param enabled <code>true</code> to enable verification button, <code>false</code> to disable it.
     */
    private void setVerifyButtonEnabled( boolean enabled ) {
        // onSubmit checks isFormValid itself instead of relying on this button state.
        this.verifyButton.setVisuallyDisabled( !enabled );
    }

    /**
     * Checks if form is valid.
     *
     * @param showErrors Show errors.
     * @return <code>true</code> if both fields are valid.
     */
    private boolean isFormValid( boolean showErrors ) {
        // Both validators run before the results are combined, instead of using nameValid &&
        // phoneValidator.validate(...). With showErrors true, the phone field therefore shows its
        // errors even when the name is already invalid.
        boolean nameValid = nameValidator.validate( showErrors );
        boolean phoneValid = phoneValidator.validate( showErrors );

        return nameValid && phoneValid;
    }

    /**
     * Stops and releases the current {@link #mediaPlayer media player}, if any.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // MediaPlayer.stop is called only while playing. reset and release then free the
            // player, and setting the field to null makes a second call a no-op.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Disable field validation of both {@link #nameValidator name} and {@link #phoneValidator phone} validators.
     */
    private void disableFieldValidation() {
        nameValidator.setValidationEnabled( false );
        phoneValidator.setValidationEnabled( false );
    }

    /**
     * Enable field validation of both {@link #nameValidator name} and {@link #phoneValidator phone} validators.
     */
    private void enableFieldValidation() {
        nameValidator.setValidationEnabled( true );
        phoneValidator.setValidationEnabled( true );
    }

    /**
     * Clear field errors.
     */
    private void clearFieldErrors() {
        nameEditTextLayout.clearError();
        phoneEditTextLayout.clearError();
    }

    /**
     * Will hide software keyboard and clear {@link android.app.Activity#getCurrentFocus() focused view}, allowing
     * to set focus to {@link #formLayout} view. Does nothing if no view other than {@link #formLayout} has focus.
     *
     * @return <code>true</code> if focus has been cleared, otherwise <code>false</code>.
     */
    private boolean hideKeyboardAndClearFocus() {
        // getBaseActivity casts getActivity(), so this needs the fragment to be attached to an
        // activity.
        View focusedView = getBaseActivity().getCurrentFocus();

        // formLayout is the fallback focus holder, so when it already has focus there is nothing
        // to clear, and the false result tells callers the event was not consumed.
        if (focusedView != null && focusedView != formLayout ) {
            InputMethodManager inputMethodManager = (InputMethodManager) getBaseActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow( focusedView.getWindowToken(), 0 );
            }
            focusedView.clearFocus();
            // Handing focus to the form layout gives the cleared field somewhere to go, so focus
            // does not land straight back on an edit text.
            formLayout.requestFocus();
            // A true result lets onBackgroundTouch consume the touch.
            return true;
        }

        return false;
    }

    /**
     * Initialize form fields.
     */
    private void setupFields() {
        // The launcher is created here, before attachView in onViewCreated, so it exists by the
        // time launchVerificationIntent uses it.
        activityLauncher = ActivityLauncher.register( this );

        nameEditTextLayout.textInputLayout.setHint( strings.getString( R.string.verificationreregister_textfieldnameplaceholder ).toUpperCase() );
        phoneEditTextLayout.textInputLayout.setHint( strings.getString( R.string.verificationreregister_textfieldphoneplaceholder ).toUpperCase() );
        AccessibilityManager accessibilityManager = (AccessibilityManager) getBaseActivity().getSystemService( Context.ACCESSIBILITY_SERVICE );
        // With touch exploration on, the hints keep their original case, and the separate label
        // views are switched on each text change by updateNameLabel and updatePhoneLabel.
        // Otherwise the hints are upper-cased and no text listener is set.
        if (accessibilityManager != null && accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            nameEditTextLayout.textInputLayout.setHint( strings.getString( R.string.verificationreregister_textfieldnameplaceholder ) );
            phoneEditTextLayout.textInputLayout.setHint( strings.getString( R.string.verificationreregister_textfieldphoneplaceholder ) );
            nameEditTextLayout.setOnTextChangedListener( this::updateNameLabel );
            phoneEditTextLayout.setOnTextChangedListener( this::updatePhoneLabel );
        } else {
            nameEditTextLayout.textInputLayout.setHint( strings.getString( R.string.verificationreregister_textfieldnameplaceholder ).toUpperCase() );
            phoneEditTextLayout.textInputLayout.setHint( strings.getString( R.string.verificationreregister_textfieldphoneplaceholder ).toUpperCase() );
        }

        // Both edit texts send their keyboard listener to hideKeyboardAndClearFocus. Only the
        // phone field gets the editor-action handler, so only its Done action submits.
        nameEditTextLayout.editText.setOnKeyboardListener( this::hideKeyboardAndClearFocus );
        phoneEditTextLayout.editText.setOnKeyboardListener( this::hideKeyboardAndClearFocus );
        phoneEditTextLayout.editText.setOnEditorActionListener( this::onEditorAction );
    }

    /**
     * Handler for confirm SMS dialog OK button.
     */
    private void onConfirmSmsDialogOk( c1.f_2 dialog, c1.b_2 which ) {
        // Both parameters are ignored; the OK press is only reported to the presenter.
        presenter.onSmsConfirmed();
    }

    private void updateNameLabel( TextInputLayout layout )
    {
        // INVISIBLE, not GONE, keeps the label's space, so the layout does not shift. For example,
        // typing "A" into an empty field shows the label, and deleting it hides the label again.
        nameEditTextLayout.editTextLabel.setVisibility(layout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePhoneLabel( TextInputLayout layout )
    {
        phoneEditTextLayout.editTextLabel.setVisibility(layout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void sendHeadlineAccessibilityEvent() {
        // The call arrives one second after onResume, when the view may already be unbound and
        // this field set to null.
        if (headlineTextView != null)
            headlineTextView.sendAccessibilityEvent( AccessibilityEvent.TYPE_VIEW_FOCUSED );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationreregister;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        setupFields();
        // Attaching comes after setupFields, so any presenter call made on attach finds the
        // launcher and listeners already in place.
        presenter.attachView( this ); // Attach view to presenter
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void injectComponent() {
        VerificationActivityHost component = (VerificationActivityHost) getBaseActivity().getActivityComponent();
        // A null component skips injection entirely, leaving validators, presenter, strings and
        // verificationIntents null.
        if (component != null) {
            component.plus( new VerificationActivityHost.ReregisterModule( this ) ).inject( this );
        }
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the button's space, so the loading indicator takes its place without the
        // form shifting.
        verifyButton.setVisibility( View.INVISIBLE );
        loadingIndicator.setVisibility( View.VISIBLE );
    }

    @Override
    public void hideLoading() {
        verifyButton.setVisibility( View.VISIBLE );
        loadingIndicator.setVisibility( View.INVISIBLE );
    }

    @Override
    public void onDestroyView() {
        // The presenter lets go of this view before the base class tears the view down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showRegistrationFailure() {
        AlertDialogBuilder.create( getBaseActivity() )
                                   .y( R.string.verificationreregister_alertregistrationfailure )
                                   .h( R.string.verificationreregister_alertregistrationfailuremessage )
                                   .v( R.string.general_alertactionok )
                                   .x();
    }

    @Override
    public void showConfirmSmsDialog() {
        // onConfirmSmsDialogOk is passed here, and this is the only path to
        // presenter.onSmsConfirmed.
        AlertDialogBuilder.create( getBaseActivity() )
                          .y( R.string.verificationreregister_alertconfirmsms )
                          .h( R.string.verificationreregister_alertconfirmsmsmessage )
                          .v( R.string.general_alertactionok )
                          .s( this::onConfirmSmsDialogOk )
                          .f( false )
                          .x();
    }

    @Override
    public void proceedWithVerification() {
        // Name and phone are stored on the activity before showNextScreen, so the next screen can
        // read them. The casts require the host to be a VerificationActivity.
        if (nameEditTextLayout.editText != null && phoneEditTextLayout.editText != null)
        {
            if (nameEditTextLayout.editText.getText() != null && phoneEditTextLayout.editText.getText() != null)
            {
                String name = nameEditTextLayout.editText.getText().toString();
                String phone = phoneEditTextLayout.editText.getText().toString();
                ((VerificationActivity) getActivity()).setNameAndPhone( name, phone );
                ((VerificationActivity) getActivity()).showNextScreen();
            }
        }
    }

    @Override
    public void disposeSubscriptions() {
        // validationSubscription is assigned only in startValidation, so that method must have run
        // before this one.
        validationSubscription.dispose();
    }

    @Override
    public void startValidation() {
        // A new validator is built on every call, bound to each field's TextInputLayout and loaded
        // with the rule sets from VerificationValidators.
        nameValidator = new FieldValidator( nameEditTextLayout.textInputLayout );
        nameValidator.addAll( validators.getNameRules() );

        phoneValidator = new FieldValidator( phoneEditTextLayout.textInputLayout );
        phoneValidator.addAll( validators.getPhoneRules( false ) );

        // distinctUntilChanged restyles the button only when the combined validity flips. For
        // example, typing into an already valid name while the phone stays valid emits true again
        // but makes no call.
        validationSubscription = RxUtils.toObservable( new ValidatorCombiner( nameValidator.getValidityObservable(),
                                                                             phoneValidator.getValidityObservable() )
                                              .combine() )
                                        .distinctUntilChanged()
                                        .subscribe( this::setVerifyButtonEnabled );
    }

    @Override
    public void onResume() {
        super.onResume();

        // Errors left from an earlier visit are cleared, and presenter.onViewShown runs on every
        // resume, not only the first.
        clearFieldErrors();
        presenter.onViewShown();

        // Move accessibility focus to the headline after a delay
        new Handler( Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper() )
            .postDelayed( this::sendHeadlineAccessibilityEvent, 1000 );
    }

    @Override
    public void launchVerificationIntent( String fullname, String phone ) {
        Intent verifyIntent = verificationIntents.createVerificationIntent( fullname, phone, true );
        try {
            // The result arrives later through onVerifyResultReceived, which always reports
            // success to the presenter.
            activityLauncher.launch( verifyIntent, this::onVerifyResultReceived );
        } catch ( ActivityNotFoundException e ) {
            // When no activity can handle the intent, the error is reported and the presenter is
            // told the verification failed. This is the only path that reports false.
            ErrorHandler.handle( getBaseActivity(), e );
            presenter.onVerificationFinished( false );
        }
    }

    @Override
    public void fillFields( String fullName, String phone ) {
        // The setText calls are bracketed by switching validation off and then on. This needs
        // startValidation to have created both validators first, or nameValidator is null.
        disableFieldValidation();

        nameEditTextLayout.editText.setText( fullName );
        phoneEditTextLayout.editText.setText( phone );

        enableFieldValidation();
    }

    @Override
    public void playSound( int rawResId ) {
        // The previous player is released first, so each new sound replaces the old one instead of
        // overlapping it.
        releaseMediaPlayer();

        mediaPlayer = MediaPlayer.create( getBaseActivity(), rawResId );
        mediaPlayer.start();
    }

    @OnTouch( R.id.layout_verificationreregister )
    public boolean onBackgroundTouch( View view, MotionEvent event ) {
        // On touch down, hide the keyboard and clear focus
        if ( event.getAction() == MotionEvent.ACTION_DOWN ) {
            // Only ACTION_DOWN is handled. Other actions, and presses when nothing else had focus,
            // return false so the touch keeps going to other handlers.
            return hideKeyboardAndClearFocus();
        }
        return false;
    }

    @OnClick( R.id.button_verificationreregister_verifyagain )
    public void onSubmit() {
        // With showErrors false, tapping the button on an invalid form submits nothing and shows
        // no field errors, unlike the Done action below.
        if ( isFormValid( false ) ) {
            interactionFeedback.get().perform();
            hideKeyboardAndClearFocus();
            submitFieldValues();
        }
    }

    public boolean onEditorAction( TextView textView, int id, KeyEvent keyEvent ) {
        // Done is consumed with true even when the form is invalid, after the errors are shown.
        // Any other action id returns false so the keyboard's own handling runs.
        if ( id == EditorInfo.IME_ACTION_DONE ) {
            hideKeyboardAndClearFocus();
            if ( isFormValid( true ) ) {
                submitFieldValues();
            }
            return true;
        }
        return false;
    }
}
