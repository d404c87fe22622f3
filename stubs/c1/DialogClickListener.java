// Stand-in: com.afollestad.materialdialogs.DialogAction (Material Dialogs 0.9) under a renamed name used by the code; c1.b_2 implements it.
package c1;

public interface DialogClickListener {
}
