package app.obravan;

public abstract class ObravanFragmentInjector {
    /**
     * Sets the shared presenter that every accessor forwards to.
     */
    public static void setPresenter(ObravanFragmentBase obravanFragment, ObravanPresenter presenter) {
        obravanFragment.presenter = presenter;
    }

}
