// Stand-in for com.bumptech.glide.Glide (Glide, not served by any registry).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    protected Glide() {}

    /**
     * Returns a new manager on every call, while Glide reuses one per context.
     */
    public static RequestManager with(Context context) { return new RequestManager(context); }
}
