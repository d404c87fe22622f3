/*
 * Builds the intent that opens the position screen by delegating to PositionActivity.createIntent
 * with the given context.
 */
package app.position2;

import android.content.Context;
import android.content.Intent;

import com.jalmetix.zachranka.core.ui.position.PositionActivity;

public abstract class PositionIntents {

    public static Intent createPositionIntent(Context context) {
        return PositionActivity.createIntent(context);
    }
}
