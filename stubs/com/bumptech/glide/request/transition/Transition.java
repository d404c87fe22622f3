// Stand-in for com.bumptech.glide.request.transition.Transition (Glide).
package com.bumptech.glide.request.transition;

public interface Transition<R> {}
