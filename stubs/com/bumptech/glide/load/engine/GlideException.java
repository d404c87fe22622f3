// Stand-in for com.bumptech.glide.load.engine.GlideException (Glide).
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) { super(message, cause); }
}
