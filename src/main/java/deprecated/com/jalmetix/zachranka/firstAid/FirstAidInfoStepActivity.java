/*
 * Shows one step of a first-aid type, drawn by FirstAidStepAdapter from the type, step number and
 * step count that FirstAidInfoActivity passes as extras. It offers no navigation of its own: rows
 * ignore taps and the bottom layout stays hidden. The close button returns RESULT_OK, which
 * FirstAidInfoActivity's callback uses to finish itself as well.
 */
package deprecated.com.jalmetix.zachranka.firstAid;

import resources.Layouts;
import app.resources2.ResourceIds;
import resources.Strings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.adapter.FirstAidStepAdapter;
import app.ui.base.BaseLocaleActivity;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public class FirstAidInfoStepActivity extends BaseLocaleActivity implements AdapterView.OnItemClickListener {

	TextView titleView;
	String type = null;
	/**
	 * step and numOfSteps are set only when a "type" extra is present; otherwise they keep the int
	 * default 0.
	 */
	int step;
	int numOfSteps;

	ListView listView;
	FirstAidStepAdapter adapter;

	/**
	 * Same mapping as in FirstAidInfoActivity: an unknown key gives null and an empty title. type
	 * must not be null, because a switch on a null String throws NullPointerException.
	 */
	private Integer getTitleResId() {
		switch(type) {
			case "FIRSTAID_TYPE_KRECE":
				return Strings.firstAidKrece;
			case "FIRSTAID_TYPE_POPALENINY":
				return Strings.firstAidPopaleniny;
			case "FIRSTAID_TYPE_KRVACENI":
				return Strings.firstAidKrvaceni;
			case "FIRSTAID_TYPE_CEVMOZKOVAPRIHODA":
				return Strings.firstAidCevmozkovaPrihoda;

			case "FIRSTAID_TYPE_BEZVEDOMI":
				return Strings.firstAidBezvedomi;
			case "FIRSTAID_TYPE_BOLESTNAHRUDI":
				return Strings.firstAidBolestNaHrudi;
			case "FIRSTAID_TYPE_DUSENI":
				return Strings.firstAidDuseni;
			case "FIRSTAID_TYPE_ALERGICKAREAKCE":
				return Strings.firstAidAlergickaReakce;

			case "FIRSTAID_TYPE_HYPOGLYKEMIE":
				return Strings.firstAidHypoglykemie;
			case "FIRSTAID_TYPE_DUSNOST":
				return Strings.firstAidDusnost;
			case "FIRSTAID_TYPE_PODCHLAZENI":
				return Strings.firstAidPodchlazeni;
			case "FIRSTAID_TYPE_ZAVAZONEMOCNENI":
				return Strings.firstAidZavazneOnemocneni;
			case "FIRSTAID_TYPE_OTRAVA":
				return Strings.firstAidOtrava;

			case "FIRSTAID_TYPE_ELPROUD":
				return Strings.firstAidElProud;
			case "FIRSTAID_TYPE_URAZ":
				return Strings.firstAidUraz;
			case "FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC":
				return Strings.firstAidPsychosocialniPomoc;
			default:
				return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Uses the same layout as FirstAidInfoActivity, so it also holds the bottom layout that is
		// hidden below.
		setContentView(Layouts.firstAidInfo);

		Intent intent = getIntent();
		if (intent.hasExtra("type")) {
			type = intent.getStringExtra("type");
			// step defaults to 1 and numOfSteps to 0 when their extras are missing or are not
			// ints.
			step = intent.getIntExtra("step", 1);
			numOfSteps = intent.getIntExtra("numOfSteps", 0);
		}

		// default places for views
		final AutoImageView backButton = findViewById(ResourceIds.closeButton);
		backButton.setOnClickListener(FirstAidInfoStepActivity.this::onCloseClicked);

		Integer titleResId = getTitleResId();
		titleView = findViewById(ResourceIds.titleText);
		titleView.setText(titleResId != null ? getString(titleResId) : "");
		setTitle(titleResId != null ? getString(titleResId) : "");

		listView = findViewById(ResourceIds.list);
		adapter = new FirstAidStepAdapter(this, type, step, numOfSteps);

		listView.setOnItemClickListener(this);
		listView.setDividerHeight(0);
		listView.setCacheColorHint(0x00000000);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View footerView = inflater.inflate(Layouts.listFooter, null, false);
		// The footer is added before setAdapter and is not selectable, as on the list screen.
		listView.addFooterView(footerView, null, false);

		listView.setAdapter(adapter);

		final LinearLayout bottomLayout = findViewById(ResourceIds.bottomLayout);
		bottomLayout.setVisibility(View.GONE);

		super.onCreate(savedInstanceState);
	}

	/**
	 * Setting RESULT_OK before finishing tells the launching list screen to close too. A back
	 * press returns RESULT_CANCELED and leaves that screen open.
	 */
	private void onCloseClicked(View view) {
		setResult(RESULT_OK);
		finishAfterTransition();
	}

	/**
	 * Required by OnItemClickListener; taps on step rows do nothing.
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
	}
}
