// Stand-in: minified name of com.bumptech.glide.request.target.CustomTarget (Glide); a is onResourceReady, i onLoadCleared.
package P0;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void a(T resource, Transition<? super T> transition);

    public abstract void i(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        a(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) { i(placeholder); }
}
