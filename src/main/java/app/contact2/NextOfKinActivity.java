/*
 * Edits a next-of-kin contact in three text fields, with presenter29 holding the contact and this
 * activity serving as its ContactEditView. initViews passes the intent's ContactPerson and picker
 * flag to nextOfKinComponent. onCreate builds the form and attaches the view, and initForm creates
 * the validators that later calls depend on. Contacts arrive from the system contacts app, read
 * through the ContentResolver, or from NextOfKinContactPickerActivity, and both paths end in
 * presenter29.updateFields. showPerson closes the screen with RESULT_OK.
 */
package app.contact2;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.emergency3.DialogFactory;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import io.reactivex.disposables.Disposable;
import app.ui.binding.RegistrationFormBinding;
import app.validation.ValidatorCombiner;
import app.validation2.TextInputValidator;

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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.jalmetix.zachranka.core.ui.nextofkincontactpicker.NextOfKinContactPickerActivity;

public abstract class NextOfKinActivity extends BaseTransitionActivity<RegistrationFormBinding> implements ContactEditView
{
   /**
    * No statement in this class assigns these fields or legacyLayout, yet setupForm, initForm,
    * submitForm and the click handlers read them, so they must be set before those run.
    */
   ResourceHelper resourceHelper;
   ContactEditPresenter presenter29;
   ExtendedItemLists contactSource;

   /**
    * When true, setupForm shows submitButton and hides cancelButton, and submitForm sends all
    * three values to saveContact in one call. When false, the buttons swap and each field is
    * pushed on its own.
    */
   boolean legacyLayout;

   /**
    * Both are created in setupForm. systemPickerTracker routes the system picker's result to
    * onContactUriResult, and nextOfKinTracker routes the in-app picker's result to
    * onContactPicked.
    */
   private ScreenTracker systemPickerTracker;
   private ScreenTracker nextOfKinTracker;
   /**
    * The validators stay null until initForm builds them, so validateFields, submitForm and
    * showContactFields must not run before it.
    */
   private TextInputValidator passwordValidator;
   private TextInputValidator phoneValidator;
   private TextInputValidator emailValidator;
   /**
    * The combined-validity subscription created in initForm; only hideProgress disposes it.
    */
   private Disposable lifecycleEvent;

   /**
    * showContactFields writes its text between disableFields and enableFields, so the validators
    * are off while the presenter's values are filled in.
    */
   private void disableFields()
   {
      passwordValidator.setEnabled(false);
      phoneValidator.setEnabled(false);
      emailValidator.setEnabled(false);
   }

   private void enableFields()
   {
      passwordValidator.setEnabled(true);
      phoneValidator.setEnabled(true);
      emailValidator.setEnabled(true);
   }

