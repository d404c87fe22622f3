/*
 * Lets the user write a support message and send it by email together with device and version
 * details. Typing enables the send button. On a tap, onClick takes the app version from the
 * package manager and a database date from shared preferences, appends them under a separator to
 * the message, and hands the result to an email app through a chooser. onCreate shows the same app
 * version and database date on screen when the form opens.
 */
package deprecated.com.medicalit.zachranka.info;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaCustomEditText;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.medicalit.zachranka.common.AppConstants;

import java.util.Date;

/**
 * Activity that displays technical support form
 */
public class SupportActivity extends ZachrankaActivity implements View.OnClickListener {
    ZachrankaCustomEditText inputField;
    AutoBackgroundButton sendButton;
    ProgressBar progressBar;
    ZachrankaCustomTextView versionLabel;
    ZachrankaCustomTextView versionValue;
    ZachrankaCustomTextView databaseVersionLabel;
    ZachrankaCustomTextView databaseVersionValue;

    @Override
    public void onClick(View view) {
        // Only sendButton is registered with this listener, so no other view reaches the body.
        if (view == sendButton) {
            PackageInfo pInfo;
            // Stays null if the package lookup throws; string concatenation then writes the word
            // null after "App Version:".
            String appVersion = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                appVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {

            }
            // The preferences file is named after the package, and the database date is kept there
            // as milliseconds since the epoch. Without that key, today's date is used instead,
            // formatted as day.month.four-digit-year without leading zeros. This rule matches the
            // one in onCreate, so the screen and the email show the same value.
            SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            DateFormat df = new DateFormat();
            String databaseVersion = "";
            if (preferences.contains(AppConstants.PREF_DATABASE_DATE)) {
                databaseVersion += df.format("d.M.yyyy", new Date(preferences.getLong(AppConstants.PREF_DATABASE_DATE, 0)));
            } else {
                databaseVersion += df.format("d.M.yyyy", new Date());
            }

            // Body layout: the user's text, three line breaks and a dashed separator, then one
            // line each for device model, app version, SDK level and database date.
            String bodyText = inputField.getText()
                    + "\n\n\n---------------------------------\nDevice Name: " + Build.MODEL
                    + "\nApp Version: " + appVersion
                    + "\nSystemPlatform version: " + Build.VERSION.SDK_INT
                    + "\nDatabase version: " + databaseVersion;
            try {
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@vendor-one.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Aplikace Záchranka - Technická podpora");
                intent.putExtra(Intent.EXTRA_TEXT, bodyText);
                intent.setType("message/rfc822");
                // The chooser lets the user pick an email app; if starting it throws
                // ActivityNotFoundException, an alert saying that no email client is available is
                // shown instead.
                startActivity(Intent.createChooser(intent, getResources().getString(R.string.label_support)));
            } catch (ActivityNotFoundException e) {
                AlertDialogBuilder.create(this)
                    .title(R.string.alert_no_email_client_title)
                    .message(R.string.alert_no_email_client_message)
                    .positiveButton(R.string.alert_ok)
                    .show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_support);

        sendButton = (AutoBackgroundButton)findViewById(R.id.button_send);
        sendButton.setOnClickListener(this);
        // Disabled at start because the field is empty; afterTextChanged below re-evaluates it on
        // every edit, so clearing the text disables it again.
        sendButton.setEnabled(false);
        versionLabel = (ZachrankaCustomTextView)findViewById(R.id.label_versiontext);
        versionValue = (ZachrankaCustomTextView)findViewById(R.id.label_version);
        databaseVersionLabel = (ZachrankaCustomTextView)findViewById(R.id.label_databaseversiontext);
        databaseVersionValue = (ZachrankaCustomTextView)findViewById(R.id.label_databaseversion);
        progressBar = (ProgressBar)findViewById(R.id.progress);

        inputField = (ZachrankaCustomEditText)findViewById(R.id.field_input);
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                sendButton.setEnabled(editable.length() == 0 ? false : true);
            }
        });
        inputField.setEnabled(true);
        // The listener below still handles the DONE action by hiding the soft keyboard and
        // dropping focus from the field. Returning true marks that action as consumed, while any
        // other action returns false and gets default handling.
        inputField.setImeOptions(EditorInfo.IME_ACTION_NONE);
        inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    inputField.clearFocus();
                    return true;
                }
                return false;
            }
        });

        // If the lookup fails, the version label keeps whatever text the layout gives it.
        PackageInfo pInfo;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionValue.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {

        }

        SharedPreferences preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        DateFormat df = new DateFormat();
        if (preferences.contains(AppConstants.PREF_DATABASE_DATE)) {
            databaseVersionValue.setText(df.format("d.M.yyyy", new Date(preferences.getLong(AppConstants.PREF_DATABASE_DATE, 0))));
        } else {
            databaseVersionValue.setText(df.format("d.M.yyyy", new Date()));
        }
    }
}
