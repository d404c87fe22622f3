/*
 * Lists first-aid types through FirstAidTypesAdapter and opens FirstAidInfoActivity for the tapped
 * row, passing that row's key as the "type" extra. The title comes from
 * Strings.firstAidZavazneOnemocneni, resolved through Localizer.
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
import android.widget.ListView;

import app.adapter.FirstAidTypesAdapter;
import app.ui.base.BaseLocaleActivity;

import localization.Localizer;

public class FirstAidInfoListActivity extends BaseLocaleActivity implements AdapterView.OnItemClickListener {
	ListView listView;
	FirstAidTypesAdapter adapter;

	/**
	 * Indexed by list position in onItemClick, so its order must match the rows
	 * FirstAidTypesAdapter shows. Position 0 sends "FIRSTAID_TYPE_ALERGICKAREAKCE" and position 6
	 * sends the psychosocial key. Only these seven keys can be chosen from this screen.
	 */
	public static String[] types = new String[] {
		"FIRSTAID_TYPE_ALERGICKAREAKCE",
		"FIRSTAID_TYPE_BOLESTNAHRUDI",
		"FIRSTAID_TYPE_CEVMOZKOVAPRIHODA",
		"FIRSTAID_TYPE_DUSNOST",
		"FIRSTAID_TYPE_HYPOGLYKEMIE",
		"FIRSTAID_TYPE_KRECE",
		"FIRSTAID_TYPE_PSYCHOSOCIALNI_POMOC",
    };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		setContentView(Layouts.firstAidInfoList);

		listView = findViewById(ResourceIds.list);

		adapter = new FirstAidTypesAdapter(this);

		// attach item click listener
		listView.setOnItemClickListener(this);
		listView.setDividerHeight(0);
		listView.setCacheColorHint(0x00000000);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View footerView = inflater.inflate(Layouts.listFooter, null, false);
		// Added before setAdapter and not selectable, so the position in onItemClick always
		// belongs to an adapter row and never to the footer.
		listView.addFooterView(footerView, null, false);

		listView.setAdapter(adapter);

		setTitle(Localizer.resolve(this, Strings.firstAidZavazneOnemocneni));

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent(this, FirstAidInfoActivity.class);
		intent.putExtra("type", types[position]);
		startActivity(intent);
	}
}
