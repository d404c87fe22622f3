/*
 * Lets the user edit a short-term note and its expiry date, both held in the shared User's
 * ShortTermInfo. Every text change in the input field is saved at once through saveMessage. The
 * choose button either clears an existing expiry date or shows a date picker, then a time picker,
 * and saves the combined moment. After each date change, the expiry label and the button's text
 * and colors are refreshed from the stored state. setupUI attaches keyboard-hiding touch listeners
 * to the non-text views of the layout.
 */
package deprecated.com.medicalit.zachranka.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.ShortTermInfo;
import com.jalmetix.zachranka.dataModel.User;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaCustomEditText;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

import java.util.Calendar;
import java.util.Date;

import org.b.a.f_2;
import org.b.a.g;

/**
 * An activity allowing the user to edit their short term info
 */
public class ShortTermActivity extends ZachrankaActivity implements View.OnClickListener {

    ZachrankaCustomEditText inputField;
    AutoBackgroundButton chooseButton;
    ZachrankaCustomTextView expirationLabel;

    /**
     * Saves the note to the user's short term info
     * @param text Note to be saved
     */
    private void saveMessage(String text){
        // Reuses the stored ShortTermInfo, or starts a new one when there is none, and hands it
        // back through setShortTermInfo. Reusing the object keeps any expiry date already set.
        ShortTermInfo stInfo = User.sharedUser(this).shortTermInfo;

        if(stInfo == null){
            stInfo = new ShortTermInfo();
        }

        stInfo.message = text;

        User.sharedUser(this).setShortTermInfo(this, stInfo);
    }

    /**
     * Saves the expiry date to the user's short term info
     * @param date Date to set as expiry date, passing null removes it
     */
    private void saveExpiryDate(Date date){
        ShortTermInfo stInfo = User.sharedUser(this).shortTermInfo;

        if(stInfo == null){
            stInfo = new ShortTermInfo();
        }

        // Only the date is replaced, so the message survives. A null date clears the expiry while
        // the info object itself stays.
        stInfo.expiryDate = date;

        User.sharedUser(this).setShortTermInfo(this, stInfo);

        String dateStr;

        DateFormat dateFormat = new DateFormat();

        // Two-digit day and month, four-digit year and 24-hour time. The label reads as the
        // valid-until text, a colon, then this date or the not-set text.
        dateStr = hasExpiryDate() ? ""+dateFormat.format("dd.MM.yyyy HH:mm", stInfo.expiryDate) : getString(R.string.label_shortterminfo_infovalid_notset);

        expirationLabel.setText(getString(R.string.label_shortterminfo_infovalid) + ": " + dateStr);

        updateButtonStyle();
    }

    /**
     * Returns whether the user currently has an expiry date
     * @return Boolean whether the user has expiry date
     */
    private boolean hasExpiryDate(){
        return User.sharedUser(this).shortTermInfo != null && User.sharedUser(this).shortTermInfo.expiryDate != null;
    }

    /**
     * Updates button style based on whether the user has an expiry date
     */
    private void updateButtonStyle(){
        // The button switches between a red remove action and a gold set action, so its label
        // matches the branch onClick will take.
        if(hasExpiryDate()){
            chooseButton.setText(getString(R.string.label_shortterminfo_removeexpirydate));
            chooseButton.setBackgroundResource(R.drawable.general_buttonroundedred);
            chooseButton.setTextColor(getResources().getColor(R.color.button_white_title));
        } else {
            chooseButton.setText(getString(R.string.label_shortterminfo_setexpirydate));
            chooseButton.setBackgroundResource(R.drawable.general_buttonroundedgold);
            chooseButton.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // There may be no focused view, hence the guard; inputField loses focus either way.
        if(getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        inputField.clearFocus();
    }

    @Override
    public void onClick(View view) {
        if(view == chooseButton){
            // With a date stored, a tap removes it at once without showing a dialog.
            if(hasExpiryDate()){
                saveExpiryDate(null);
            } else {
                f_2 now = f_2.a();

                //Prepare DatePickerDialog
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        (view12, year, monthOfYear, dayOfMonth) -> {
                            //The time picker dialog is shown after the date one
                            g t = g.a();
                            // The time callback captures the day chosen in the outer callback and
                            // ignores its seconds argument; the final true puts the picker in
                            // 24-hour mode.
                            TimePickerDialog tpd = TimePickerDialog.newInstance((timeView, hourOfDay, minute, second) -> {
                                Calendar cal = Calendar.getInstance();

                                // Calendar months are zero-based like monthOfYear, so the value
                                // passes unchanged. Seconds and milliseconds are not reset and
                                // keep those of the moment the time is confirmed.
                                cal.set(year, monthOfYear, dayOfMonth);
                                cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                cal.set(Calendar.MINUTE, minute);

                                saveExpiryDate(cal.getTime());

                            }, t.c(), t.d(), true);

                            tpd.setAccentColor(getResources().getColor(R.color.zachranka_darkgreen));
                            tpd.setCancelColor(getResources().getColor(R.color.zachranka_red));

                            tpd.show(getSupportFragmentManager(), "TimePicker");

                        },
                        now.d(), now.e() - 1, now.g()
                );

                // Days before today cannot be chosen. An earlier time on today's date still can,
                // because only the date is limited.
                Calendar today = Calendar.getInstance();
                today.setTime(new Date());
                datePickerDialog.setMinDate(today);

                datePickerDialog.setAccentColor(getResources().getColor(R.color.zachranka_darkgreen));
                datePickerDialog.setCancelColor(getResources().getColor(R.color.zachranka_red));

                datePickerDialog.show(getSupportFragmentManager(), "DatePicker");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shortterm);

        //Basic UI config
        chooseButton = (AutoBackgroundButton)findViewById(R.id.button_choose);
        chooseButton.setOnClickListener(this);

        expirationLabel = (ZachrankaCustomTextView)findViewById(R.id.label_expiration);

        inputField = (ZachrankaCustomEditText)findViewById(R.id.field_input);
        inputField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done hides the keyboard and returns true to consume the action. Other actions return
        // false and keep their default handling.
        inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    inputField.clearFocus();
                    return true;
                }
                return false;
            }
        });
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is stored immediately, so there is no separate save step.
                saveMessage(s.toString());
            }
        });

        //Fill UI values with those of the user
        ShortTermInfo stInfo = User.sharedUser(this).shortTermInfo;

        String dateStr;

        DateFormat dateFormat = new DateFormat();

        // stInfo is dereferenced only when hasExpiryDate reports a stored date.
        dateStr = hasExpiryDate() ? ""+dateFormat.format("dd.MM.yyyy HH:mm", stInfo.expiryDate) : getString(R.string.label_shortterminfo_infovalid_notset);

        expirationLabel.setText(getString(R.string.label_shortterminfo_infovalid) + ": " + dateStr);

        // The watcher is already attached, so this setText saves the message again. A user with no
        // short-term info gets one created, with an empty message.
        inputField.setText(stInfo != null && stInfo.message != null ? stInfo.message : "");

        updateButtonStyle();

        // Called last, so the listeners cover the whole inflated layout under the parent view.
        setupUI(findViewById(R.id.parent));
    }

    public void setupUI(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {

            // Returning false leaves the touch unconsumed, so buttons and other views still handle
            // it after the keyboard is hidden.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }
}
