// Stand-in for com.bumptech.glide.load.model.GlideUrl (Glide): a URL model.
package com.bumptech.glide.load.model;

public class GlideUrl {
    private final String url;

    /**
     * The url is not checked here, while Glide's GlideUrl throws on a null or empty url.
     */
    public GlideUrl(String url) { this.url = url; }

    public String toStringUrl() { return url; }

    @Override public String toString() { return url; }

    @Override public boolean equals(Object o) { return o instanceof GlideUrl && url.equals(((GlideUrl) o).url); }

    @Override public int hashCode() { return url.hashCode(); }
}
