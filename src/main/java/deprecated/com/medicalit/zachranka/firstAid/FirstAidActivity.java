/*
 * Shows nine first-aid topics and sends each tap to a detail screen or to an interactive help
 * flow. onCreate inflates the layout and collects the views. Only when AccessibilityUtils reports
 * Czech does it show the topic table and fill it through populateElements; otherwise only the
 * English interactive-help button is visible. The three static arrays are parallel, and
 * populateElements stores each row's index as its button tag so onClick can look up the topic
 * type. onResume repeats the text and visibility setup whenever the inherited languageChanged flag
 * is set.
 */
package deprecated.com.medicalit.zachranka.firstAid;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundButton;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundImageButton;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;

public class FirstAidActivity extends ZachrankaActivity implements OnClickListener {

    // Property declarations
    public static int[] elementTitleIds = { R.string.firstaid_elem_bezvedomi, R.string.firstaid_elem_duseni,
            R.string.firstaid_elem_krvaceni, R.string.firstaid_elem_zavazonemocneni, R.string.firstaid_elem_otrava,
            R.string.firstaid_elem_podchlazeni, R.string.firstaid_elem_uraz, R.string.firstaid_elem_popaleniny,
            R.string.firstaid_elem_elproud };
    /**
     * Entry i of elementTitleIds, elementIconIds and elementTypes all describe the same topic, so
     * the three arrays must keep nine entries in the same order, matching the loop bound of 9 in
     * populateElements.
     */
    public static int[] elementIconIds = { R.drawable.icon_bezvedomi, R.drawable.icon_duseni, R.drawable.icon_krvaceni,
            R.drawable.icon_zavazneonemocneni, R.drawable.icon_otrava, R.drawable.icon_podchlazeni,
            R.drawable.icon_uraz, R.drawable.icon_popaleniny, R.drawable.icon_elproud };
    /**
     * onClick passes these strings to FirstAidInfoActivity as the "type" extra, except the fourth
     * entry, which opens FirstAidInfoListActivity instead.
     */
    public static String[] elementTypes = { "FIRSTAID_TYPE_BEZVEDOMI", "FIRSTAID_TYPE_DUSENI",
            "FIRSTAID_TYPE_KRVACENI", "FIRSTAID_TYPE_ZAVAZONEMOCNENI", "FIRSTAID_TYPE_OTRAVA",
            "FIRSTAID_TYPE_PODCHLAZENI", "FIRSTAID_TYPE_URAZ", "FIRSTAID_TYPE_POPALENINY", "FIRSTAID_TYPE_ELPROUD" };

    TextView navbarTitle;
    ZachrankaBackgroundButton navbarRightButton;
    ZachrankaCustomTextView headerLabel;
    ZachrankaBackgroundButton interactiveHelpButton;
    ZachrankaBackgroundButton interactiveHelpEnButton;
    TableLayout elementsTable;

    // Method declarations
    /**
     * Create the First Aid info.
     * 
     */
    private void populateElements() {
        // Loop through all elements
        for (int i = 0; i < 9; i++) {
            // Get the layout handle
            Resources resources = getResources();
            // Container views are resolved by name at runtime, so i = 0 looks up firstaid_elem1
            // and i = 8 looks up firstaid_elem9; each of these ids must exist in
            // activity_firstaid, or relLayout is null and the next findViewById throws.
            RelativeLayout relLayout = (RelativeLayout) findViewById(resources.getIdentifier("firstaid_elem" + (i + 1),
                    "id", getPackageName()));

            // Images
            ZachrankaBackgroundImageButton buttonImage = (ZachrankaBackgroundImageButton) relLayout
                    .findViewById(R.id.button);
            buttonImage.setOnClickListener(this);
            // The tag holds the array index; onClick casts it back to Integer to pick the topic
            // type.
            buttonImage.setTag(i);
            buttonImage.setImageResource(elementIconIds[i]);

            // Header label
            ZachrankaCustomTextView headerLabel = (ZachrankaCustomTextView) relLayout.findViewById(R.id.label_header);
            // This local headerLabel belongs to the row and shadows the activity field of the same
            // name, which stays the screen header.
            headerLabel.setText(elementTitleIds[i]);

            // For accessibility
            buttonImage.setContentDescription(AccessibilityUtils.getContentDescription(this, elementTitleIds[i]));
        }
    }

