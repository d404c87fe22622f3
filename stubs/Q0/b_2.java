// Stand-in: minified name of com.bumptech.glide.request.transition.Transition (Glide).
package Q0;

public interface b_2<R> extends com.bumptech.glide.request.transition.Transition<R> {}
