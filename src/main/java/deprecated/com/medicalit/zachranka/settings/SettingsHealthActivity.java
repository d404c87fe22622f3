/*
 * Lists the user's health-info flags in a ListView and toggles one when its row is tapped.
 * buildHealthStates records, for each key from AccessibilityUtils, whether the shared User has it.
 * A toggle changes the User, rebuilds that map and passes it to the adapter.
 */
package deprecated.com.medicalit.zachranka.settings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.dataModel.User;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;
import deprecated.com.medicalit.zachranka.common.AccessibilityUtils;

import java.util.HashMap;

/**
 * An activity allowing the user to edit certain settings
 */
public class SettingsHealthActivity extends ZachrankaActivity implements AdapterView.OnItemClickListener {

    ListView listView;
    HealthSettingsAdapter adapter;

    HashMap<String, Boolean> healthStates = null;

    /**
     * Builds the map of health states for ListView
     *
     * @return Map of health states
     */
    private HashMap<String, Boolean> buildHealthStates(){

        // Values come straight from the User, so the map mirrors stored data; a repeated key would
        // collapse into a single entry.
        HashMap<String, Boolean> temp = new HashMap<String, Boolean>();

        for(int i = 0; i < AccessibilityUtils.getHealthInfoKeys().size(); i++){
            temp.put(AccessibilityUtils.getHealthInfoKeys().get(i), User.sharedUser(this).hasHealthInfoWithKey(AccessibilityUtils.getHealthInfoKeys().get(i)));
        }

        return temp;
    }

    public void toggleHealthInfo(int ix){
        // Only positions 1 to 5 act, mapped to key index position minus one, so position 3 toggles
        // the key at index 2; any other position is ignored.
        if(ix > 0 && ix < 6){

            if(User.sharedUser(this).hasHealthInfoWithKey(AccessibilityUtils.getHealthInfoKeys().get(ix - 1))){

                User.sharedUser(this).removeHealthInfo(this, AccessibilityUtils.getHealthInfoKeys().get(ix - 1));
            } else {
                User.sharedUser(this).addHealthInfo(this, AccessibilityUtils.getHealthInfoKeys().get(ix - 1));
            }

            // The whole map is rebuilt from the User after the change, not patched, so the adapter
            // always shows the stored state.
            healthStates = buildHealthStates();
            adapter.updateStates(healthStates);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settingshealth);

        healthStates = buildHealthStates();

        //Get listview reference
        listView = (ListView)findViewById(R.id.listview);
        adapter = new HealthSettingsAdapter(this, healthStates);

        //Prepare listview
        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(Color.TRANSPARENT);

        //an empty view is added to the end of the listview
        LayoutInflater vi = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = vi.inflate(R.layout.row_empty, null, false);

        // The footer is added before setAdapter, the order older ListView versions require for
        // footers.
        listView.addFooterView(v);

        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        toggleHealthInfo(i);

        // A tap also hides any open soft keyboard; the guard covers having no focused view or no
        // window token.
        if(this.getCurrentFocus()!=null && this.getCurrentFocus().getWindowToken()!=null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        adapter.view.clearFocus();

    }
}
