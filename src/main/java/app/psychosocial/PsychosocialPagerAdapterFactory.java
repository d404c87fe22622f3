/*
 * Pairs a static helper with an instance form. create wraps a delegate, and each get reads the
 * delegate again and passes its value to createAdapter, so no adapter is cached or reused by this
 * class.
 */
package app.psychosocial;

import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

import i9.c_2;

/**
 * Creates a new adapter on every get(), using the activity supplied by the delegate.
 */
public final class PsychosocialPagerAdapterFactory implements c_2 {
    private final c_2 delegate;

    public PsychosocialPagerAdapterFactory(c_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Usable without a delegate when the activity is already at hand.
     */
    public static PsychosocialPagerAdapter createAdapter(PsychosocialSupportGuideActivity activity) {
        return new PsychosocialPagerAdapter(activity);
    }

    public static PsychosocialPagerAdapterFactory create(c_2 delegate) {
        return new PsychosocialPagerAdapterFactory(delegate);
    }

    @Override
    public PsychosocialPagerAdapter get() {
        // The delegate's value is cast to the guide activity, and any other type throws
        // ClassCastException.
        return PsychosocialPagerAdapterFactory.createAdapter((PsychosocialSupportGuideActivity) this.delegate.get());
    }
}
