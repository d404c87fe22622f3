/*
 * Base activity that wraps each activity's context with a locale wrapper and a Calligraphy font
 * wrapper, places every content layout inside a vertical LinearLayout, and records the saved
 * language code. onCreate stores the code and onResume compares it with the saved one, so
 * subclasses can tell whether the language changed while they were paused.
 */
package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalmetix.zachranka.R;
import app.locale.LocaleContextWrapper;
import app.locale.LocaleUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity handling localization of user interface objects.
 */
public class ZachrankaActivity extends AppCompatActivity {
    public String languageCode = "cs";
    public boolean languageChanged = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale wrapper is applied to the base context first, and Calligraphy then wraps the
        // localised context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase)));
    }

	/** Initialize base activity */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Render parent:
        super.onCreate(savedInstanceState);

        // Remove background image on legacy devices:
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // This lookup needs the content view to be set already, which is why InitActivity
            // calls setContentView before super.onCreate; a null result skips the step.
            ImageView view = (ImageView) findViewById(R.id.viewbackground);
            if (view != null)
                view.setVisibility(View.INVISIBLE);
        }

        // Remember current language:
        languageCode = LocaleUtils.getSavedLanguage().getCode();
    }

    @Override
    public void setContentView(int layoutResID) {
        // FILL_PARENT is the older name of MATCH_PARENT and has the same value.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        LinearLayout mainLayout = new LinearLayout(this);
        mainLayout.setLayoutParams(params);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vi.inflate(R.layout.layout_educationinfo, null);

        View childLayout = vi.inflate(layoutResID, null);
        mainLayout.addView(childLayout);
        super.setContentView(mainLayout);
    }

    @Override
    protected void onPause()
    {
        // Call parent:
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Call parent:
        super.onResume();

        // Check if Activity should be refreshed:
        languageChanged = !languageCode.equals(LocaleUtils.getSavedLanguage().getCode());
        // languageChanged compares the code stored in onCreate or in the previous onResume with
        // the saved one; the saved code is then stored for the next comparison.
        languageCode = LocaleUtils.getSavedLanguage().getCode();
    }
}
