/*
 * Lets the user choose the app language from Czech and English. onCreate seeds selectedLanguages
 * with the saved code and passes both collections to LanguageListAdapter. onItemClick replaces the
 * set with the tapped code, saves it through LocaleUtils and refreshes the adapter.
 */
package deprecated.com.medicalit.zachranka.info;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import app.locale.LocaleUtils;
import app.model.Language;

import deprecated.com.medicalit.zachranka.ZachrankaActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LanguagesActivity extends ZachrankaActivity implements OnItemClickListener {

    // View handles
    TextView navbarTitle;
    ListView listView;
    LanguageListAdapter adapter;

    // Property declarations
    String currentLanguage;

    /**
     * Row order is position order: position 0 is "cs" and position 1 is "en".
     */
    ArrayList<String> languages = null;
    Set<String> selectedLanguages = null;

    // Method declarations
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locatorfilter);

        // Get view handles
        navbarTitle = (TextView) findViewById(R.id.navbar_title);
        listView = (ListView) findViewById(R.id.listview);

        this.getIntent();
        navbarTitle.setText(R.string.label_languages);

        // Construct a set of selected languages
        selectedLanguages = new HashSet<String>();
        // Starts with exactly one code, the saved language; onItemClick keeps it at one.
        selectedLanguages.add(LocaleUtils.getSavedLanguage().getCode());

        // List of languages
        languages = new ArrayList<String>();
        languages.add("cs");
        languages.add("en");

        // Finally, store the current language
        currentLanguage = LocaleUtils.getSavedLanguage().getCode();

        // Attach the adapter
        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        adapter = new LanguageListAdapter(this, languages, selectedLanguages);
        listView.setAdapter(adapter);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String food = languages.get(position);

        // De/Select the selected language
        if (!selectedLanguages.contains(food)){
            // A different language was selected, so de-select the previous one
            // and select the current one
            selectedLanguages = new HashSet<String>();
            selectedLanguages.add(food);

            // Apply the selected language
            LocaleUtils.saveLanguage(this, Language.fromCode(food));
            // The title is set again from resources right after the new language is saved.
            navbarTitle.setText(R.string.label_languages);
        }
        adapter.setSelectedLanguages(selectedLanguages);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
