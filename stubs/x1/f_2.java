// Stand-in: minified name of com.bumptech.glide.request.RequestListener (Glide); b is onLoadFailed, a onResourceReady.
package x1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class f_2<R> implements RequestListener<R> {
    public abstract boolean b(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    public abstract boolean a(R resource, Object model, Target<R> target, h1.a_2 dataSource, boolean isFirstResource);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return b(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        // Glide's DataSource is turned into the h1.a_2 constant of the same name, and valueOf
        // throws IllegalArgumentException for a name h1.a_2 lacks.
        return a(resource, model, target, h1.a_2.valueOf(dataSource.name()), isFirstResource);
    }
}
