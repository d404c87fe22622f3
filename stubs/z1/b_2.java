// Stand-in: minified name of com.bumptech.glide.request.transition.Transition (Glide).
package z1;

public interface b_2<R> extends com.bumptech.glide.request.transition.Transition<R> {}
