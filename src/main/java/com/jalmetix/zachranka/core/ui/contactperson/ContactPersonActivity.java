/*
 * Runs a screen for creating or editing one contact person with a name, phone and email field.
 * setupComponent reads the optional "contactPerson" parcelable and the "contactPersonPicker" flag
 * from the intent, injects the presenter and helpers, and sets isNewContact when no contact was
 * passed. onCreate then runs initViews and hands this activity to the presenter through
 * attachView. The ContactPersonView callbacks fill the fields, build the validators and finish
 * with a result. setupValidators must run before fillFields, validateFields, saveContact or
 * unsubscribe, because those use the validators and the subscription it creates. Creating,
 * updating, deleting and the address-book flow are passed on to the presenter. Back navigation
 * either cancels, or saves the edits when they are valid.
 */
package com.jalmetix.zachranka.core.ui.contactperson;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.contactperson.di.ContactPersonModule;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerActivity;

import c1.Dialog;
import c1.DialogClickListener;
import validators.VerificationValidators;
import app.validation.FieldValidator;
import io.reactivex.rxjava3.disposables.Disposable;
import base.ActivityLauncher;
import base.BaseActivity;
import app.validation.ValidatorCombiner;
import component.ChatComponent;
import rx.RxUtils;
import application.App2;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import contactperson.ContactPersonPresenter;
import contactperson.ContactPersonView;
import app.resources.ResourceHelper;

/**
 * isNewContact, set in setupComponent, decides which buttons are shown and how back navigation and
 * saving behave.
 */
public abstract class ContactPersonActivity extends BaseActivity implements ContactPersonView {

    /**
     * One launcher for each picker, so each result goes to its own callback, onDeviceContactPicked
     * or onNextOfKinContactPicked.
     */
    private ActivityLauncher<Intent, ActivityResult> contactPickerLauncher;
    private ActivityLauncher<Intent, ActivityResult> nextOfKinPickerLauncher;
    /**
     * The three validators are null until setupValidators creates them.
     */
    private FieldValidator nameValidator;
    private FieldValidator phoneValidator;
    private FieldValidator emailValidator;
    /**
     * Holds the combined validity stream that drives the save button look; unsubscribe disposes
     * it.
     */
    private Disposable subscription;

    /**
     * True when the intent carried no contactPerson extra.
     */
    boolean isNewContact;

    @Inject
    ResourceHelper resourceHelper;

    @Inject
    VerificationValidators fieldRules;

    @Inject
    ContactPersonPresenter presenter;

    @BindView(R.id.textview_contactperson_title)
    protected TextView titleTextView;

    @BindView(R.id.layout_contactperson)
    LinearLayout formLayout;

    @BindView(R.id.edittextlayout_contactperson_name)
    EditTextLayout nameEditTextLayout;

    @BindView(R.id.edittextlayout_contactperson_phone)
    EditTextLayout phoneEditTextLayout;

    @BindView(R.id.edittextlayout_contactperson_email)
    EditTextLayout emailEditTextLayout;

    @BindView(R.id.button_contactperson_save)
    AutoBackgroundButton saveButton;

    @BindView(R.id.button_contactperson_delete)
    AutoBackgroundButton deleteButton;

    @BindView(R.id.button_contactperson_chooseaddressbook)
    AutoBackgroundButton chooseAddressBookButton;

    @BindView(R.id.button_contactperson_nokpicker)
    AutoBackgroundButton pickerButton;

