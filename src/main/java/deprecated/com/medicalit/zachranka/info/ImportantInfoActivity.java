/*
 * One screen serving three purposes, chosen in onCreate from intent extras: important notices,
 * sharing, or an insurance-number note. infoState sets the header, the titles, the primary button
 * text and whether the terms button shows. onClick uses the same state to decide what the primary
 * button does.
 */
package deprecated.com.medicalit.zachranka.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import com.jalmetix.zachranka.helpers.ui.AutoBackgroundButton;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;

public class ImportantInfoActivity extends ZachrankaActivity implements OnClickListener {

    public enum InfoState {
        InfoStateImportant,
        InfoStateSharing,
        InfoStateInsuranceNumber,
    };
    /**
     * Chosen once in onCreate; it defaults to InfoStateImportant when neither the sharing nor the
     * insuranceNumber extra is present.
     */
    InfoState infoState;

    // View handles
    TextView navbarTitle;
    ZachrankaCustomTextView headerLabel;
    AutoBackgroundButton primaryButton;
    AutoBackgroundButton termsButton;

    public void onClick(View sender) {
        if (sender == primaryButton) {
            if (infoState == InfoState.InfoStateImportant) {
                // Handle switching to registration
                this.finish();

                Intent intent = new Intent("SwitchToRegistration");
                LocalBroadcastManager.getInstance(this).a(intent);
            } else if (infoState == InfoState.InfoStateSharing) {
                // Share the text
                String sharedText = getString(R.string.info_share_text);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, sharedText);
                // Sends the info_share_text string as plain text through a system chooser, so the
                // user picks the target app.
                startActivity(Intent.createChooser(intent, "Z\u00e1chranka"));
            } else if (infoState == InfoState.InfoStateInsuranceNumber) {
                // Display a dialog explaining the disclaimer
                AlertDialogBuilder.create(this)
                        .d(R.string.alert_insurance_warning_text)
                        .g(R.string.alert_ok)
                        .c();
            }
        } else if (sender == termsButton) {
            // Display the dialog with terms
            AlertDialogBuilder.create(this)
                    .a(R.string.alert_terms_title)
                    .d(R.string.alert_terms_content)
                    .g(R.string.alert_ok)
                    .a((dialog) -> this.finish())
                    .c();
        }
    }
    
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_importantinfo);

        // Process the parameters
        infoState = InfoState.InfoStateImportant;
        Intent intent = getIntent();
        // sharing is checked first, so it wins if both extras are present; only the extras'
        // presence is tested.
        if (intent.hasExtra("sharing")) {
            infoState = InfoState.InfoStateSharing;
        } else if (intent.hasExtra("insuranceNumber")) {
            infoState = InfoState.InfoStateInsuranceNumber;
        }
        
        // Get the handles to views
        navbarTitle = (TextView) findViewById(R.id.navbar_title);
        primaryButton = (AutoBackgroundButton) findViewById(R.id.registeredinfo_button);
        termsButton = (AutoBackgroundButton) findViewById(R.id.terms_button);
        // The terms text is the same in every state, so it is set before the state branch; the
        // button is hidden in the two non-notice states.
        termsButton.setText(R.string.info_importantnotices_button_terms);
        headerLabel = (ZachrankaCustomTextView) findViewById(R.id.label_header);
        
        // Set header
        if (infoState == InfoState.InfoStateImportant) {
            primaryButton.setText(R.string.info_importantnotices_button_registeredinfo);
            headerLabel.setText(R.string.info_importantnotices_header);
            termsButton.setVisibility(View.VISIBLE);
            navbarTitle.setText(R.string.label_importantnotices);
            setTitle(R.string.label_importantnotices);
        } else if (infoState == InfoState.InfoStateSharing) {
            primaryButton.setText(R.string.info_share_button_text);
            headerLabel.setText(R.string.info_share_header_text);
            // INVISIBLE rather than GONE keeps the terms button's space in the layout.
            termsButton.setVisibility(View.INVISIBLE);
            navbarTitle.setText(R.string.label_share);
            setTitle(R.string.label_share);
        } else if (infoState == InfoState.InfoStateInsuranceNumber) {
            primaryButton.setText(R.string.settings_insurancenumber_disclaimer);
            headerLabel.setText(R.string.settings_insurancenumber_info);
            termsButton.setVisibility(View.INVISIBLE);
            navbarTitle.setText(R.string.settings_user_insurancenumber);
            setTitle(R.string.settings_user_insurancenumber);
        }
        
        // Assign event handlers
        primaryButton.setOnClickListener(this);
        termsButton.setOnClickListener(this);

        super.onCreate(savedInstanceState);
    }
}
