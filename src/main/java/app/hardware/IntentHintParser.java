/*
 * Turns scan-intent extras named after DecodeHintType constants into a hint map. It returns null
 * when there are no extras, and an empty map when extras exist but none match.
 */
package app.hardware;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * <p>
 * Reads decode hints from the extras of a scan intent.
 * </p>
 */
public abstract class IntentHintParser {

    private static final String TAG = "g";
    private static final Pattern SEPARATOR = Pattern.compile(",");

    public static Map getHintsFromIntent(Intent intent) {
        BaseBundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        // The EnumMap keeps its entries in DecodeHintType declaration order.
        Map hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType hintType : DecodeHintType.values()) {

            if (hintType == DecodeHintType.CHARACTER_SET ||
                    hintType == DecodeHintType.NEED_RESULT_POINT_CALLBACK ||
                    hintType == DecodeHintType.POSSIBLE_FORMATS) {
                continue; // Ignore these specific hints from intent
            }

            // The extra key must match the constant's name exactly, for example "TRY_HARDER".
            String key = hintType.name();
            if (extras.containsKey(key)) {
                // A flag hint is stored as TRUE on its presence alone; the extra's value is never
                // read.
                if (hintType.getValueType().equals(Void.class)) {
                    // Void hints are just flags
                    hints.put(hintType, Boolean.TRUE);
                } else {
                    Object value = extras.get(key);
                    // The value is kept only when it is an instance of the hint's value type.
                    // Anything else, null included, is logged and dropped.
                    if (hintType.getValueType().isInstance(value)) {
                        hints.put(hintType, value);
                    } else {
                        Log.w(TAG, "Ignoring hint " + hintType + " because it is not assignable from " +
                                value);
                    }
                }
            }
        }
        Log.i(TAG, "Hints from the Intent: " + hints);
        return hints;
    }

}
