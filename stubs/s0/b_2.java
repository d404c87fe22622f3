// Stand-in: minified name of com.afollestad.materialdialogs.DialogAction (Material Dialogs 0.9) used by the code.
package s0;

public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
