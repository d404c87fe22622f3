/*
 * Static setters write a presenter, a ResourceHelper and a warning adapter straight into a
 * MountainRescueFragment's fields. Each setter is independent, so calls can come in any order.
 * Each one stores its argument exactly as given, null included.
 */
package app.ui.mountainrescue;

import app.mountainrescue.MountainRescueWarningAdapter;
import app.resources.ResourceHelper;

public abstract class FragmentInjector {

    public static void injectPresenter(MountainRescueFragment object, MountainRescuePresenter value) {
        object.presenter11 = value;
    }

    /**
     * The ResourceHelper is stored in the fragment field named areaStore.
     */
    public static void injectAreaStore(MountainRescueFragment object, ResourceHelper value) {
        object.areaStore = value;
    }

    public static void injectAdapter(MountainRescueFragment object, MountainRescueWarningAdapter value) {
        object.adapter = value;
    }

}
