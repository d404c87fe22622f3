/*
 * Gives typed access to the views of one inflated layout resource, so callers read fields instead
 * of calling findViewById themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by resource ID in a fixed order and hands them
 * all to the private constructor. A binding is created only when every lookup succeeds, so each
 * public field is non-null for the life of the object; otherwise bind throws and names the first
 * ID it could not find. The root view must be a LinearLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so
 * every reference in one binding comes from the same rootView.
 */
public final class FormScreenBinding3 implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found by bind under the ResourceIdsPrimary ID with the
   * same name. The declared type must match the view class the layout uses for that ID, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final AutoBackgroundButton actionButton;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final TextView listSubtitle;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final NestedScrollView listScroll;

  @NonNull
  public final TextView firstDetailText;

  @NonNull
  public final TextView secondDetailText;

  @NonNull
  public final TextView thirdDetailText;

  @NonNull
  public final TextView fourthDetailText;

  @NonNull
  public final AutoImageView noticeIcon;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final AutoImageView headerIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView itemsTitle;

  @NonNull
  public final TextView itemsSubtitle;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final AutoBackgroundButton optionButton;

  @NonNull
  public final EditTextLayout inputField;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final AutoBackgroundButton submitButton;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after checking every argument for null. Many parameters share a type,
   * such as the TextViews, so the argument order in the call from bind is the only thing that
   * keeps each view in its own field; a swap would still compile.
   */
  private FormScreenBinding3(@NonNull LinearLayout rootView,
      @NonNull AutoBackgroundButton actionButton, @NonNull TextView listHeader,
      @NonNull TextView listSubtitle, @NonNull RecyclerView listRecycler,
      @NonNull LinearLayout listLayout, @NonNull NestedScrollView listScroll,
      @NonNull TextView firstDetailText, @NonNull TextView secondDetailText,
      @NonNull TextView thirdDetailText, @NonNull TextView fourthDetailText,
      @NonNull AutoImageView noticeIcon, @NonNull LinearLayout noticeLayout,
      @NonNull TextView noticeText, @NonNull AutoImageView headerIcon,
      @NonNull LinearLayout headerLayout, @NonNull TextView itemsTitle,
      @NonNull TextView itemsSubtitle, @NonNull RecyclerView itemsRecycler,
      @NonNull AutoBackgroundButton optionButton, @NonNull EditTextLayout inputField,
      @NonNull LinearLayout inputLayout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull AutoBackgroundButton submitButton,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView statusText,
      @NonNull ImageView statusIcon, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusMessage, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listHeader = listHeader;
    this.listSubtitle = listSubtitle;
    this.listRecycler = listRecycler;
    this.listLayout = listLayout;
    this.listScroll = listScroll;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
    this.thirdDetailText = thirdDetailText;
    this.fourthDetailText = fourthDetailText;
    this.noticeIcon = noticeIcon;
    this.noticeLayout = noticeLayout;
    this.noticeText = noticeText;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.itemsTitle = itemsTitle;
    this.itemsSubtitle = itemsSubtitle;
    this.itemsRecycler = itemsRecycler;
    this.optionButton = optionButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.contentLayout = contentLayout;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.submitButton = submitButton;
    this.loadingIndicator = loadingIndicator;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusMessage = statusMessage;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get LinearLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. Without a parent, the root's layout
   * attributes are not turned into LayoutParams, so whoever adds the view to a container decides
   * its size.
   */
  @NonNull
  public static FormScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FormScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater build LayoutParams
    // of the parent's kind, while the step below decides whether to attach.
    View root = inflater.inflate(ResourceIdsTertiary.formScreen, parent, false);
    // Attaching here, after inflation, keeps the inflater returning the layout's own root. Passing
    // true to the inflater would make it return the parent instead, and bind would then search and
    // cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays attached, because the add
    // happens before the lookups.
    return bind(root);
  }

  /**
   * Binds an existing view tree and inflates nothing itself. Lookups go through
   * ViewBindings.findChildViewById, which searches the children of rootView and does not match
   * rootView itself.
   */
  @NonNull
  public static FormScreenBinding3 bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup a single exit: break jumps past the return to
    // the throw below, while id still holds the ID that was just tried. For example, if
    // actionButton is found but listHeader is not, id equals ResourceIdsPrimary.listHeader when
    // the break runs, the exception names that entry, and none of the later lookups are attempted.
    missingId: {
      // The local variable's declared type decides the cast applied to the found view. If the
      // layout has a different view class under this ID, bind fails with ClassCastException
      // instead of the missing-view exception.
      id = ResourceIdsPrimary.actionButton;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.listHeader;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.listSubtitle;
      TextView listSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (listSubtitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.listScroll;
      NestedScrollView listScroll = ViewBindings.findChildViewById(rootView, id);
      if (listScroll == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.firstDetailText;
      TextView firstDetailText = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondDetailText;
      TextView secondDetailText = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.thirdDetailText;
      TextView thirdDetailText = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourthDetailText;
      TextView fourthDetailText = ViewBindings.findChildViewById(rootView, id);
      if (fourthDetailText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.noticeIcon;
      AutoImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerIcon;
      AutoImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.itemsTitle;
      TextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.itemsSubtitle;
      TextView itemsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsSubtitle == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.optionButton;
      AutoBackgroundButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.inputField;
      EditTextLayout inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.submitButton;
      AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found, so
      // no constructor argument can be null.
      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root class throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new FormScreenBinding3((LinearLayout) rootView, actionButton, listHeader,
          listSubtitle, listRecycler, listLayout, listScroll, firstDetailText, secondDetailText,
          thirdDetailText, fourthDetailText, noticeIcon, noticeLayout, noticeText, headerIcon,
          headerLayout, itemsTitle, itemsSubtitle, itemsRecycler, optionButton, inputField,
          inputLayout, contentLayout, mainLayout, mainScroll, submitButton, loadingIndicator,
          statusText, statusIcon, statusLayout, statusMessage, title, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view readably instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
