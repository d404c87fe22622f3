/*
 * Supplies a label resolved against a Context, together with an icon resource id.
 */
package app.model2;

import android.content.Context;

public interface LabelProvider
{
   String getLabel(Context context);

   int getIconResId();
}
