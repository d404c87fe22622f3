/*
 * Assigns the context and resourceHelper fields of a SingleChoiceAdapter, which its row binding
 * reads. Each call simply overwrites the field.
 */
package app.ui.selection;

import android.content.Context;

import app.resources.ResourceHelper;

public abstract class SingleChoiceAdapterMembersInjector {
    public static void injectContext(SingleChoiceAdapter instance, Context context) {
        instance.context = context;
    }

    public static void injectResourceHelper(SingleChoiceAdapter instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }
}
