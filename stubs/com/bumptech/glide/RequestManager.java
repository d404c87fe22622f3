// Stand-in for com.bumptech.glide.RequestManager (Glide).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * clear only nulls the view's tag here, whereas Glide cancels the load.
 */
public class RequestManager {
    final Context context;

    RequestManager(Context context) { this.context = context; }

    public RequestBuilder<Bitmap> asBitmap() { return new RequestBuilder<>(context, true); }

    public RequestBuilder<Drawable> asDrawable() { return new RequestBuilder<>(context, false); }

    public RequestBuilder<Drawable> load(Object model) { return asDrawable().load(model); }

    /** Cancels the load bound to the view. */
    public void clear(View view) { view.setTag(RequestBuilder.TAG_KEY, null); }
}
