package app.zalrelio;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import presenterbase.DetailContext;

public interface ZalreLioWarningView extends DetailContext {
    /**
     * contentDescription is null when the page position fits none of the presenter's cases.
     */
    void showWarning(ZalreLioAreaWarningInfo warningInfo, String contentDescription);

    void notifyWarningSelected(ZalreLioAreaWarningInfo warningInfo);

}