    // Button handling
    @Override
    public void onClick(View v) {
        // Interactive help button
        Intent i;
        // Buttons are matched by identity against the stored fields; any other clicked view is
        // treated as a topic button, so its tag must be the Integer set in populateElements.
        if (v == navbarRightButton) {
            ((App)getApplication()).getZachrankaApp().unusedFlag = true;
            // Opens the single-rescuer help screen in resuscitation mode with moreRescuers set to
            // false.
            i = new Intent(this, InteractiveHelpSingleButtonActivity.class);
            // Resuscitation
            i.putExtra("resuscitation", true);
            i.putExtra("moreRescuers", false);
        } else if (v == interactiveHelpButton || v == interactiveHelpEnButton) {
            ((App)getApplication()).getZachrankaApp().unusedFlag = true;
            i = new Intent(this, InteractiveHelpDecisionActivity.class);
        } else {
            // Element button
            ((App)getApplication()).getZachrankaApp().unusedFlag = true;
            // Tag 3 maps to FIRSTAID_TYPE_ZAVAZONEMOCNENI and opens the list screen with no extra;
            // any other tag, for example 0, sends "FIRSTAID_TYPE_BEZVEDOMI" as the type to
            // FirstAidInfoActivity.
            if (elementTypes[((Integer) v.getTag())] == "FIRSTAID_TYPE_ZAVAZONEMOCNENI") {
                i = new Intent(this, FirstAidInfoListActivity.class);
            } else {
                i = new Intent(this, FirstAidInfoActivity.class);
                i.putExtra("type", elementTypes[((Integer) v.getTag())]);
            }
        }

        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All views are looked up and configured first, and super.onCreate runs only at the end of
        // this method.
        setContentView(R.layout.activity_firstaid);

        // Get view handles
        headerLabel = (ZachrankaCustomTextView) findViewById(R.id.label_header);
        interactiveHelpButton = (ZachrankaBackgroundButton) findViewById(R.id.button_interactivehelp);
        interactiveHelpEnButton = (ZachrankaBackgroundButton) findViewById(R.id.button_interactivehelp_en);
        elementsTable = (TableLayout) findViewById(R.id.firstaid_elems);
        navbarRightButton = (ZachrankaBackgroundButton) findViewById(R.id.navbar_button_right);

        // Set the handlers
        navbarRightButton.setOnClickListener(this);
        interactiveHelpButton.setOnClickListener(this);
        interactiveHelpEnButton.setOnClickListener(this);

        // Setup the navbar title
        navbarTitle = (TextView) findViewById(R.id.navbar_title);

        // Setup the layout
        if (AccessibilityUtils.isCzechLanguage(this)) {
            // Disable the English button
            elementsTable.setVisibility(View.VISIBLE);
            headerLabel.setVisibility(View.VISIBLE);
            interactiveHelpButton.setVisibility(View.VISIBLE);
            // In Czech the English help button becomes INVISIBLE rather than GONE, so it still
            // takes up its layout space.
            interactiveHelpEnButton.setVisibility(View.INVISIBLE);

            // Populate the element list
            populateElements();
        } else {
            // Outside Czech, populateElements is not called, so topic buttons get no tags or
            // listeners until a later resume in Czech fills them in.
            elementsTable.setVisibility(View.INVISIBLE);
            headerLabel.setVisibility(View.INVISIBLE);
            interactiveHelpButton.setVisibility(View.INVISIBLE);
            interactiveHelpEnButton.setVisibility(View.VISIBLE);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Localize view if language changed
        if (languageChanged) {
            // Navbar
            navbarTitle.setText(R.string.label_firstaid);

            // Labels
            headerLabel.setText(R.string.firstaid_elem_header);
            // Both help buttons get the same string; the language branch below decides which one
            // is visible.
            interactiveHelpButton.setText(R.string.firstaid_interactivehelp_title);
            interactiveHelpEnButton.setText(R.string.firstaid_interactivehelp_title);

            // Check the language
            if (AccessibilityUtils.isCzechLanguage(this)) {
                // Disable the English button
                elementsTable.setVisibility(View.VISIBLE);
                headerLabel.setVisibility(View.VISIBLE);
                interactiveHelpButton.setVisibility(View.VISIBLE);
                interactiveHelpEnButton.setVisibility(View.INVISIBLE);

                // Populate the element list
                populateElements();
            } else {
                elementsTable.setVisibility(View.INVISIBLE);
                headerLabel.setVisibility(View.INVISIBLE);
                interactiveHelpButton.setVisibility(View.INVISIBLE);
                interactiveHelpEnButton.setVisibility(View.VISIBLE);
            }
        }
    }

}
