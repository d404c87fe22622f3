/*
 * Base for screens. It wraps the context first with locale handling and then with font handling.
 * onCreate sets the subclass's layout, binds views, runs setupViews and then hides the education
 * info panel.
 */
package com.jalmetix.zachranka.helpers.architecture;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.locale.ContextLocaleWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.layout_educationinfo) RelativeLayout educationInfoLayout;

    public abstract void setupViews();
    public abstract int getLayoutResId();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(ContextLocaleWrapper.wrap(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutResId();
        // A layout id of 0 skips both the content view and binding, so educationInfoLayout stays
        // null; the later null check covers that case.
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }

        setupViews();

        //hide education info
        if (educationInfoLayout != null) {
            // Runs after setupViews, so any visibility that a subclass gives this panel there is
            // overridden.
            educationInfoLayout.setVisibility(View.GONE);
        }
    }
}
