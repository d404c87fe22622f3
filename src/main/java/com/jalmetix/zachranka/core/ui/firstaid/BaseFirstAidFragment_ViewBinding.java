/*
 * Connects BaseFirstAidFragment to its inflated layout. The constructor looks up the toolbar,
 * headline and title views, and gives each of twelve controls a click listener that calls the
 * matching fragment handler. It then gathers the nine tiles and the three rows into the fragment's
 * lists. Each clicked view is also kept in a private field so that unbind can detach its listener
 * later. unbind may run only once; it clears the fragment's view fields and every listener.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

public class BaseFirstAidFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private BaseFirstAidFragment target;

    public BaseFirstAidFragment_ViewBinding(BaseFirstAidFragment target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent or the view has another type, and names
        // the field in the message, so a layout mismatch fails at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.layout_firstaid_toolbar, "field 'toolbar'", Toolbar.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_firstaid_headline, "field 'headlineTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_firstaid_title, "field 'titleTextView'", TextView.class);
        // Reused for each lookup below; each result is copied into its own field before the next
        // reassignment.
        View view;
        view = Utils.findRequiredView(source, R.id.layout_firstaid_back, "method 'onBack'");
        backButton = view;
        // The debouncing listener ignores a second click that arrives before it re-enables itself,
        // so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_firstaid_interactivehelp, "method 'onInteractiveHelp'");
        interactiveHelpButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInteractiveHelp();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_firstaid_metronome, "method 'onMetronome'");
        metronomeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMetronome();
            }
        });
        // The nine tile listeners below map one-to-one to the fragment's topic handlers, and each
        // tile view is also kept in its own field for unbind.
        view = Utils.findRequiredView(source, R.id.layout_firstaid_unconsciousness, "method 'onUnconsciousness'");
        unconsciousnessLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnconsciousness();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_choking, "method 'onChoking'");
        chokingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChoking();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_bleeding, "method 'onBleeding'");
        bleedingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBleeding();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_seriousillnesses, "method 'onSeriousIllnesses'");
        seriousIllnessesLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeriousIllnesses();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_poisoning, "method 'onPoisoning'");
        poisoningLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPoisoning();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_hypothermia, "method 'onHypothermia'");
        hypothermiaLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHypothermia();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_injury, "method 'onInjury'");
        injuryLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInjury();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_burns, "method 'onBurns'");
        burnsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBurns();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_firstaid_electricinjuries, "method 'onElectricInjuries'");
        electricInjuriesLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onElectricInjuries();
            }
        });

        // The same ids as the tile click fields are looked up again, now typed as GridTileLayout.
        // The list order matches the fragment's @BindViews order, which applyConfiguration
        // iterates.
        target.gridTileLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_firstaid_unconsciousness, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_choking, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_bleeding, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_seriousillnesses, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_poisoning, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_hypothermia, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_injury, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_burns, "field 'gridTileLayouts'", GridTileLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_electricinjuries, "field 'gridTileLayouts'", GridTileLayout.class));
        // The rows are listed first, second, third; applyConfiguration gives all three the same
        // height.
        target.optionsRows = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.layout_firstaid_rowfirst, "field 'optionsRows'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_rowsecond, "field 'optionsRows'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_firstaid_rowthird, "field 'optionsRows'", LinearLayout.class));
    }

    @Override
    public void unbind() {
        BaseFirstAidFragment target = this.target;
        // A second call throws here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling first means any later unbind call fails the check above, even though the rest of
        // this method works through the local copy.
        this.target = null;

        // After this the fragment's view fields are null, which is why its delayed
        // sendFocusToHeadline checks for null.
        target.toolbar = null;
        target.headlineTextView = null;
        target.titleTextView = null;
        target.gridTileLayouts = null;
        target.optionsRows = null;

        // Removing the listeners stops a late click from calling into the fragment after its views
        // are gone. Dropping the references lets the views be garbage collected if nothing else
        // holds them.
        backButton.setOnClickListener(null);
        backButton = null;
        interactiveHelpButton.setOnClickListener(null);
        interactiveHelpButton = null;
        metronomeButton.setOnClickListener(null);
        metronomeButton = null;
        unconsciousnessLayout.setOnClickListener(null);
        unconsciousnessLayout = null;
        chokingLayout.setOnClickListener(null);
        chokingLayout = null;
        bleedingLayout.setOnClickListener(null);
        bleedingLayout = null;
        seriousIllnessesLayout.setOnClickListener(null);
        seriousIllnessesLayout = null;
        poisoningLayout.setOnClickListener(null);
        poisoningLayout = null;
        hypothermiaLayout.setOnClickListener(null);
        hypothermiaLayout = null;
        injuryLayout.setOnClickListener(null);
        injuryLayout = null;
        burnsLayout.setOnClickListener(null);
        burnsLayout = null;
        electricInjuriesLayout.setOnClickListener(null);
        electricInjuriesLayout = null;
    }

    /**
     * Click targets kept only so that unbind can detach their listeners; all of them are null
     * after unbind.
     */
    private View backButton;
    private View interactiveHelpButton;
    private View metronomeButton;
    private View unconsciousnessLayout;
    private View chokingLayout;
    private View bleedingLayout;
    private View seriousIllnessesLayout;
    private View poisoningLayout;
    private View hypothermiaLayout;
    private View injuryLayout;
    private View burnsLayout;
    private View electricInjuriesLayout;
}
