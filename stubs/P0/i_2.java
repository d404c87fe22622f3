// Stand-in: minified name of com.bumptech.glide.request.target.Target (Glide).
package P0;

public interface i_2<R> extends com.bumptech.glide.request.target.Target<R> {}
