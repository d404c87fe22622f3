/*
 * A static setter that fills the package-private presenter field of a guide page from outside its
 * class hierarchy.
 */
package app.psychosocial;

public abstract class PsychosocialFragmentInjector {
    /**
     * Sets the shared presenter that every accessor forwards to.
     */
    public static void setPresenter(PsychosocialFragmentBase psychosocialFragment, PsychosocialPresenter presenter) {
        psychosocialFragment.presenter = presenter;
    }

}
