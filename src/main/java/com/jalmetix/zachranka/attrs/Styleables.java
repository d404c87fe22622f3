/*
 * Exposes R's AlarmDeafOptionControlView styleable array as a static field of this class.
 */
package com.jalmetix.zachranka.attrs;

import com.jalmetix.zachranka.R;

/**
 * Styleable attribute arrays of the custom views, taken from R.
 */
public abstract class Styleables {
	public static int[] AlarmDeafOptionControlView = R.styleable.AlarmDeafOptionControlView;
}
