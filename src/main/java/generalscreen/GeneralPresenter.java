package generalscreen;

import presenterbase.BasePresenter;

/**
 * Holds the general partner page between onCreate and onDestroy; the page shows fixed content.
 */
public class GeneralPresenter extends BasePresenter<GeneralView> {
}
