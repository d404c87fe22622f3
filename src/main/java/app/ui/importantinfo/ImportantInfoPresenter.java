package app.ui.importantinfo;

import presenterbase.BasePresenter;

public class ImportantInfoPresenter extends BasePresenter<ImportantInfoView> {

    /**
     * Passes the view on to BasePresenter.attach. Each attach is paired with a detach in onDestroy.
     */
    public void attach(ImportantInfoView view) {
        super.attach(view);
    }

    @Override
    public void detach() {
        super.detach();
    }
}
