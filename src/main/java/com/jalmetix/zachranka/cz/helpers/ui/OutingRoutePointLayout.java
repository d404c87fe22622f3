/*
 * Draws one route point of an outing as a themed row: a headline, plus an info section holding a
 * name line and an optional date-time line, all coloured with the item's style colour. The
 * constructor inflates the children, but the view fields can only be used after bindViews, which
 * runs from onFinishInflate, onAttachedToWindow or setRoutePointItem and then applies the theme
 * and the content. The unbinder field records whether binding has happened. Detaching unbinds and
 * clears it, so the next attach binds again. setRoutePointItem is the entry point for new data and
 * redraws both colours and text.
 */
package com.jalmetix.zachranka.cz.helpers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import activity.MarkerColor;
import activity.Style;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import app.reporting2.CrashReporter;

import app.font.FontLoader;

import app.resources.ResourceHelper;

import format.DateFormats;

public class OutingRoutePointLayout extends LinearLayout {
    /***********************************************************************************************
     * Variables
     **********************************************************************************************/

    @Nullable   private ResourceHelper      themeHelper;
    /**
     * Null until an item is assigned; while it is null, applyTheme falls back to the orange style
     * and updateContent hides both the headline and the info section.
     */
    @Nullable   private OutingRoutePointItem routePointItem;
    /**
     * Set only between a successful bind and a successful unbind, so it also serves as the "views
     * are bound" flag that bindViews checks.
     */
    @Nullable   private Unbinder            unbinder;

    /***********************************************************************************************
     * Bound View Variables/Constants
     **********************************************************************************************/

    @BindView(R.id.textview_layoutoutingroutepoint_headline) AppCompatTextView headlineTextView;
    @BindView(R.id.textview_layoutoutingroutepoint_name) AppCompatTextView nameTextView;
    @BindView(R.id.textview_layoutoutingroutepoint_datetime) AppCompatTextView dateTimeTextView;
    @BindView(R.id.layout_layoutoutingroutepoint_datetime) LinearLayout      dateTimeLayout;
    @BindView(R.id.layout_layoutoutingroutepoint_info) LinearLayout      infoLayout;
    @BindView(R.id.view_layoutoutingroutepoint_separatortop) View              separatorView;
    @BindView(R.id.imageview_layoutoutingroutepoint_name) ImageView         nameImageView;
    @BindView(R.id.imageview_layoutoutingroutepoint_datetime) ImageView         dateTimeImageView;

     /***********************************************************************************************
     * View methods
     **********************************************************************************************/

