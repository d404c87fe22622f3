// Stand-in: minified name of com.bumptech.glide.request.target.CustomTarget (Glide); e is onResourceReady, h onLoadCleared.
package y1;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void e(T resource, Transition<? super T> transition);

    public abstract void h(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        e(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) { h(placeholder); }
}
