/*
 * Collects a report form (name, region, address with coordinates, type, description, availability,
 * an optional photo and contact details) and uploads it as a multipart body through AlarmRequest
 * to "ZachrankaItem/AED". onCreate binds the fields and their listeners. The region comes from a
 * sorted picker, the coordinates from either the last known location or geocoding of the typed
 * address, and the photo from a chooser that runs after a storage-permission check. The fields
 * region, location and photo hold this picked state; validateForm must pass before sendReport
 * reads them, and the send button stays hidden until a server callback restores it.
 */
package deprecated.com.medicalit.zachranka.locator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.api.AlarmRequest;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.location.AlarmController;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;

public class AedActivity extends ZachrankaActivity implements View.OnClickListener {

    /**
     * Maps each region key to its label resource. pickRegion builds its choices from this map, and
     * sendReport posts the chosen key, not the label.
     */
    private static final HashMap<String, Integer> REGION_LABELS = new HashMap<String, Integer>() {{
       put("zzsjmk", R.string.locator_aed_region_label_zzsjmk);
       put("zzszk", R.string.locator_aed_region_label_zzszk);
       put("zzsok", R.string.locator_aed_region_label_zzsok);
       put("zzsmsk", R.string.locator_aed_region_label_zzsmsk);
       put("zzskv", R.string.locator_aed_region_label_zzskv);
       put("zzspak", R.string.locator_aed_region_label_zzspak);
       put("zzskhk", R.string.locator_aed_region_label_zzskhk);
       put("zzslk", R.string.locator_aed_region_label_zzslk);
       put("zzssck", R.string.locator_aed_region_label_zzssck);
       put("zzshmp", R.string.locator_aed_region_label_zzshmp);
       put("zzsuk", R.string.locator_aed_region_label_zzsuk);
       put("zzskvk", R.string.locator_aed_region_label_zzskvk);
       put("zzspk", R.string.locator_aed_region_label_zzspk);
       put("zzsjck", R.string.locator_aed_region_label_zzsjck);
    }};

    AutoBackgroundButton sendButton;
    ProgressBar sendProgress;
    SwitchCompat mobileToggle;
    EditText nameField;
    EditText regionField;
    EditText addressField;
    EditText typeField;
    EditText descriptionField;
    EditText availabilityField;
    RelativeLayout addressButton;
    ProgressBar addressProgress;
    EditText photoField;
    AutoImageView addPhotoButton;
    AutoImageView removePhotoButton;
    ImageView photoView;
    EditText contactTelField;
    EditText contactEmailField;

    /**
     * Set by onActivityResult and cleared by removePhoto; when non-null, sendReport JPEG-encodes
     * it and attaches it.
     */
    Bitmap photo;
    /**
     * Coordinates for the report, set by useCurrentLocation or resolveAddress; validateForm
     * rejects the form while this is null.
     */
    Location location;
    /**
     * Key from REGION_LABELS chosen in pickRegion; stays null until the user picks one, which
     * validateForm checks.
     */
    String region;

