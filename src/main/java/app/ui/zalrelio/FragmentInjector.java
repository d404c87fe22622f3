package app.ui.zalrelio;

import app.zalrelio.ZalreLioWarningAdapter;
import app.resources.ResourceHelper;

/**
 * Writes directly into package-private fragment fields, so it must stay in this package.
 */
public abstract class FragmentInjector {

    public static void injectPresenter(ZalreLioFragment object, ZalreLioPresenter value) {
        object.presenter11 = value;
    }

    public static void injectAreaStore(ZalreLioFragment object, ResourceHelper value) {
        object.areaStore = value;
    }

    public static void injectAdapter(ZalreLioFragment object, ZalreLioWarningAdapter value) {
        object.adapter = value;
    }

}
