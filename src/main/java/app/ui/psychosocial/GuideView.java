/*
 * Calls the year presenter makes on its view: show options with a preselected index, mark a year,
 * observe, close.
 */
package app.ui.psychosocial;

import app.model.BirthYear;

import presenterbase.DetailContext;

import java.util.List;

public interface GuideView extends DetailContext {
    void close();

    void setSelectedValue(BirthYear birthYear, boolean z);

    void showPicker(List list, int i);

    void startObserving();

    void stopObserving();
}