    public OutingRoutePointLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        // This only inflates; the view fields stay null until binding, which waits for
        // onFinishInflate, attachment or an assigned item.
        this.initialize(context);
    }

     /***********************************************************************************************
     * Initialize
     **********************************************************************************************/

    /**
     * Initializes view variables.
     */
    private void initialize(@NonNull Context context) {
        this.themeHelper = new ResourceHelper(context);

        // The layout's children are attached directly to this LinearLayout, so
        // ButterKnife.bind(this) later finds them by id inside this view.
        inflate(context, R.layout.layout_outingroutepoint, this);
    }

     /***********************************************************************************************
     * View/Theme methods
     **********************************************************************************************/

    /**
     * Initializes bound view variables and updates content.
     */
    public void bindViews() {
        // Both onFinishInflate and onAttachedToWindow call here, so the guard makes only the first
        // call after creation, or after a detach, bind and refresh.
        if (this.unbinder == null) {
            // bind references to all of the layout's sub-views
            this.unbinder = ButterKnife.bind(this);

            this.applyTheme();
            this.updateContent();
        }
    }

    /**
     * Applies current theme to layout's content.
     */
    public void applyTheme() {
        // accessibility services announce the layout as a button
        this.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                // The superclass fills in the default event first, and only the reported class
                // name is overridden afterwards.
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName(Button.class.getName());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }

        });

        // With no item, the in-between (orange) style supplies the colours.
        Style router = (this.routePointItem != null ? this.routePointItem.getStyle() : MarkerColor.ORANGE);
        // The background is fixed; the text, separator and icon colours vary with the style, and
        // all of them use the same colour resource.
        this.infoLayout.setBackgroundResource(R.drawable.general_sectionroundedwhite);
        this.headlineTextView.setTextColor(this.themeHelper.getColor(router.getColorRes()));
        this.nameTextView.setTextColor(this.themeHelper.getColor(router.getColorRes()));
        this.dateTimeTextView.setTextColor(this.themeHelper.getColor(router.getColorRes()));
        this.separatorView.setBackgroundColor(this.themeHelper.getColor(router.getColorRes()));

        // mutate() gives each icon its own drawable state, so later changes to it do not spread to
        // other drawables loaded from the same resource.
        this.nameImageView.setImageDrawable(this.themeHelper.getTintedDrawable(R.drawable.general_mappin, router.getColorRes()).mutate());
        this.dateTimeImageView.setImageDrawable(this.themeHelper.getTintedDrawable(R.drawable.general_time, router.getColorRes()).mutate());
    }

    /**
     * Updates content of layout's inner elements.
     */
    public void updateContent() {
        // A null or empty headline collapses the headline view instead of leaving a blank line.
        if (this.routePointItem != null && this.routePointItem.getHeadline() != null && !this.routePointItem.getHeadline().isEmpty()) {
            this.headlineTextView.setText(this.routePointItem.getHeadline());
            this.headlineTextView.setVisibility(VISIBLE);

        } else {
            this.headlineTextView.setVisibility(GONE);
        }

        // The info section appears only for a non-null item whose isEmpty returns false; otherwise
        // the name and date-time views are hidden with it and keep whatever they showed last.
        if (this.routePointItem != null && !this.routePointItem.isEmpty()) {
            if (this.routePointItem != null && this.routePointItem.getRoutePoint().getName() != null && !this.routePointItem.getRoutePoint().getName().isEmpty()) {
                this.nameTextView.setText(this.routePointItem.getRoutePoint().getName());
                // A real name uses the semibold font; the italic variant in the else branch marks
                // the placeholder text instead.
                this.nameTextView.setTypeface(FontLoader.loadTypeface(this.getContext(), R.string.font_montserratsemibold));

            } else {
                this.nameTextView.setText(this.themeHelper.getString(R.string.outingroutepoints_placeholdername));
                this.nameTextView.setTypeface(FontLoader.loadTypeface(this.getContext(), R.string.font_montserratsemibolditalic));
            }

            // The date-time row is shown only when a date-time exists.
            if (this.routePointItem != null && this.routePointItem.getRoutePoint().getDateTime() != null) {
                // The stored date-time is converted with toLocalDateTime, wrapped, and passed to
                // DateFormats.formatDateTime for display.
                this.dateTimeTextView.setText(DateFormats.formatDateTime(new yb.g_2(this.routePointItem.getRoutePoint().getDateTime().toLocalDateTime())));
                this.dateTimeLayout.setVisibility(VISIBLE);

            } else {
                this.dateTimeLayout.setVisibility(GONE);
            }

            this.infoLayout.setVisibility(VISIBLE);

        } else {
            this.infoLayout.setVisibility(GONE);
        }
    }

     /***********************************************************************************************
     * View lifecycle methods
     **********************************************************************************************/

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This binds when the view was built in code or was detached earlier, because
        // onFinishInflate runs only when the view is inflated from XML.
        this.bindViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // unbind view references
        if (this.unbinder != null) {
            // A failure is reported to CrashReporter rather than rethrown, so detaching does not
            // crash, and unbinder is cleared only after unbind succeeds.
            try {
                this.unbinder.unbind();
                this.unbinder = null;

            } catch (Exception ex) {
                CrashReporter.recordException(this.getContext(), ex);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // This covers a layout declared in XML, binding as soon as inflation of this view
        // finishes.
        this.bindViews();
    }

     /***********************************************************************************************
     * Public methods
     **********************************************************************************************/

    /**
     * Assigns the route point and refreshes the layout.
     */
    public void setRoutePointItem(@Nullable OutingRoutePointItem routePointItem) {
        this.routePointItem = routePointItem;
        // A recycled row is rebound before it is attached again, so its views are bound first.
        this.bindViews();
        // These calls repeat work when bindViews has just bound, but they are needed when the
        // views were already bound, because bindViews then does nothing.
        this.applyTheme();
        this.updateContent();
    }

}
