package app.obravan;

import com.jalmetix.zachranka.core.ui.psychosocialsupport.ObravanSupportGuideActivity;

import i9.c_2;

/**
 * Creates a new adapter on every get(), using the activity supplied by the delegate.
 */
public final class ObravanPagerAdapterFactory implements c_2 {
    private final c_2 delegate;

    public ObravanPagerAdapterFactory(c_2 delegate) {
        this.delegate = delegate;
    }

    public static ObravanPagerAdapter createAdapter(ObravanSupportGuideActivity activity) {
        return new ObravanPagerAdapter(activity);
    }

    public static ObravanPagerAdapterFactory create(c_2 delegate) {
        return new ObravanPagerAdapterFactory(delegate);
    }

    @Override
    public ObravanPagerAdapter get() {
        // The delegate's value is cast to the guide activity, and any other type throws
        // ClassCastException.
        return ObravanPagerAdapterFactory.createAdapter((ObravanSupportGuideActivity) this.delegate.get());
    }
}
