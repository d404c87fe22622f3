// Stand-in: com.afollestad.materialdialogs.MaterialDialog (Material Dialogs 0.9) under a renamed name used by the code; c1.f_2 is its minified twin.
package c1;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class Dialog extends AlertDialog {
    protected Dialog(Context context) {
        super(context);
    }

    /** The list of a list dialog; null for a dialog without one. */
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        return null;
    }
}
