/*
 * Callbacks FormPresenter uses to drive the form screen: option lists with select-by-index calls,
 * display of committed choices, loading and locating indicators, address text or location errors,
 * the photo preview and gallery, and submit results.
 */
package app.form;

import android.graphics.Bitmap;

import app.model.BooleanChoice;

import java.util.List;

import presenterbase.ScreenContext;

import app.model2.LabelProvider;

public interface FormView extends ScreenContext {

    void onViewAttached();
    void onReportSubmitted();
    void onReportFailed();

    void selectAddressIndex(int index);
    void showSelectedItem(LabelProvider item);
    void showAddresses(List addresses);

    void showOtherChoices(List choices);
    void showOther(BooleanChoice choice);
    void selectOtherOption(int index);
    void setLoading(boolean isLoading);

    void showFlagChoices(List choices);
    void showFlag(BooleanChoice choice);
    void selectFlagOption(int index);

    void setLocating(boolean isLoading);

    void showAddressText(String text);
    void showLocationError();
    void showNoLocation();

    void openGallery();
    void showPhoto(Bitmap photo);

    /**
     * Called from FormPresenter.detach before the view is detached.
     */
    void releaseResources();
}
