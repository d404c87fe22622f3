// Contract of the older region locator screens (core.ui.locator.BaseLocatorFragment and its region variants).
package locator;

import androidx.fragment.app.Fragment;

import app.model.RescueRegion;

import base.BaseActivity;

import java.util.ArrayList;

import presenterbase.PresenterModel;

import poicategory.PoiSelection;

/**
 * LocatorPresenter drives this view: pickRegion, setRegion and selectCategory end in the calls
 * below.
 */
public interface LocatorView extends PresenterModel {
    Fragment getFragment();

    BaseActivity getBaseActivity();

    void showPoiCategory(PoiSelection selector);

    /**
     * Called only after the new region has been saved, and only when it differs from the previous
     * one.
     */
    void onRegionChanged(RescueRegion region);

    /**
     * regions is a fresh copy on each call, so the screen may keep or reorder it. region is the
     * one saved before the call.
     */
    void showRegionPicker(RescueRegion region, ArrayList<RescueRegion> regions);

    /** coordinates is null without a position; address is never null. */
    void showMyPosition(String coordinates, String address);
}
