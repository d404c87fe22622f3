/*
 * Builds a typed handle on the pdf_viewer layout: a root LinearLayout and twenty-two required
 * children. These span images, layout containers, an action button, a dots page indicator, a
 * loading indicator, a PDFView, a RecyclerView, a SearchView, a Toolbar, texts and a ViewPager2.
 * The one-argument inflate forwards to the three-argument form with no parent. That form inflates
 * the layout detached, optionally attaches it, and hands it to bind. bind resolves every child by
 * ID in a fixed order and returns an immutable instance only when all twenty-two are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class PdfViewerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoImageView backgroundImage;

  @NonNull
  public final AutoImageView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AutoBackgroundButton actionButton;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final RelativeLayout pdfContainer;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout emptyState;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ViewPager2 viewPager;

  private PdfViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoImageView backgroundImage, @NonNull AutoImageView avatar,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull View separator, @NonNull RelativeLayout bottomLayout,
      @NonNull AutoBackgroundButton actionButton, @NonNull DotsIndicator pageIndicator,
      @NonNull RelativeLayout loadingContainer, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull RelativeLayout pdfContainer, @NonNull PDFView pdfView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout footerLayout,
      @NonNull View footerDivider, @NonNull SearchView searchView,
      @NonNull TextView searchHint, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull RelativeLayout emptyState, @NonNull TextView emptyText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.separator = separator;
    this.bottomLayout = bottomLayout;
    this.actionButton = actionButton;
    this.pageIndicator = pageIndicator;
    this.loadingContainer = loadingContainer;
    this.loadingIndicator = loadingIndicator;
    this.pdfContainer = pdfContainer;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.searchView = searchView;
    this.searchHint = searchHint;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout attributes are not turned into LayoutParams. Attaching is off.
   */
  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater create layout params for
    // the root from that parent. The explicit addView then attaches it only when requested, so
    // bind always receives the same root view.
    View root = inflater.inflate(ResourceIdsTertiary.pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-two lookups run in the order the fields are declared. Each failure breaks out
    // with id still holding the failing ID, so only the first missing view is named in the error.
    missingId: {
      id = ResourceIdsPrimary.background_image;
      AutoImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The avatar field is bound to the view with the photo ID.
      id = ResourceIdsPrimary.photo;
      AutoImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Field names and IDs do not line up here: contentLayout comes from header_layout, while
      // headerLayout comes from header_container.
      id = ResourceIdsPrimary.header_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_container;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // bottomLayout, a RelativeLayout, is bound to footer_layout, whereas the footerLayout field
      // further down is a LinearLayout bound to bottom_bar.
      id = ResourceIdsPrimary.footer_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.action_button;
      AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.page_indicator;
      // The generic lookup casts to the declared type. If the view under page_indicator is not a
      // DotsIndicator, the assignment throws ClassCastException instead of taking the missing-ID
      // path.
      DotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loading_container;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.loading_indicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.pdf_container;
      RelativeLayout pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottom_bar;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.bottom_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // searchHint is the TextView found under the text_view ID.
      id = ResourceIdsPrimary.text_view;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // titleText comes from header_title, not from title_text as in OptionsDialogBinding.
      id = ResourceIdsPrimary.header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.empty_state;
      RelativeLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all lookups have passed.
      return new PdfViewerBinding((LinearLayout) rootView, backgroundImage, avatar, contentLayout,
          headerLayout, separator, bottomLayout, actionButton, pageIndicator, loadingContainer,
          loadingIndicator, pdfContainer, pdfView, recyclerView, footerLayout, footerDivider,
          searchView, searchHint, toolbar, titleText, emptyState, emptyText, viewPager);
    }
    // getResourceName supplies the full resource name for the message. It throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
