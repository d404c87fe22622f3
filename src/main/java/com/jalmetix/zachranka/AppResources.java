/*
 * Exposes R's CheckmarkView styleable array under a static field, so code outside R can reach it
 * by this name.
 */
package com.jalmetix.zachranka;

/**
 * Styleable attribute arrays of the V1 custom views, taken from R.
 */
public abstract class AppResources {
	public abstract static class Styleables {
		public static int[] CheckmarkView = R.styleable.CheckmarkView;
	}
}
