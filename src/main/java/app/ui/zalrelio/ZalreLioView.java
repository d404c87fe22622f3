package app.ui.zalrelio;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import presenterbase.DetailContext;

public interface ZalreLioView extends DetailContext {

    void showArea(Area area);

    void showProgress(boolean visible);

    void setLoading(boolean visible);

    void onLoadFailed();

    void showRetryDialog();

    /**
     * May receive null, which means there is no area or the warning load failed.
     */
    void showWarningInfo(ZalreLioAreaWarningInfo info);

    void openAvalancheDetail(Area area);

}
