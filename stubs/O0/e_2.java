// Stand-in: minified name of com.bumptech.glide.request.RequestListener (Glide); a is onLoadFailed, b onResourceReady.
package O0;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class e_2<R> implements RequestListener<R> {
    public abstract boolean a(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    public abstract boolean b(R resource, Object model, Target<R> target, x0.a_2 dataSource, boolean isFirstResource);

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return a(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        // Maps Glide's DataSource to x0.a_2 by constant name; valueOf throws
        // IllegalArgumentException if no constant matches.
        return b(resource, model, target, x0.a_2.valueOf(dataSource.name()), isFirstResource);
    }
}
