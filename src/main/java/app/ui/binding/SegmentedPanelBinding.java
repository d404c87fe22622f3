/*
 * Binds the segmented panel layout to twenty typed child views under a RelativeLayout root. These
 * are a top text, layout and list, a panel button and its layout, a segment layout with a
 * SegmentedButtonGroup, and three option layouts with their texts. They also include a results
 * text, layout and list, a NestedScrollView, and a summary image, layout and text. bind resolves
 * the IDs in a fixed order and either builds the binding through the private constructor or throws
 * for the earliest ID with no view. inflate creates the root and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

/**
 * Binding pro layout {@link ResourceIdsTertiary#segmentedPanel}.
 */
public final class SegmentedPanelBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the layout root to that class, so getRoot can
     * return it without a cast for callers.
     */
    @NonNull private final RelativeLayout rootView;
  @NonNull public final TextView topText;
  @NonNull public final RelativeLayout topLayout;
  @NonNull public final RecyclerView topList;
  @NonNull public final AutoBackgroundButton panelButton;
  @NonNull public final RelativeLayout panelButtonLayout;
  @NonNull public final RelativeLayout segmentLayout;
  /**
   * Holds the segmented control itself. The option layouts and texts are separate fields, each
   * found from rootView by its own ID rather than read through this group.
   */
  @NonNull public final SegmentedButtonGroup segmentGroup;
  @NonNull public final RelativeLayout firstOptionLayout;
  @NonNull public final TextView firstOptionText;
  @NonNull public final RelativeLayout secondOptionLayout;
  @NonNull public final TextView secondOptionText;
  @NonNull public final RelativeLayout thirdOptionLayout;
  @NonNull public final TextView thirdOptionText;
  @NonNull public final TextView resultsText;
  @NonNull public final RelativeLayout resultsLayout;
  @NonNull public final RecyclerView resultsList;
  @NonNull public final NestedScrollView scrollView;
  @NonNull public final AutoImageView summaryImage;
  @NonNull public final RelativeLayout summaryLayout;
  @NonNull public final TextView summaryText;

  /**
   * Twenty-one positional parameters include eight RelativeLayout children besides the root and
   * six TextViews. The call in bind must pass them in the same order, because a swap between
   * same-typed arguments still compiles.
   */
  private SegmentedPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView topText,
      @NonNull RelativeLayout topLayout, @NonNull RecyclerView topList,
      @NonNull AutoBackgroundButton panelButton,
      @NonNull RelativeLayout panelButtonLayout, @NonNull RelativeLayout segmentLayout,
      @NonNull SegmentedButtonGroup segmentGroup, @NonNull RelativeLayout firstOptionLayout,
      @NonNull TextView firstOptionText,
      @NonNull RelativeLayout secondOptionLayout, @NonNull TextView secondOptionText,
      @NonNull RelativeLayout thirdOptionLayout,
      @NonNull TextView thirdOptionText, @NonNull TextView resultsText,
      @NonNull RelativeLayout resultsLayout,
      @NonNull RecyclerView resultsList, @NonNull NestedScrollView scrollView,
      @NonNull AutoImageView summaryImage,
      @NonNull RelativeLayout summaryLayout, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.topText = topText;
    this.topLayout = topLayout;
    this.topList = topList;
    this.panelButton = panelButton;
    this.panelButtonLayout = panelButtonLayout;
    this.segmentLayout = segmentLayout;
    this.segmentGroup = segmentGroup;
    this.firstOptionLayout = firstOptionLayout;
    this.firstOptionText = firstOptionText;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionText = secondOptionText;
    this.thirdOptionLayout = thirdOptionLayout;
    this.thirdOptionText = thirdOptionText;
    this.resultsText = resultsText;
    this.resultsLayout = resultsLayout;
    this.resultsList = resultsList;
    this.scrollView = scrollView;
    this.summaryImage = summaryImage;
    this.summaryLayout = summaryLayout;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
    public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
    public static SegmentedPanelBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Every step sets id before searching, so when a break leaves this block id is the ID that had
    // no view, and the message below is built from it.
    missingId: {
      id = ResourceIdsPrimary.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.topList;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      // The panel button is cast to AutoBackgroundButton; a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      id = ResourceIdsPrimary.panelButton;
      AutoBackgroundButton panelButton = ViewBindings.findChildViewById(rootView, id);
      if (panelButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.panelButtonLayout;
      RelativeLayout panelButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelButtonLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.segmentLayout;
      RelativeLayout segmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.segmentGroup;
      // A SegmentedButtonGroup must sit under this ID; only its absence leads to the break, while
      // a wrong class fails the cast.
      SegmentedButtonGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      // Each option pair is checked layout first, then text. A panel missing both
      // secondOptionLayout and secondOptionText therefore reports secondOptionLayout.
      id = ResourceIdsPrimary.firstOptionLayout;
      RelativeLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.firstOptionText;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondOptionLayout;
      RelativeLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondOptionText;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.thirdOptionLayout;
      RelativeLayout thirdOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.thirdOptionText;
      TextView thirdOptionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionText == null) {
        break missingId;
      }

      // Checks from here on run only if all thirteen earlier views exist, so a missing resultsText
      // is reported only after the whole segment area has been found.
      id = ResourceIdsPrimary.resultsText;
      TextView resultsText = ViewBindings.findChildViewById(rootView, id);
      if (resultsText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.resultsLayout;
      RelativeLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.resultsList;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.summaryImage;
      AutoImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.summaryLayout;
      RelativeLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Runs after all twenty lookups succeed. The cast to RelativeLayout is the last check, so a
      // wrong root type surfaces as ClassCastException.
      return new SegmentedPanelBinding((RelativeLayout) rootView, topText, topLayout, topList,
          panelButton, panelButtonLayout, segmentLayout, segmentGroup, firstOptionLayout,
          firstOptionText, secondOptionLayout, secondOptionText, thirdOptionLayout, thirdOptionText,
          resultsText, resultsLayout, resultsList, scrollView, summaryImage, summaryLayout,
          summaryText);
    }
    // getResourceName converts the failed ID into its full resource name for the message. Callers
    // of bind see NullPointerException for any absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
    public static SegmentedPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root, not parent. A true attachToParent
    // then adds it to parent, which has to be non-null.
    View root = inflater.inflate(ResourceIdsTertiary.segmentedPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
