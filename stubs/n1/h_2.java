// Stand-in: minified name of com.bumptech.glide.load.model.GlideUrl (Glide).
package n1;

public class h_2 extends com.bumptech.glide.load.model.GlideUrl {
    public h_2(String url) { super(url); }
}
