package share;

import presenterbase.BasePresenter;

/**
 * The share-app screen only shares links and opens QR codes itself; the presenter keeps the view
 * between onCreate and onDestroy.
 */
public class ShareAppPresenter extends BasePresenter<ShareAppView> {
}
