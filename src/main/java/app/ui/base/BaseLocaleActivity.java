/*
 * Base activity that attaches its context through a locale wrapper and then a language wrapper set
 * to the app's current language, and keeps only the ui mode from any override configuration. It
 * tracks the saved language code across resumes, so subclasses can tell in onResume whether the
 * language changed while they were away. Every layout set by resource id is wrapped in a full-size
 * vertical LinearLayout.
 */
package app.ui.base;

import application.App2;

import app.locale.LocaleContextWrapper;
import app.locale.LocaleUtils;

import app.language.LanguageWrapper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseLocaleActivity extends AppCompatActivity {
    /**
     * Placeholder until onCreate replaces it with the saved language code.
     */
    public String currentLanguage = "cs";
    /**
     * Example: currentLanguage "cs" and saved code "en" at resume gives true, then currentLanguage
     * becomes "en", so a later resume with no change gives false.
     */
    public boolean languageChanged = false;

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // Only the ui mode of the override is kept; everything else comes from the base context
        if (configuration != null) {
            int uiMode = configuration.uiMode;
            // setTo overwrites every field, including uiMode, which is why uiMode is read before
            // this call and restored after it.
            configuration.setTo(getBaseContext().getResources().getConfiguration());
            configuration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // LocaleContextWrapper is applied first, so LanguageWrapper wraps its result.
        Context wrappedContext = LocaleContextWrapper.wrap(context);
        super.attachBaseContext(
                LanguageWrapper.wrap(wrappedContext, App2.getInstance().getLanguage()));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentLanguage = LocaleUtils.getSavedLanguage().getCode();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read this after super.onResume() in a subclass; it compares against the code recorded at
        // the last onCreate or onResume.
        languageChanged = !currentLanguage.equals(LocaleUtils.getSavedLanguage().getCode());
        currentLanguage = LocaleUtils.getSavedLanguage().getCode();
    }

    @Override
    public void setContentView(int i) {
        LinearLayout linearLayout = new LinearLayout(this);
        // -1 is MATCH_PARENT for both width and height.
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(-1, -1));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(
                ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(i, null));
        super.setContentView(linearLayout);
    }
}