   /**
    * Returns true only when a view other than contentPanel held focus: it hides the keyboard for
    * that view's window and moves focus to contentPanel. With no focus, or focus already on
    * contentPanel, it does nothing and returns false.
    */
   private boolean clearFocusToHolder()
   {
      View focused;
      if ((focused = getCurrentFocus()) != null && focused != binding.contentPanel)
      {
         InputMethodManager inputManager =
            (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
         if (inputManager != null)
         {
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
         }
         focused.clearFocus();
         binding.contentPanel.requestFocus();
         return true;
      }
      return false;
   }

   /**
    * A tap on the container goes through the back dispatcher exactly like a back press, so
    * registered back callbacks receive it.
    */
   private void onContainerClick(View v)
   {
      getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Only ACTION_DOWN can clear focus. True consumes the gesture when focus moved; every other
    * case returns false so the touch passes on.
    */
   private boolean onContentTouch(View view, MotionEvent event)
   {
      if (event.getAction() == MotionEvent.ACTION_DOWN)
      {
         return clearFocusToHolder();
      }
      return false;
   }

   /**
    * Submits only when all three validators pass non-forced validation.
    */
   private void onRegisterClick(View v)
   {
      if (validateFields(false))
      {
         submitForm();
      }
   }

   private void onDialogAction(final s0.f_2 dialog,
                               final s0.b_2 action)
   {
      presenter29.clearPerson();
   }

   /**
    * Only the positive button has a handler, so answering no closes the dialog and keeps the
    * contact.
    */
   private void onCancelClick(View v)
   {
      DialogFactory.createDialogBuilder(this)
            .title(ResourceIds.removeContactTitle)
            .content(ResourceIds.removeContactMessage)
            .positiveText(ResourceIds.yes)
            .negativeText(ResourceIds.no)
            .onPositive((dialog, action) -> onDialogAction(dialog, action))
            .show();
   }

   private void onSubmitClick(final View v)
   {
      presenter29.askContactsAccess();
   }

   /**
    * Acts only on RESULT_OK with a non-null "contactPerson" extra. A cancelled pick or a missing
    * extra leaves the fields untouched.
    */
   private void onContactPicked(final ActivityResult result)
   {
      if (result.getResultCode() == Activity.RESULT_OK)
      {
         Intent intent = result.getData();
         if (intent != null && intent.hasExtra("contactPerson"))
         {
            ContactPerson contact = intent.getParcelableExtra("contactPerson");
            if (contact != null)
            {
               presenter29.updateFields(contact.name(), contact.phone(), contact.email());
            }
         }
      }
   }

   private void onPickContactClick(final View v)
   {
      Intent intent = NextOfKinContactPickerActivity.createIntent(this);
      nextOfKinTracker.track(intent, r -> onContactPicked((ActivityResult) r));
   }

   /**
    * Mode 0 while the field is empty and 1 once it has text. These updaters are attached only when
    * touch exploration is on.
    */
   private void updatePhoneClearVisibility(final TextInputLayout tilla)
   {
      EditText editText = tilla.getEditText();
      String text = editText.getText().toString();
      EditTextLayout button = binding.phoneField;
      button.setClearButtonMode(text.isEmpty() ? 0 : 1);
   }

   private void updateEmailClearVisibility(final TextInputLayout tilla)
   {
      EditText editText = tilla.getEditText();
      String el = editText.getText().toString();
      EditTextLayout button = binding.emailField;
      button.setClearButtonMode(el.isEmpty() ? 0 : 1);
   }

   private void updatePasswordClearVisibility(final TextInputLayout tilla)
   {
      EditText editText = tilla.getEditText();
      String pl = editText.getText().toString();
      EditTextLayout button = binding.passwordField;
      button.setClearButtonMode(pl.isEmpty() ? 0 : 1);
   }

   /**
    * A TYPE_VIEW_FOCUSED event from the title lets an active screen reader announce it. onCreate
    * posts this 750 ms after creation.
    */
   private void announceTitle()
   {
      binding.formTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
   }

   /**
    * Takes _ID and DISPLAY_NAME from the first row of the picked contact, then queries the phone
    * and email tables by that id. Nothing reaches the presenter unless the result is RESULT_OK
    * with a data URI and the contact cursor has at least one row.
    */
   private void onContactUriResult(final ActivityResult result)
   {
      if (result.getResultCode() == Activity.RESULT_OK)
      {
         Intent data = result.getData();
         if (data != null)
         {
            Uri contactData = data.getData();
            if (contactData != null)
            {
               String id;
               String contactName = null;
               // Phone defaults to "" but email to null, and these defaults survive when no
               // matching row exists. For example, a contact without an email address yields email
               // null, while one without a number yields phone "".
               String contactPhone = "";
               String contactEmail = null;
               Cursor c =
                  getContentResolver().query(contactData, null, null, null, null);
               if (c != null && c.getCount() != 0)
               {
                  c.moveToFirst();
                  // A missing _ID column gives a null id, and a null id skips both the phone and
                  // the email lookup.
                  if (c.getColumnIndex(ContactsContract.Contacts._ID) >= 0)
                  {
                     id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                  }
                  else
                  {
                     id = null;
                  }
                  if (c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) >= 0)
                  {
                     contactName = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                  }
                  else
                  {
                     contactName = "";
                  }

                  if (id != null)
                  {
                     Cursor pCur = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        new String[]{id}, null);
                     // Only the first matching row is read, so a contact with two numbers
                     // contributes just the first one returned.
                     if (pCur != null)
                     {
                        pCur.moveToFirst();
                        if (pCur.getCount() > 0)
                        {
                           if (pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER) >= 0)
                           {
                              contactPhone = pCur.getString(
                                 pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                           }
                           else
                           {
                              contactPhone = "";
                           }
                           pCur.close();
                        }
                     }

                     pCur = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{id}, null);
                     if (pCur != null)
                     {
                        pCur.moveToFirst();
                        if (pCur.getCount() > 0)
                        {
                           if (pCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS) >= 0)
                           {
                              contactEmail = pCur.getString(
                                 pCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS));
                           }
                           pCur.close();
                        }
                     }
                  }
                  c.close();

                  // This sits inside the non-empty cursor branch, so an empty contact cursor
                  // causes no update.
                  presenter29.updateFields(contactName, contactPhone, contactEmail);
               }
            }
         }
      }
   }

   /**
    * Passes on the negated value: true leaves registerButton not visually disabled, and false
    * makes it visually disabled.
    */
   private void setHintsVisuallyDisabled(final Boolean visuallyDisabled)
   {
      binding.registerButton.setVisuallyDisabled(!visuallyDisabled);
   }

   /**
    * The "contactPerson" extra gives null when absent, and "contactPersonPicker" defaults to
    * false. The component returned by nextOfKinComponent receives this activity through accept and
    * is kept in the inherited component field.
    */
   @Override
   public void initViews()
   {
      ContactPerson person = null;
      if (getIntent().hasExtra("contactPerson"))
      {
         person = getIntent().getParcelableExtra("contactPerson");
      }
      boolean contactPicker = getIntent().getBooleanExtra("contactPersonPicker", false);

      ContactEditState.ContactEditArgs args =
            new ContactEditState.ContactEditArgs(this, person, contactPicker);
      ViewConsumer parent =
         App2.getInstance().getAppComponent().nextOfKinComponent(args);
      parent.accept(this);
      component = parent;
   }

   @Override
   public void showPermissionDenied()
   {
      DialogFactory.createDialogBuilder(getScreenData())
            .title(ResourceIds.permissionDeniedTitle)
            .content(ResourceIds.permissionDeniedMessage)
            .positiveText(ResourceIds.ok)
            .show();
   }

   /**
    * After presenter29 reports an update, non-forced validation runs again over the current text.
    */
   @Override
   public void showUpdated()
   {
      validateFields(false);
   }

   /**
    * Always returns RESULT_OK. A null person yields an intent with no "contactPerson" extra.
    */
   @Override
   public void showPerson(final ContactPerson person)
   {
      Intent resultIntent = new Intent();
      if (person != null)
      {
         resultIntent.putExtra("contactPerson", person);
      }
      setResult(Activity.RESULT_OK, resultIntent);
      finishAfterTransition();
   }

   @Override
   protected RegistrationFormBinding inflateBinding(final LayoutInflater p_1)
   {
      return RegistrationFormBinding.inflate(p_1);
   }

   /**
    * Touch exploration picks the hint style. When it is on, hints keep their case and text-change
    * listeners drive the clear buttons. Otherwise hints are upper-cased and no listener is set.
    * All three editors get keyboard listeners that return focus to contentPanel.
    */
   protected void setupForm()
   {
      systemPickerTracker = ScreenTracker.forScreen(this);
      nextOfKinTracker = ScreenTracker.forScreen(this);
      AccessibilityManager accessibilityManager =
         (AccessibilityManager)getSystemService(ACCESSIBILITY_SERVICE);
      if (accessibilityManager != null && accessibilityManager.isEnabled() &&
         accessibilityManager.isTouchExplorationEnabled())
      {
         binding.passwordField.textInputLayout.setHint(resourceHelper.getString(ResourceIds.nameHint));
         binding.phoneField.textInputLayout.setHint(resourceHelper.getString(ResourceIds.phoneHint));
         binding.emailField.textInputLayout.setHint(resourceHelper.getString(ResourceIds.emailHint));
         binding.passwordField
               .setOnTextChangedListener(p1 -> updatePasswordClearVisibility(p1));
         binding.phoneField
               .setOnTextChangedListener(p1 -> updatePhoneClearVisibility(p1));
         binding.emailField
               .setOnTextChangedListener(p1 -> updateEmailClearVisibility(p1));
      }
      else
      {
         binding.passwordField.textInputLayout.setHint(resourceHelper.getString(ResourceIds.nameHint).toUpperCase());
         binding.phoneField.textInputLayout.setHint(resourceHelper.getString(ResourceIds.phoneHint).toUpperCase());
         binding.emailField.textInputLayout.setHint(resourceHelper.getString(ResourceIds.emailHint).toUpperCase());
      }

      binding.passwordField.editText.setOnKeyboardListener(() -> clearFocusToHolder());
      binding.phoneField.editText.setOnKeyboardListener(() -> clearFocusToHolder());
      binding.emailField.editText.setOnKeyboardListener(() -> clearFocusToHolder());

      if (legacyLayout)
      {
         binding.cancelButton.setVisibility(View.GONE);
         binding.submitButton.setVisibility(View.VISIBLE);
      }
      else
      {
         binding.cancelButton.setVisibility(View.VISIBLE);
         binding.submitButton.setVisibility(View.GONE);
      }
   }

   /**
    * Ends the subscription that drives registerButton. It needs initForm to have run, because
    * lifecycleEvent is null before that.
    */
   @Override
   public void hideProgress()
   {
      lifecycleEvent.dispose();
   }

   /**
    * Rules come from contactSource: main items for passwordField, settings items (false) for
    * phoneField and header items for emailField. distinctUntilChanged forwards only changes of the
    * combined value, so emissions true, true, false reach setHintsVisuallyDisabled twice.
    */
   @Override
   public void initForm()
   {
      passwordValidator =
         new TextInputValidator(binding.passwordField.textInputLayout);
      passwordValidator.addAll(contactSource.getMainItems());

      phoneValidator =
         new TextInputValidator(binding.phoneField.textInputLayout);
      phoneValidator.addAll(contactSource.getSettingsItems(false));

      emailValidator =
         new TextInputValidator(binding.emailField.textInputLayout);
      emailValidator.addAll(contactSource.getHeaderItems());

      lifecycleEvent = io.reactivex.Observable.wrap(
            new ValidatorCombiner(
                  passwordValidator.validityChanges(),
                  phoneValidator.validityChanges(),
                  emailValidator.validityChanges()
            )
                  .combine()
      )
            .distinctUntilChanged()
            .subscribe(p1 -> setHintsVisuallyDisabled(p1));
   }

   @Override
   public BaseTransitionActivity getScreenData()
   {
      return this;
   }

   /**
    * loginButton opens the in-app picker, as bound in initData, so this shows or hides that entry
    * point.
    */
   @Override
   public void setContactsVisible(final boolean p_1)
   {
      binding.loginButton.setVisibility(p_1 ? View.VISIBLE : View.GONE);
   }

   /**
    * setupForm runs after super.onCreate and before attachView, so the trackers and hints exist
    * once presenter29 is attached. The announcement uses the current thread's looper, or the main
    * looper when the thread has none.
    */
   @Override
   protected void onCreate(final Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      setupForm();
      presenter29.attachView(this);
      new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
            .postDelayed(() -> announceTitle(), 750L);
   }

   @Override
   protected void onDestroy()
   {
      super.onDestroy();
      presenter29.detach();
   }

   /**
    * Null editor text becomes "" for name and phone but null for email. In legacy layout the
    * values go to saveContact without further checks here. Otherwise each field is validated with
    * force true before its update, so a valid name alone leads to updateName and then pushPerson.
    */
   protected void submitForm()
   {
      String password = "";
      if (binding.passwordField.editText.getText() != null)
      {
         password = binding.passwordField.editText.getText().toString();
      }
      String phone = "";
      if (binding.phoneField.editText.getText() != null)
      {
         phone = binding.phoneField.editText.getText().toString();
      }
      String email = null;
      if (binding.emailField.editText.getText() != null)
      {
         email = binding.emailField.editText.getText().toString();
      }

      if (legacyLayout)
      {
         presenter29.saveContact(password, phone, email);
         return;
      }
      // Each valid field is pushed on its own; the person is pushed in any case
      boolean nameValid = passwordValidator.validate(true);
      boolean phoneValid = phoneValidator.validate(true);
      boolean emailValid = emailValidator.validate(true);
      if (nameValid)
      {
         presenter29.updateName(password);
      }
      if (phoneValid)
      {
         presenter29.updatePhone(phone);
      }
      if (emailValid)
      {
         presenter29.updateEmail(email);
      }
      presenter29.pushPerson();
   }

   /**
    * &= rather than && makes all three validators run even after one fails. The result is true
    * only when all three return true.
    */
   protected boolean validateFields(boolean force)
   {
      boolean valid = passwordValidator.validate(force);
      valid &= phoneValidator.validate(force);
      valid &= emailValidator.validate(force);
      return valid;
   }

   /**
    * Sets the title size in pixels to min(titleMaxTextSize, titleTextSize / fontScale), so a
    * larger font scale shrinks it. For example, 60 px at scale 1.5 gives 40 px, while scale 0.5
    * gives 120 px, which the maximum then caps.
    */
   @Override
   protected void onConfigChanged(final Configuration newConfig)
   {
      super.onConfigChanged(newConfig);
      final float maxSize =
         resourceHelper.getDimensionPixelSize2(DimenIds.titleMaxTextSize);
      float desiredSize =
         resourceHelper.getDimensionPixelSize2(DimenIds.titleTextSize);
      float shouldBeSize = Math.min(maxSize, desiredSize / newConfig.fontScale);
      binding.formTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, shouldBeSize);
   }

   /**
    * Handlers are bound after the base initData has run.
    */
   @Override
   protected void initData()
   {
      super.initData();
      binding.container.setOnClickListener(p1 -> onContainerClick(p1));
      binding.contentPanel.setOnTouchListener((p1, p2) -> onContentTouch(p1, p2));
      binding.registerButton.setOnClickListener(p1 -> onRegisterClick(p1));
      binding.cancelButton.setOnClickListener(p1 -> onCancelClick(p1));
      binding.submitButton.setOnClickListener(p1 -> onSubmitClick(p1));
      binding.loginButton.setOnClickListener(p1 -> onPickContactClick(p1));
   }

   /**
    * If launching through systemPickerTracker throws ActivityNotFoundException, an informational
    * dialog is shown instead of the picker.
    */
   @Override
   public void showContactsPicker()
   {
      try
      {
         Intent intent =
            new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
         systemPickerTracker.track(intent, r -> onContactUriResult((ActivityResult) r));
      }
      catch (ActivityNotFoundException ex)
      {
         DialogFactory.createDialogBuilder(this)
               .title(ResourceIds.noContactsAppTitle)
               .content(ResourceIds.noContactsAppMessage)
               .positiveText(ResourceIds.ok)
               .show();
      }
   }

   /**
    * Name goes to passwordField, phone to phoneField and email to emailField, the same mapping
    * submitForm reads back.
    */
   @Override
   public void showContactFields(String name, String phone, String email)
   {
      disableFields();
      binding.passwordField.editText.setText(name);
      binding.phoneField.editText.setText(phone);
      binding.emailField.editText.setText(email);
      enableFields();
   }
}
