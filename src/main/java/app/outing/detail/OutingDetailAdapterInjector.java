/*
 * Sets the adapter's package-private context and callbacks fields from outside its constructor,
 * with one static setter per field.
 */
package app.outing.detail;

import mountainrescue.view.OutingDetailCallbacks;

import android.content.Context;

public abstract class OutingDetailAdapterInjector
{
	public static void setContext(final OutingDetailAdapter instance, final Context context)
	{
		instance.context = context;
	}

	public static void setCallbacks(final OutingDetailAdapter instance, final OutingDetailCallbacks callbacks)
	{
		instance.callbacks = callbacks;
	}
}