    /**
     * Hands this activity to AlertDialogBuilder, as in showContactsPermissionsAlert.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void setupComponent() {
        // The extra is read only when present; otherwise contactPerson stays null, which marks the
        // screen as a new contact.
        ContactPerson contactPerson = getIntent().hasExtra("contactPerson") ?
                getIntent().getParcelableExtra("contactPerson") : null;

        // Defaults to false when the intent has no such extra.
        boolean isFromNextOfKinPicker = getIntent().getBooleanExtra("contactPersonPicker", false);

        // The module gets the activity, the contact (possibly null) and the picker flag; the built
        // component fills the @Inject fields and is kept in the inherited component field.
        ChatComponent component = new ContactPersonModule(this, contactPerson, isFromNextOfKinPicker)
                .component();
        component.inject(this);
        this.component = component;
        // Computed from the same nullable contact that was passed to the module, so the screen
        // mode matches what was injected.
        isNewContact = contactPerson == null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contactperson;
    }

    protected void initViews() {

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // For a new contact, back only cancels. remove() takes this callback out first, so
                // the repeated onBackPressed reaches the default handling instead of calling this
                // code again.
                if (isNewContact) {
                    setResult(Activity.RESULT_CANCELED);
                    remove();
                    getOnBackPressedDispatcher().onBackPressed();
                } else {
                    /*Validate fields. If everything is ok, we go back to the list, if not, ask user what to do
                    (if go back, changes will be lost and contact will not be saved)*/
                    if (validateFields(false)) {
                        // For an edited contact with valid fields, back saves first and then
                        // leaves the same way as the new-contact branch.
                        saveContact();
                        remove();
                        getOnBackPressedDispatcher().onBackPressed();
                    } else {
                        // The callback stays registered and the screen stays open; the dialog's
                        // continue action saves whatever fields are valid.
                        openInvalidContactsAlert();
                    }
                }
            }
        });

        // Registered inside initViews, which onCreate calls, so both launchers exist before any
        // click handler can launch through them.
        contactPickerLauncher = ActivityLauncher.register(this);
        nextOfKinPickerLauncher = ActivityLauncher.register(this);

        // The service can be null, which is checked before its flags are read.
        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With touch exploration on, the hints keep their case and the labels follow the field text.
        if (am != null && am.isEnabled() && am.isTouchExplorationEnabled()) {
            nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldnameplaceholder));
            phoneEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldphoneplaceholder));
            emailEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldemailplaceholder));
            // With touch exploration on, each field's separate label is shown only while the field
            // has text; see the update*LabelVisibility methods.
            nameEditTextLayout.setOnTextChangedListener(this::updateNameLabelVisibility);
            phoneEditTextLayout.setOnTextChangedListener(this::updatePhoneLabelVisibility);
            emailEditTextLayout.setOnTextChangedListener(this::updateEmailLabelVisibility);
        } else {
            // Without touch exploration, the hints are upper-cased and no text listeners are set,
            // so the labels keep the visibility set in the layout.
            nameEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldnameplaceholder).toUpperCase());
            phoneEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldphoneplaceholder).toUpperCase());
            emailEditTextLayout.textInputLayout.setHint(resourceHelper.getString(R.string.contactperson_textfieldemailplaceholder).toUpperCase());
        }


        // Hide keyboard and remove the EditText's focus from the keyboard listener
        nameEditTextLayout.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);
        phoneEditTextLayout.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);
        emailEditTextLayout.editText.setOnKeyboardListener(this::clearFocusAndHideKeyboard);

        // A new contact gets save and address-book buttons and no delete. An existing contact gets
        // delete only, and its edits are saved through back navigation.
        if (isNewContact) {
            saveButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            chooseAddressBookButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            chooseAddressBookButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void fillFields(String name, String phone, String email) {

        // The validators are disabled only while the three setText calls run and are enabled again
        // afterwards. This needs setupValidators to have run first.
        disableValidators();
        nameEditTextLayout.editText.setText(name);
        phoneEditTextLayout.editText.setText(phone);
        emailEditTextLayout.editText.setText(email);
        enableValidators();
    }

    private void enableValidators() {
        this.nameValidator.setEnabled(true);
        this.phoneValidator.setEnabled(true);
        this.emailValidator.setEnabled(true);
    }

    private void disableValidators() {
        this.nameValidator.setEnabled(false);
        this.phoneValidator.setEnabled(false);
        this.emailValidator.setEnabled(false);
    }

    @Override
    public void validateFieldsSilently() {
        // The boolean result is dropped; only the validators' own state changes, and no error is
        // announced.
        validateFields(false);
    }

    @Override
    public void unsubscribe() {
        // Disposes the subscription made in setupValidators, which stops save-button updates.
        subscription.dispose();
    }

    @Override
    public void setupValidators() {
        // --------------- NAME VALIDATOR ---------------
        nameValidator = new FieldValidator(nameEditTextLayout.textInputLayout);
        nameValidator.addAll(fieldRules.nameRules());

        // --------------- PHONE VALIDATOR ---------------
        phoneValidator = new FieldValidator(phoneEditTextLayout.textInputLayout);
        phoneValidator.addAll(fieldRules.phoneRules(false));

        // --------------- EMAIL VALIDATOR ---------------
        emailValidator = new FieldValidator(emailEditTextLayout.textInputLayout);
        emailValidator.addAll(fieldRules.emailRules());

        // The three validity streams are combined into one Boolean. distinctUntilChanged passes
        // only changes, so the button look is updated once per switch between valid and invalid,
        // not on every emission.
        subscription = RxUtils.toObservable(new ValidatorCombiner(nameValidator.observeValidity(), phoneValidator.observeValidity(),
                emailValidator.observeValidity()).combine())
                .distinctUntilChanged()
                .subscribe(this::updateSaveButtonState);
    }

    @Override
    public void finishWithContact(ContactPerson contactPerson) {
        // The result is always RESULT_OK; the contactPerson extra is added only for a non-null
        // contact, so the caller can get OK without a contact.
        Intent resultIntent = new Intent();
        if (contactPerson != null) {
            resultIntent.putExtra("contactPerson", contactPerson);
        }
        setResult(Activity.RESULT_OK, resultIntent);
        finishAfterTransition();
    }

    /* Show an alert dialog telling the user that contacts permissions are needed */
    @Override
    public void showContactsPermissionsAlert() {

        AlertDialogBuilder.create(getBaseActivity())
                .title(R.string.contactperson_alertcontactspermissions)
                .content(R.string.contactperson_alertcontactspermissionsmessage)
                .positiveText(R.string.general_alertactionok)
                .show();
    }

    /**
     * Bound to the whole form layout, so a press outside the fields takes focus away from them.
     */
    @OnTouch(R.id.layout_contactperson)
    public boolean onBackgroundTouch(View v, MotionEvent event) {
        // Touching the background clears the focus of the fields.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returns true, and so consumes the event, only when a field actually held focus;
            // otherwise the touch is not consumed.
            return clearFocusAndHideKeyboard();
        }

        return false;
    }

    /**
     * Also used as the keyboard listener of all three fields. Focus moves to formLayout, so the
     * check against formLayout makes a repeated call a no-op that returns false.
     */
    private boolean clearFocusAndHideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null && currentFocus != formLayout) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // imm can be null, which is checked; focus is still cleared when it is.
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            currentFocus.clearFocus();
            formLayout.requestFocus();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews uses the bound views and the injected resourceHelper, so both must be ready
        // when super.onCreate returns. The presenter is attached last, once the views are
        // configured.
        initViews();
        presenter.attachView(this);
        // Post auto-announce the title so the user knows what he is seeing.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceTitle, 750L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter after the base class has run its own teardown.
        presenter.detachView();
    }

    @OnClick(R.id.layout_contactperson_back)
    public void onBack() {
        // Sends the on-screen back arrow through the same dispatcher as the system back key, so
        // the same new-or-edit rules apply.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_contactperson_save)
    public void onSave() {
        // Saves only when all three fields pass; otherwise nothing happens, apart from the
        // validators' own state.
        if (validateFields(false)) {
            saveContact();
        }
    }

    @OnClick(R.id.button_contactperson_delete)
    public void onDelete() {
        // Only the positive action has a handler, so deletion runs only after explicit
        // confirmation.
        AlertDialogBuilder.create(this)
                .title(R.string.contactperson_alertconfirmcontactdelete)
                .content(R.string.contactperson_alertconfirmcontactdeletemessage)
                .positiveText(R.string.general_alertactionconfirm)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::confirmDelete)
                .show();
    }

    private void confirmDelete(Dialog dialog, DialogClickListener which) {
        presenter.deleteContact();
    }

    @OnClick(R.id.button_contactperson_chooseaddressbook)
    public void onAddressBookChoose() {
        presenter.openAddressBook();
    }

    @OnClick(R.id.button_contactperson_nokpicker)
    public void onNextOfKinContactPicker() {
        Intent intent = NextOfKinContactPickerActivity.createIntent(this);
        // The picker's result is handed to onNextOfKinContactPicked.
        nextOfKinPickerLauncher.launch(intent, this::onNextOfKinContactPicked);
    }

    private void onNextOfKinContactPicked(ActivityResult result) {
        // Only a RESULT_OK result with a non-null contactPerson extra is forwarded; any other
        // outcome is ignored silently.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent i = result.getData();
            if (i != null && i.hasExtra("contactPerson")) {
                ContactPerson contactPerson =
                        i.getParcelableExtra("contactPerson");
                if (contactPerson != null) {
                    presenter.onContactPicked(contactPerson.name(), contactPerson.phone(), contactPerson.email());
                }
            }
        }
    }

    @Override
    public void openDevicePicker() {
        // If no app can handle ACTION_PICK on the contacts URI, the launch throws
        // ActivityNotFoundException and the user sees an alert instead.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            contactPickerLauncher.launch(intent, this::onDeviceContactPicked);

        } catch (ActivityNotFoundException e) {
            AlertDialogBuilder.create(this)
                    .title(R.string.contactperson_alertcontactsnotavailable)
                    .content(R.string.contactperson_alertcontactsnotavailablemessage)
                    .positiveText(R.string.general_alertactionok)
                    .show();
        }
    }

    /**
     * Any result that is not OK, or that has no data, no URI, no cursor or no rows, ends without
     * calling the presenter. Otherwise the contact's first row gives its id and display name, and
     * the first phone and email rows for that id fill the rest.
     */
    private void onDeviceContactPicked(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            Uri contactData = data.getData();
            if (contactData == null) {
                return;
            }
            // A null projection returns every column of the picked contact.
            Cursor c = getContentResolver().query(contactData, null, null, null, null);
            if (c == null) {
                return;
            }
            if (c.getCount() == 0) {
                // Closed before this early return so the cursor is not leaked.
                c.close();
                return;
            }
            // Defaults are set so a missing phone reaches the presenter as "", but a missing email
            // reaches it as null.
            String phone = "", email = null, name = "", id = null;
            c.moveToFirst();
            // getColumnIndex returns -1 for an absent column, so each read is guarded to avoid an
            // exception.
            if (c.getColumnIndex(ContactsContract.Contacts._ID) >= 0) {
                id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
            }
            if (c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) >= 0) {
                name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            // Without an id, only the name is known; phone stays "" and email stays null.
            if (id != null) {
                // The contact id is bound to the ? placeholder through the selection arguments
                // rather than joined into the selection string.
                Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id},
                        null);
                if (phones != null) {
                    // Only the first matching row is read, so for a contact with several numbers
                    // the first row returned is used.
                    phones.moveToFirst();
                    if (phones.getCount() > 0) {
                        if (phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER) >= 0) {
                            phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                    }
                    phones.close();
                }
                // Same pattern as for phones: the first email row of the contact, if any, is read.
                Cursor emails = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id},
                        null);
                if (emails != null) {
                    emails.moveToFirst();
                    if (emails.getCount() > 0) {
                        if (emails.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER) >= 0) {
                            email = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        }
                    }
                    emails.close();
                }
            }
            // The main cursor is closed only after the nested queries that use its id have
            // finished.
            c.close();

            presenter.onContactPicked(name, phone, email);
        }
    }

    @Override
    public void setPickerVisible(boolean isVisible) {
        // GONE also removes the button's space from the layout.
        pickerButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    protected void saveContact() {
        // A null Editable becomes "" for name and phone, but null for email, matching the defaults
        // used for picked contacts.
        String name = nameEditTextLayout.editText.getText() != null ? nameEditTextLayout.editText.getText().toString() : "";
        String phone = phoneEditTextLayout.editText.getText() != null ?
                phoneEditTextLayout.editText.getText().toString() : "";

        String email = emailEditTextLayout.editText.getText() != null ?
                emailEditTextLayout.editText.getText().toString() : null;

        if (isNewContact) {
            // For a new contact, this method is reached only from onSave after validateFields
            // passed, because the back path for a new contact never saves.
            presenter.createContact(name, phone, email);
        } else {
            // Each field is validated on its own so every invalid field shows its error state,
            // and only the valid fields are updated.
            boolean validName = nameValidator.validate(true);
            boolean validPhone = phoneValidator.validate(true);
            boolean validEmail = emailValidator.validate(true);
            if (validName) {
                presenter.updateName(name);
            }
            if (validPhone) {
                presenter.updatePhone(phone);
            }
            if (validEmail) {
                presenter.updateEmail(email);
            }
            // saveChanges runs no matter how many fields passed. For example, with only the email
            // invalid, updateName and updatePhone are called, updateEmail is not, and the changes
            // are still saved.
            presenter.saveChanges();
        }
    }

    protected boolean validateFields(boolean announceError) {
        // All three validators always run, with no short-circuit, so each field gets its own state
        // even after an earlier one fails.
        boolean nameIsValid = nameValidator.validate(announceError);
        boolean phoneIsValid = phoneValidator.validate(announceError);
        boolean emailIsValid = emailValidator.validate(announceError);

        return (nameIsValid && phoneIsValid && emailIsValid);
    }

    private void updateSaveButtonState(Boolean isValid) {
        // Only the button's look changes; onSave still checks validity itself before saving.
        this.saveButton.setVisuallyDisabled(!isValid);
    }

    private void openInvalidContactsAlert() {
        // Only the negative "continue" action has a handler, and it saves the valid fields; the
        // positive action has no handler here.
        AlertDialogBuilder.create(this)
                .title(R.string.contactperson_alertinvalidcontacts)
                .content(R.string.contactperson_alertinvalidcontactsmessage)
                .positiveText(R.string.contactperson_alertactionback)
                .negativeText(R.string.contactperson_alertactioncontinue)
                .onNegative(this::onInvalidContactsContinue)
                .show();
    }

    private void onInvalidContactsContinue(Dialog dialog, DialogClickListener which) {
        saveContact();
    }

    private void updateNameLabelVisibility(TextInputLayout textInputLayout) {
        // INVISIBLE keeps the label's space while the field is empty, so showing it later does not
        // move the layout.
        nameEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updatePhoneLabelVisibility(TextInputLayout textInputLayout) {
        phoneEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateEmailLabelVisibility(TextInputLayout textInputLayout) {
        emailEditTextLayout.editTextLabel.setVisibility(textInputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void announceTitle() {
        // The delayed call can run after unbind has set titleTextView to null, hence the check.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    protected void applyConfiguration(Configuration newConfig) {
        super.applyConfiguration(newConfig);

        // The title size is capped so that large font scales do not grow it past the maximum size.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resourceHelper.getDimension(R.dimen.textsize_toolbar_title),
                        resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / newConfig.fontScale));
    }
}
