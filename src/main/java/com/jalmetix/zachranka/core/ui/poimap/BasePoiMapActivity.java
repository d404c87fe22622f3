/*
 * Shared logic for map screens that show points of interest. It forwards user actions to a
 * PoiMapPresenter and implements PoiMapView, so the presenter can set the title, open a detail
 * screen and get the activity. The presenter is attached after super.onCreate and detached after
 * super.onDestroy, which brackets its use of this view. BasePoiMapActivity_ViewBinding fills the
 * view fields and routes the location and back clicks here.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;

import base.BaseActivity;
import poimapmvp.PoiMapPresenter;
import poimapmvp.PoiMapView;
import app.poi.PointOfInterest;
import app.resources.ResourceHelper;

public abstract class BasePoiMapActivity extends BaseActivity implements PoiMapView {

    @BindView(R.id.button_poimap_mylocation)
    ImageView myLocationButton;
    @BindView(R.id.textview_poimap_title)
    TextView titleTextView;

    /**
     * Not assigned in this class. It must be non-null by the time onCreate calls attach, or that
     * call throws NullPointerException.
     */
    PoiMapPresenter presenter;
    ResourceHelper resourceProvider;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attach(BasePoiMapActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detach();
    }

    @OnClick(R.id.button_poimap_mylocation)
    public void onMyLocation() {
        presenter.onMyLocationClick();
    }

    @OnClick(R.id.layout_poimap_back)
    public void onBack() {
        getNavigator().navigateBack();
    }

    @Override
    public void showTitle(String title) {
        titleTextView.setText(title);
        setTitle(title);

        // Announce the new title to accessibility services once the view has settled
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper()
                : Looper.getMainLooper());
        // A Handler needs a looper, so the main looper is used when the calling thread has none.
        handler.postDelayed(this::announceTitle, 750);
    }

    private void announceTitle() {
        // The delayed call can arrive after BasePoiMapActivity_ViewBinding.unbind has set
        // titleTextView to null. The check then skips the event.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void openPoiDetail(final PointOfInterest poi) {
        startActivity(PoiDetailActivity.createIntent(BasePoiMapActivity.this, poi));
    }

    @Override
    public BaseActivity getActivityContext() {
        return BasePoiMapActivity.this;
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // Caps the title size. With a title dimension of 20 px, a maximum of 24 px and fontScale
        // 1.5, min(20, 24 / 1.5) = min(20, 16) gives 16 px. At fontScale 1.0 it stays 20 px. Pixel
        // units keep setTextSize from applying fontScale a second time.
        titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(
                        resourceProvider.getDimension(R.dimen.textsize_toolbar_title),
                        resourceProvider.getDimension(R.dimen.textsize_toolbar_titlemax) / newConfig.fontScale)
        );
    }

}
