// Stand-in: minified name of com.afollestad.materialdialogs.DialogAction (Material Dialogs 0.9) used by the code.
package c1;

public enum b_2 implements DialogClickListener {
    POSITIVE, NEUTRAL, NEGATIVE
}
