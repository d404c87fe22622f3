/*
 * Supplies a new ItemListPresenter on each get(), while the factory itself is one instance shared
 * through instance().
 */
package app.settings;

import i9.c_2;

public final class ItemListFactory implements c_2 {
    public static ItemListFactory instance() {
        return Holder.INSTANCE;
    }

    public static ItemListPresenter newInstance() {
        return new ItemListPresenter();
    }
    
    @Override
    public ItemListPresenter get() {
        return newInstance();
    }
    
    /**
     * The instance is created when Holder is first initialised, which happens on the first
     * instance() call.
     */
    private static abstract class Holder {
        static final ItemListFactory INSTANCE = new ItemListFactory();
    }
}
