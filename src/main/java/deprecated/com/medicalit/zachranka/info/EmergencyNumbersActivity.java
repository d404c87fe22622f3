/*
 * Offers four numbers to dial, each reachable from an image button or, outside Czech, from a text
 * button that replaces it. onClick picks the number for the tapped view, stores it in the number
 * field and asks for confirmation. On yes it calls callNumber directly when CALL_PHONE is held;
 * otherwise it requests the permission, and onRequestPermissionsResult calls callNumber once it is
 * granted. The field is what connects the dialog, the permission callback and callNumber, so
 * onClick must set it before either of those runs.
 */
package deprecated.com.medicalit.zachranka.info;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundImageButton;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.common.AppConstants;

public class EmergencyNumbersActivity extends ZachrankaActivity implements OnClickListener {

    // Property declarations
    ZachrankaBackgroundImageButton topLeftButton;
    ZachrankaBackgroundImageButton topRightButton;
    ZachrankaBackgroundImageButton bottomLeftButton;
    ZachrankaBackgroundImageButton bottomRightButton;

    // this is to display the text below the image button
    Button topLeftLabel;
    Button topRightLabel;
    Button bottomLeftLabel;
    Button bottomRightLabel;

    /**
     * Holds the last number chosen in onClick; callNumber reads it, possibly after the permission
     * round trip.
     */
    String number;

    // Method declarations
    private void callNumber() {
        // ACTION_CALL dials at once without going through the dialer, which is why CALL_PHONE is
        // checked again here. When the permission is missing, nothing happens and no message is
        // shown.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));

        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    public void onClick(final View v) {
        // Local copy that shadows the field until it is stored below; it also builds the dialog
        // title, for example "<call_title> 112?".
        String number = "";
        // Assign the number
        if (v == topLeftButton || v == topLeftLabel) {
            number = "158";
        } else if (v == topRightButton || v == topRightLabel) {
            number = "150";
        } else if (v == bottomLeftButton || v == bottomLeftLabel) {
            number = "+4201210";
        } else if (v == bottomRightButton || v == bottomRightLabel) {
            number = "112";
        }

        // Store the number for later
        this.number = number;

        // Show dialog
        AlertDialogBuilder.create(this).title(getString(R.string.info_emergencynumbers_call_title) + " " + number + "?")
                .positiveText(R.string.alert_yes).negativeText(R.string.alert_no)
                .onPositive((dialog, which) -> {
                    // Check the permission before calling
                    int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                    // Request code 1000 must match the case in onRequestPermissionsResult, which
                    // resumes the call if the permission is granted.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE }, 1000);
                        return;
                    }

                    // Call the appropriate emergency number
                    callNumber();
                }).show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergencynumbers);

        // Get the handles to views
        topLeftButton = (ZachrankaBackgroundImageButton) findViewById(R.id.topleft_button);
        topRightButton = (ZachrankaBackgroundImageButton) findViewById(R.id.topright_button);
        bottomLeftButton = (ZachrankaBackgroundImageButton) findViewById(R.id.bottomleft_button);
        bottomRightButton = (ZachrankaBackgroundImageButton) findViewById(R.id.bottomright_button);

        // Assign event handlers
        topLeftButton.setOnClickListener(this);
        topRightButton.setOnClickListener(this);
        bottomLeftButton.setOnClickListener(this);
        bottomRightButton.setOnClickListener(this);

        // Add buttons to display the number
        topLeftLabel = (Button) findViewById(R.id.topleft_label_button);
        // Each of the four label buttons gets its own Typeface created from the asset at
        // AppConstants.FONT_PATH.
        topLeftLabel.setTypeface(Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_PATH));

        topRightLabel = (Button) findViewById(R.id.topright_label_button);
        topRightLabel.setTypeface(Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_PATH));

        bottomLeftLabel = (Button) findViewById(R.id.bottomleft_label_button);
        bottomLeftLabel.setTypeface(Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_PATH));

        bottomRightLabel = (Button) findViewById(R.id.bottomright_label_button);
        bottomRightLabel.setTypeface(Typeface.createFromAsset(this.getAssets(), AppConstants.FONT_PATH));

        // Outside Czech the text buttons are shown and take clicks, while the image buttons become
        // INVISIBLE and keep their space. In Czech the labels are left as the layout defines them
        // and get no listener.
        if (!AccessibilityUtils.isCzechLanguage(this)) {
            // Set label buttons to visible
            topLeftLabel.setVisibility(View.VISIBLE);
            topRightLabel.setVisibility(View.VISIBLE);
            bottomLeftLabel.setVisibility(View.VISIBLE);
            bottomRightLabel.setVisibility(View.VISIBLE);

            topLeftLabel.setOnClickListener(this);
            topRightLabel.setOnClickListener(this);
            bottomLeftLabel.setOnClickListener(this);
            bottomRightLabel.setOnClickListener(this);

            // hide image buttons
            topLeftButton.setVisibility(View.INVISIBLE);
            topRightButton.setVisibility(View.INVISIBLE);
            bottomLeftButton.setVisibility(View.INVISIBLE);
            bottomRightButton.setVisibility(View.INVISIBLE);
        }

        // Change the title
        // Setup the navbar title
        TextView navbarTitle = (TextView) findViewById(R.id.navbar_title);
        navbarTitle.setText(R.string.label_emergencynumbers);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1000:
                // Check if the permission was granted
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, call the number
                    callNumber();
                } else {
                    // The permission was not granted, show the permission explanation
                    AlertDialogBuilder.create(this).title(R.string.alert_permissions_call_title)
                            .content(R.string.alert_permissions_call_message).positiveText(R.string.alert_ok).show();
                }
                break;
        }
    }
}