    /**
     * Request code 1001 ties this request to onRequestPermissionsResult, which opens the picker
     * only once access is granted; if access is already granted, the picker opens at once.
     */
    public void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        } else {
            pickPhoto();
        }
    }

    public void pickPhoto() {
        final Intent pickIntent = new Intent();
        pickIntent.setType("image/*");
        pickIntent.setAction(Intent.ACTION_GET_CONTENT);

        // Offered as an extra initial choice next to the ACTION_GET_CONTENT handlers, so the
        // chooser lists the media store gallery as well.
        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");

        final Intent chooserIntent = Intent.createChooser(pickIntent,
                getString(R.string.choose_photo));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{
                galleryIntent});

        // Request code 1000 is matched in onActivityResult to recognise the picked image.
        startActivityForResult(chooserIntent, 1000);
    }

    public void removePhoto() {
        photo = null;
        updatePhotoVisibility();
    }

    /**
     * The preview and remove button show only while a photo is held; otherwise the add button and
     * photo field show instead, so one pair is visible at a time.
     */
    public void updatePhotoVisibility() {
        if (photo != null) {
            photoView.setVisibility(View.VISIBLE);
            removePhotoButton.setVisibility(View.VISIBLE);
            addPhotoButton.setVisibility(View.GONE);
            photoField.setVisibility(View.GONE);
        } else {
            photoView.setVisibility(View.GONE);
            removePhotoButton.setVisibility(View.GONE);
            addPhotoButton.setVisibility(View.VISIBLE);
            photoField.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the controller's last known location synchronously, so the progress bar is shown and
     * hidden within this one call. With no fix, the field is emptied and location becomes null,
     * which validateForm then reports.
     */
    public void useCurrentLocation() {
        addressProgress.setVisibility(View.VISIBLE);

        location = AlarmController.getInstance(this).getLastLocation();
        if (location != null) {
            String address = AccessibilityUtils.describeLocation(this, location);

            addressField.setText(address);
        } else {
            addressField.setText("");
        }

        addressProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful photo pick that returned data; other results stop after the
        // base call.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            // The image URI is turned into a file path through the MediaStore DATA column, and the
            // bitmap is then decoded from that path.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // An empty cursor or a provider without that column leaves the current photo
            // unchanged.
            if (!cursor.moveToFirst() || columnIndex < 0) {
                cursor.close();
                return;
            }
            String picturePath = cursor.getString(columnIndex);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // decodeFile returns null for a path it cannot decode; updatePhotoVisibility then
            // falls back to the add-photo state.
            photo = BitmapFactory.decodeFile(picturePath, options);

            cursor.close();

            photoView.setImageBitmap(photo);

            updatePhotoVisibility();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button is routed here; the other views use their own anonymous listeners.
        if (v == sendButton) {
            if(validateForm()) {
                // The button is hidden and the spinner shown until one of sendReport's callbacks
                // swaps them back, which blocks a second submit in the meantime.
                sendButton.setVisibility(View.INVISIBLE);
                sendProgress.setVisibility(View.VISIBLE);

                sendReport();
            }
        }
    }

    @Override
     public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_aed);

        mobileToggle = (SwitchCompat)findViewById(R.id.mobile_toggle);
        nameField = (EditText)findViewById(R.id.field_name);
        // Pressing Done on the keyboard hides it and clears focus rather than moving to the next
        // field; the other single-line fields below use the same handler.
        nameField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        regionField = (EditText)findViewById(R.id.field_region);
        regionField .setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickRegion();
            }
        });

        addressField = (EditText)findViewById(R.id.field_address);
        addressField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        // Leaving the address field geocodes whatever was typed. hideKeyboard clears this field's
        // focus, so pressing Done here also triggers the lookup.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    resolveAddress();
                }
            }
        });

        addressProgress = (ProgressBar)findViewById(R.id.progress_address);
        // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the row does not
        // shift when it appears.
        addressProgress.setVisibility(View.INVISIBLE);

        addressButton = (RelativeLayout)findViewById(R.id.button_address);
        // Fills the address and coordinates from the device's last known location instead of
        // geocoding typed text.
        addressButton .setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                useCurrentLocation();
            }
        });

        descriptionField = (EditText)findViewById(R.id.field_description);

        typeField = (EditText)findViewById(R.id.field_type);
        typeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        availabilityField = (EditText)findViewById(R.id.field_availability);

        photoField = (EditText)findViewById(R.id.field_photo);
        // The photo field and the add button both go through the permission check before the
        // picker opens.
        photoField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
            }
        });

        addPhotoButton = (AutoImageView)findViewById(R.id.button_photo);
        removePhotoButton = (AutoImageView)findViewById(R.id.button_photo_remove);
        addPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermission();
            }
        });
        removePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePhoto();
            }
        });

        photoView = (ImageView)findViewById(R.id.photo);

        // Run once at start so that the add-photo controls show while no photo is held.
        updatePhotoVisibility();

        contactTelField = (EditText)findViewById(R.id.field_contact_tel);
        contactTelField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        contactEmailField = (EditText)findViewById(R.id.field_contact_email);
        contactEmailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });

        sendButton = (AutoBackgroundButton)findViewById(R.id.button_send);
        sendButton.setOnClickListener(this);

        sendProgress = (ProgressBar)findViewById(R.id.progress_send);
        sendProgress.setVisibility(View.INVISIBLE);

        // Base setup runs after every view is bound; setupUI then walks the whole tree under the
        // root view.
        super.onCreate(savedInstanceState);

        setupUI(findViewById(R.id.parent));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // 1001 matches the code used in requestStoragePermission; a denied or cancelled
            // request does nothing.
            case 1001: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPhoto();
                }

                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Geocodes the field text synchronously. On a hit, the field is replaced by the formatted
     * address and its coordinates are stored. On a miss, both the field and location are cleared,
     * so validateForm will reject the address.
     */
    public void resolveAddress() {
        addressProgress.setVisibility(View.VISIBLE);

        Address address = AccessibilityUtils.geocode(this, addressField.getText().toString());
        if (address != null) {
            Location location = new Location ("gps");

            location.setLongitude(address.getLongitude());
            location.setLatitude(address.getLatitude());

            this.location = location;

            addressField.setText(AccessibilityUtils.formatAddress(address));
        } else {
            // The local Location exists only inside the if branch, so this line assigns the field.
            location = null;
            addressField.setText("");
        }

        addressProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the soft keyboard for whichever view has focus, then clears focus on every text field.
     * Clearing addressField's focus fires its focus listener, so resolveAddress runs if that field
     * was focused.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        nameField.clearFocus();
        addressField.clearFocus();
        descriptionField.clearFocus();
        typeField.clearFocus();
        availabilityField.clearFocus();
        contactTelField.clearFocus();
        contactEmailField.clearFocus();
    }

    /**
     * names and ids are filled in the same map iteration order, then each list is sorted by label
     * with the same collator, so names.get(i) labels ids.get(i). PRIMARY strength compares base
     * letters only, ignoring case and accent differences.
     */
    public void pickRegion() {
        List<String> names = new ArrayList<String>();
        final List<String> ids = new ArrayList<String>();

        for (Map.Entry<String, Integer> entry : REGION_LABELS.entrySet()) {
            names.add(getString(entry.getValue()));
            ids.add(entry.getKey());
        }

        final Collator collator = Collator.getInstance();

        collator.setStrength(Collator.PRIMARY);
        Collections.sort(names, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return collator.compare(o1, o2);
            }
        });

        // Region keys are sorted by their labels so that positions match the names list
        Collections.sort(ids, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Each comparison looks up both labels again, so ids ends up in the same order as
                // names.
                return collator.compare(getString(REGION_LABELS.get(o1)), getString(REGION_LABELS.get(o2)));
            }
        });

        AlertDialogBuilder.create(this)
                .setTitle(R.string.locator_aed_region_picker_title)
                .setItems(names)
                .setNegativeButton(R.string.alert_cancel)
                .setItemClickListener((dialog, itemView, position, text) -> {
                    // Stores the key, while the field shows its label through the resource-id
                    // overload of setText.
                    region = ids.get(position);
                    regionField.setText(REGION_LABELS.get(region));
                })
                .show();
    }

    /**
     * Collects one message for each failed rule and shows them all in a single dialog, one per
     * line. It returns true only when no rule failed. For example, a two-letter name with no
     * region gives two lines and returns false.
     */
    public boolean validateForm() {
        ArrayList<String> errors = new ArrayList<String>();

        // The name needs at least 3 characters, so "AB" fails; phone and email below each need at
        // least 5.
        if(nameField.getText().toString().length() < 3) {
            errors.add(getString(R.string.locator_aed_validation_name));
        }

        if(region == null) {
            errors.add(getString(R.string.locator_aed_validation_region));
        }

        if(location == null) {
            errors.add(getString(R.string.locator_aed_validation_address));
        }

        if(contactTelField.getText().toString().length() < 5) {
            errors.add(getString(R.string.locator_aed_validation_contact_tel));
        }

        if(contactEmailField.getText().toString().length() < 5) {
            errors.add(getString(R.string.locator_aed_validation_contact_email));
        }

        StringBuilder builder = new StringBuilder();
        for (Object error : errors) {
            builder.append(error.toString()).append("\n");
        }
        String message = builder.toString();

        if(errors.size() > 0) {
            AlertDialogBuilder.create(this)
                    .setTitle(R.string.locator_aed_validation_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.alert_ok)
                    .show();
        }

        return errors.size() == 0;
    }

    /**
     * Recursively walks the view tree and gives every view except an EditText a touch listener
     * that hides the keyboard. Returning false lets the touch continue to the view's normal
     * handling.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    return false;
                }
            });
        }

        // Containers are descended into as well, so nested children get the same listener.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Builds a browser-compatible multipart body with every text part encoded as UTF-8 and posts
     * it through AlarmRequest. It relies on validateForm having already ensured that region and
     * location are non-null.
     */
    public void sendReport() {
        MultipartEntityBuilder multipartEntity = MultipartEntityBuilder.create();

        multipartEntity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        multipartEntity.setCharset(Charset.forName("UTF-8"));

        try {
            multipartEntity.addPart("name", new StringBody(nameField.getText().toString(), Charset.forName("UTF-8")));
            multipartEntity.addPart("region", new StringBody(region, Charset.forName("UTF-8")));
            multipartEntity.addPart("address", new StringBody(addressField.getText().toString(), Charset.forName("UTF-8")));
            // %.5f follows the default locale and can emit a decimal comma, so the comma is
            // replaced with a dot. For example, latitude 50.0875412 formats as "50,08754" in such
            // a locale and is sent as "50.08754".
            multipartEntity.addPart("lat", new StringBody(String.format("%.5f", location.getLatitude()).replace(',', '.'), Charset.forName("UTF-8")));
            multipartEntity.addPart("lng", new StringBody(String.format("%.5f", location.getLongitude()).replace(',', '.'), Charset.forName("UTF-8")));
            // Optional fields fall back to an empty string, so every part is always present.
            multipartEntity.addPart("description", new StringBody(descriptionField.getText() != null ? descriptionField.getText().toString() : "", Charset.forName("UTF-8")));
            multipartEntity.addPart("type", new StringBody(typeField.getText() != null ? typeField.getText().toString() : "", Charset.forName("UTF-8")));
            multipartEntity.addPart("availability", new StringBody(availabilityField.getText() != null ? availabilityField.getText().toString() : "", Charset.forName("UTF-8")));
            multipartEntity.addPart("contactTel", new StringBody(contactTelField.getText().toString(), Charset.forName("UTF-8")));
            multipartEntity.addPart("contactEmail", new StringBody(contactEmailField.getText().toString(), Charset.forName("UTF-8")));
            // The toggle state is sent as one of two fixed strings.
            multipartEntity.addPart("isMobile", new StringBody(mobileToggle.isChecked() ? "Ano" : "Ne", Charset.forName("UTF-8")));

            if (photo != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                // The photo is re-encoded as JPEG at quality 90 and added as the binary part
                // "image".
                photo.compress(Bitmap.CompressFormat.JPEG, 90, buffer);

                multipartEntity.addBinaryBody("image", buffer.toByteArray(), ContentType.create("image/jpeg"), "image.jpeg");
            }
        } catch(UnsupportedEncodingException exception) {
        }

        // Both callbacks restore the send button and hide the spinner. Only the success dialog
        // finishes the activity, and only once its OK button is tapped.
        AlarmRequest.send(this, "ZachrankaItem/AED", multipartEntity.build(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                AlertDialogBuilder.create(AedActivity.this)
                        .setTitle(R.string.locator_aed_send_success_title)
                        .setMessage(R.string.locator_aed_send_success_message)
                        .setPositiveButton(R.string.alert_ok)
                        .setPositiveListener((dialog, which) -> finish())
                        .show();

                sendButton.setVisibility(View.VISIBLE);
                sendProgress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                AlertDialogBuilder.create(AedActivity.this)
                        .setTitle(R.string.locator_aed_send_error_title)
                        .setMessage(R.string.locator_aed_send_error_message)
                        .setPositiveButton(R.string.alert_ok)
                        .show();

                sendButton.setVisibility(View.VISIBLE);
                sendProgress.setVisibility(View.INVISIBLE);
            }
        });
    }
}
