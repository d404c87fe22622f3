/*
 * Feeds a list of language codes to single-choice CheckedTextView rows. Each code is turned into
 * its display name through Language, falling back to the raw code. The row is checked when the
 * code is in the current selection set. The selection can be swapped later, while the language
 * list is fixed at construction.
 */
package deprecated.com.medicalit.zachranka.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import app.model.Language;

import java.util.List;
import java.util.Set;

/**
 * Single-choice rows of LanguagesActivity: each language code shown by its display name, checked
 * when it is among the selected languages.
 */
public class LanguageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> languages;
    /**
     * Held by reference and replaceable, so changes to the caller's set show on the next getView.
     */
    private Set<String> selectedLanguages;

    public LanguageListAdapter(Context context, List<String> languages, Set<String> selectedLanguages) {
        this.context = context;
        this.languages = languages;
        this.selectedLanguages = selectedLanguages;
    }

    public void setSelectedLanguages(Set<String> selectedLanguages) {
        // Does not call notifyDataSetChanged; visible rows update only when the list redraws them.
        this.selectedLanguages = selectedLanguages;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast directly, so only rows from this same layout may be passed back
        // in.
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        String code = languages.get(position);
        Language language = Language.fromCode(code);
        // A code unknown to Language.fromCode is shown as the bare code.
        row.setText(language != null ? language.getDisplayName(context) : code);
        // A null selection checks no row.
        row.setChecked(selectedLanguages != null && selectedLanguages.contains(code));
        return row;
    }
}
