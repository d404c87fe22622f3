/*
 * Shows nine selectable emergency categories as icon-and-label tiles and returns the chosen set to
 * the caller. The three static arrays are parallel and indexed by tile position; each view's tag
 * carries that index back into them. Each tap toggles a key in selectedItems and then
 * refreshElements redraws every tile's style and the send button state. Send, cancel and back all
 * finish with result code -1 (Activity.RESULT_OK) on the launching intent; only send adds the
 * SelectedItems extra.
 */
package deprecated.com.medicalit.zachranka.alarm;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.jalmetix.zachranka.R;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundButton;
import deprecated.com.medicalit.zachranka.ZachrankaBackgroundImageButton;
import deprecated.com.medicalit.zachranka.ZachrankaCustomTextView;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;
import deprecated.com.medicalit.zachranka.common.AppConstants;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Special UI for deaf people
 *
 */
public class DeafActivity extends ZachrankaActivity implements View.OnClickListener {
	TableLayout elementsTable;
	ZachrankaCustomTextView headerLabel;
	ZachrankaBackgroundButton sendButton;
	ZachrankaBackgroundButton cancelButton;
	
	Set<String> selectedItems = null;
	
	/**
	 * labelIds, iconIds and optionKeys must stay in the same order and length, because
	 * refreshElements and the click handlers index all three with the same value.
	 */
	public static int[] labelIds = {R.string.alarmdeaf_optioninjury, R.string.alarmdeaf_optionheavybleeding, R.string.alarmdeaf_optionstuffiness, R.string.alarmdeaf_optiontrafficaccident,
									R.string.alarmdeaf_optionhelpingsomeone, R.string.alarmdeaf_optionchestpain, R.string.alarmdeaf_optionallergicreaction, R.string.alarmdeaf_optionstomachache,
									R.string.alarmdeaf_optionunconscious};

	public static int[] iconIds = {R.drawable.deaf_option_uraz, 
								   R.drawable.deaf_option_krvaceni,
								   R.drawable.deaf_option_dusnost,
								   R.drawable.deaf_option_dopravni_nehoda,
								   R.drawable.deaf_option_pomaham,
								   R.drawable.deaf_option_bolest_na_hrudi,
								   R.drawable.deaf_option_alergicka_reakce,
								   R.drawable.deaf_option_bolest_bricha,
								   R.drawable.deaf_option_bezvedomi};
	
	public static String[] optionKeys = {AppConstants.DEAF_OPTION_INJURY, 
										 AppConstants.DEAF_OPTION_BLEEDING, 
										 AppConstants.DEAF_OPTION_BREATHLESSNESS, 
										 AppConstants.DEAF_OPTION_TRAFFIC_ACCIDENT, 
										 AppConstants.DEAF_OPTION_HELPING, 
										 AppConstants.DEAF_OPTION_CHEST_PAIN, 
										 AppConstants.DEAF_OPTION_ALLERGIC_REACTION, 
										 AppConstants.DEAF_OPTION_ABDOMINAL_PAIN, 
										 AppConstants.DEAF_OPTION_UNCONSCIOUS};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, which is why this runs before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_deaf);
		headerLabel = (ZachrankaCustomTextView) findViewById(R.id.label_header);
		sendButton = (ZachrankaBackgroundButton) findViewById(R.id.button_send);
		cancelButton = (ZachrankaBackgroundButton) findViewById(R.id.button_cancel);
		elementsTable = (TableLayout) findViewById(R.id.deaf_elems);
		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		
		// Created before refreshElements, which reads it to style each tile.
		selectedItems = new HashSet<String>();
		
		refreshElements();
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onBackPressed() {
		Intent result = getIntent();
		// Back press returns RESULT_OK on the launching intent without adding selections, like
		// cancel.
		setResult(-1, result);
		finish();
	}
	
	private void refreshElements() {
		Resources res = getResources();
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		// Runs on every toggle and re-binds all nine tiles, so listeners, tags and sizes are
		// simply set again each time.
		for (int i = 0; i < 9; i++) {
			RelativeLayout elementLayout;
			ZachrankaBackgroundImageButton buttonIcon;
			ZachrankaCustomTextView label;
			
			// Tiles are found by resource name deaf_elem1 to deaf_elem9, so the layout must define
			// all nine ids.
			String id = "deaf_elem" + (i + 1);			
			int newId = res.getIdentifier(id, "id", getPackageName());
			elementLayout = (RelativeLayout) findViewById(newId);
			buttonIcon = (ZachrankaBackgroundImageButton) elementLayout.findViewById(R.id.button);
			buttonIcon.setOnClickListener(this);
			buttonIcon.setTag(i);
			
			buttonIcon.setImageResource(iconIds[i]);

			label = (ZachrankaCustomTextView) elementLayout.findViewById(R.id.label_header);
			label.setText(labelIds[i]);
			label.setTag(i);

			// Label taps toggle the same key as icon taps, then redraw.
			label.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final int index = (Integer) v.getTag();
					final String itemKey = optionKeys[index];
					
					if (selectedItems.contains(itemKey)) {
						selectedItems.remove(itemKey);
					} else {
						selectedItems.add(itemKey);
					}
					
					refreshElements();
				}
			});
						
			buttonIcon.setContentDescription(AccessibilityUtils.contentDescriptionFor(this, labelIds[i]));
			
			RelativeLayout background = (RelativeLayout) elementLayout.findViewById(R.id.deaf_elem_background);
			
			// Square tiles take a third of the screen width minus 72 dp; for example, 1080 px at
			// density 3 gives (1080 - 216) / 3 = 288 px.
			elementLayout.getLayoutParams().width = (int) ((width - 72 * displayMetrics.density) / 3.0);
			elementLayout.getLayoutParams().height = (int) ((width - 72 * displayMetrics.density) / 3.0); 
			// Index 4 is the helping-someone option, styled red with white text; all others are
			// green with black text.
			if (i == 4) {
				background.setBackgroundDrawable(
						!selectedItems.contains(optionKeys[i]) ? getResources().getDrawable(R.drawable.button_border_full_red_background)
								  							   : getResources().getDrawable(R.drawable.button_border_full_red_selected_background));				
				label.setTextColor(getResources().getColor(R.color.button_white_title));
			} else {							
				if (!selectedItems.contains(optionKeys[i])) {
					background.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_border_full_green_background));						
				} else {
					background.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_border_full_green_selected_background));										
				}
				label.setTextColor(getResources().getColor(R.color.black));
			}
		}
		
		// Send is usable only with at least one selection and is dimmed to 75% opacity otherwise.
		sendButton.setEnabled(selectedItems.size() > 0);
		sendButton.setAlpha(selectedItems.size() > 0 ? 1.0f : 0.75f);
	}

	@Override
	public void onClick(View v) {
		Intent result = getIntent();
		
		String itemKey = null;
		
		// The HashSet is passed as a Serializable extra; cancel falls through to the same result
		// code without it.
		if (v == sendButton) {
			// Return the selected items
			result.putExtra("SelectedItems", (Serializable) selectedItems);
		} else if (v == cancelButton) {
			// Return without selected items
		} else {
			// Any other view is an icon tile; its tag is the option index, and toggling returns
			// early without finishing the activity.
			int index = (Integer) v.getTag();
			itemKey = optionKeys[index];
			
			if (selectedItems.contains(itemKey)) {
				selectedItems.remove(itemKey);
			} else {
				selectedItems.add(itemKey);
			}
			
			refreshElements();
			return;
		}
		
		setResult(-1, result);		
		finish();
	}
}
