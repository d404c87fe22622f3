// Handles the error of a screen action: it is logged, and the user is told when no app could take the intent.
package errors;

import android.content.ActivityNotFoundException;
import android.content.Context;

import app.emergency3.DialogFactory;
import app.resources2.ResourceIds;

import logging.Logger;

/**
 * Static-only utility; the private constructor blocks instances. handle always logs the error,
 * then shows a one-button dialog built from the link_error resources, but only for
 * ActivityNotFoundException, which Android throws when no activity can take an intent.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Context context, Throwable error) {
        Logger.error(error);
        if (error instanceof ActivityNotFoundException) {
            DialogFactory.createDialogBuilder(context)
                    .setTitle(ResourceIds.link_error_title)
                    .setMessage(ResourceIds.link_error_message)
                    .setPositiveButton(ResourceIds.link_error_button)
                    .show();
        }
    }
}
