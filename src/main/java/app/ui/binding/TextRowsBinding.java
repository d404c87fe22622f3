/*
 * Binds a layout of fourteen row TextViews, a separator View and a title TextView, all under a
 * LinearLayout root. inflate builds the tree from its layout resource and passes the root to bind.
 * bind looks up each view by ID in row order and constructs the binding only after all of them
 * succeed. Any missing view stops bind with an exception that names its resource ID, so a returned
 * binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * Every field is final, and all of them are public except the root. Callers read the rows directly
 * but can reach the root only through getRoot.
 */
public final class TextRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row fields are separate TextViews, each matched by its ID name. Nothing here groups them
   * into an array, so code that fills the rows in a loop has to list them itself.
   */
  @NonNull
  public final TextView firstRowText;

  @NonNull
  public final TextView secondRowText;

  @NonNull
  public final TextView thirdRowText;

  @NonNull
  public final TextView fourthRowText;

  @NonNull
  public final TextView fifthRowText;

  @NonNull
  public final TextView sixthRowText;

  @NonNull
  public final TextView seventhRowText;

  @NonNull
  public final TextView eighthRowText;

  @NonNull
  public final TextView ninthRowText;

  @NonNull
  public final TextView tenthRowText;

  @NonNull
  public final TextView eleventhRowText;

  @NonNull
  public final TextView twelfthRowText;

  @NonNull
  public final TextView thirteenthRowText;

  @NonNull
  public final TextView fourteenthRowText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * With fourteen TextView parameters in a row, order is the only check. The call in bind must
   * pass the rows from first to fourteenth, or rows would land in the wrong fields without any
   * compile error.
   */
  private TextRowsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstRowText,
      @NonNull TextView secondRowText, @NonNull TextView thirdRowText,
      @NonNull TextView fourthRowText, @NonNull TextView fifthRowText,
      @NonNull TextView sixthRowText, @NonNull TextView seventhRowText,
      @NonNull TextView eighthRowText, @NonNull TextView ninthRowText,
      @NonNull TextView tenthRowText, @NonNull TextView eleventhRowText,
      @NonNull TextView twelfthRowText, @NonNull TextView thirteenthRowText,
      @NonNull TextView fourteenthRowText, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstRowText = firstRowText;
    this.secondRowText = secondRowText;
    this.thirdRowText = thirdRowText;
    this.fourthRowText = fourthRowText;
    this.fifthRowText = fifthRowText;
    this.sixthRowText = sixthRowText;
    this.seventhRowText = seventhRowText;
    this.eighthRowText = eighthRowText;
    this.ninthRowText = ninthRowText;
    this.tenthRowText = tenthRowText;
    this.eleventhRowText = eleventhRowText;
    this.twelfthRowText = twelfthRowText;
    this.thirteenthRowText = thirteenthRowText;
    this.fourteenthRowText = fourteenthRowText;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attach set to false keeps
   * the inflater returning the layout's own root, which bind expects.
   */
  @NonNull
  public static TextRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsTertiary.textRows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Each break skips the return and lands on the throw, with id naming the failed lookup. For
    // example, if rows one to six exist and seventhRowText does not, id is
    // ResourceIdsPrimary.seventhRowText at the break, the message names it, and rows eight onward
    // are never searched.
    missingId: {
      id = ResourceIdsPrimary.firstRowText;
      TextView firstRowText = ViewBindings.findChildViewById(rootView, id);
      if (firstRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondRowText;
      TextView secondRowText = ViewBindings.findChildViewById(rootView, id);
      if (secondRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.thirdRowText;
      TextView thirdRowText = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourthRowText;
      TextView fourthRowText = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fifthRowText;
      TextView fifthRowText = ViewBindings.findChildViewById(rootView, id);
      if (fifthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.sixthRowText;
      TextView sixthRowText = ViewBindings.findChildViewById(rootView, id);
      if (sixthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.seventhRowText;
      TextView seventhRowText = ViewBindings.findChildViewById(rootView, id);
      if (seventhRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.eighthRowText;
      TextView eighthRowText = ViewBindings.findChildViewById(rootView, id);
      if (eighthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.ninthRowText;
      TextView ninthRowText = ViewBindings.findChildViewById(rootView, id);
      if (ninthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.tenthRowText;
      TextView tenthRowText = ViewBindings.findChildViewById(rootView, id);
      if (tenthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.eleventhRowText;
      TextView eleventhRowText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.twelfthRowText;
      TextView twelfthRowText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.thirteenthRowText;
      TextView thirteenthRowText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthRowText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourteenthRowText;
      TextView fourteenthRowText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthRowText == null) {
        break missingId;
      }

      // separator is declared as View, so any view class under this ID passes. Only its absence
      // can fail this step.
      id = ResourceIdsPrimary.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The same ResourceIdsPrimary.title ID is used by other bindings here, but the search stays
      // under rootView, so a title elsewhere on screen is not picked up.
      id = ResourceIdsPrimary.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a wrong root class gives
      // ClassCastException rather than the missing-view message.
      return new TextRowsBinding((LinearLayout) rootView, firstRowText, secondRowText,
          thirdRowText, fourthRowText, fifthRowText, sixthRowText, seventhRowText, eighthRowText,
          ninthRowText, tenthRowText, eleventhRowText, twelfthRowText, thirteenthRowText,
          fourteenthRowText, separator, title);
    }
    // getResourceName yields the full package:type/entry name for the numeric ID, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
