/*
 * Exposes R's AutoBackgroundDrawable styleable array as a static field under the nested Styleables
 * class.
 */
package com.jalmetix.zachranka;

/**
 * Styleable attribute arrays of the custom views, taken from R.
 */
public abstract class AttributeResources {
	public abstract static class Styleables {
		public static int[] AutoBackgroundDrawable = R.styleable.AutoBackgroundDrawable;
	}
}
