// Resolves a string resource in the language of the given (language-wrapped) context.
package localization;

import android.content.Context;

public final class Localizer {

    private Localizer() {
    }

    /**
     * The text follows the configuration of the context's resources, so one resId can give
     * different text for differently wrapped contexts. An unknown resId throws
     * Resources.NotFoundException.
     */
    public static String resolve(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
