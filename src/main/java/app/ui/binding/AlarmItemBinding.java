/*
 * Gives typed, ready-found references to the views of the alarm_item layout, so callers never look
 * them up by id themselves. inflate builds the view tree from that layout and hands its root to
 * bind. bind searches the root's subtree for each required id in a fixed order, gives up at the
 * first one that is absent, and otherwise passes every view to the private constructor. The
 * resulting object only stores references to the live views, so writes through its fields change
 * what is on screen. A missing view makes bind throw a NullPointerException naming the resource,
 * so this class and the layout must change together.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.R;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;
import com.jalmetix.zachranka.core.helpers.ui.WrapWidthTextView;
import com.jalmetix.zachranka.core.ui.alarm.AlarmControlView;

/**
 * The constructor is private, so inflate or bind is the only way to get an instance, and both
 * return one only after every required view was found. Each public field is final and is assigned
 * exactly once.
 */
public final class AlarmItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the very object bind received, and that object is also stored
   * in fifthLayout.
   */
  private final LinearLayout rootView;

  public final AlarmControlView alarmControl;

  public final AutoImageView iconImage;

  public final RelativeLayout headerLayout;

  public final AppCompatTextView titleText;

  public final LinearLayout contentLayout;

  public final AutoBackgroundButton primaryButton;

  public final ImageView primaryIcon;

  public final RelativeLayout primaryLayout;

  public final WrapWidthTextView primaryLabel;

  public final TextView primaryStatus;

  public final AutoBackgroundButton secondaryButton;

  public final ImageView secondaryIcon;

  public final RelativeLayout secondaryLayout;

  public final WrapWidthTextView secondaryLabel;

  public final ImageView thirdIcon;

  public final LinearLayout thirdLayout;

  public final TextView thirdText;

  public final LinearLayout fourthLayout;

  public final BadgeView badge;

  public final TextView fourthText;

  /**
   * This field is not looked up by id. bind assigns the root itself here, so fifthLayout and
   * getRoot() are the same LinearLayout, and changing the children or visibility of one changes
   * the other.
   */
  public final LinearLayout fifthLayout;

  public final ImageView fifthIcon;

  public final RelativeLayout sixthLayout;

  public final TextView sixthText;

  public final AutoImageView sixthIcon;

  public final RelativeLayout seventhLayout;

  public final AppCompatTextView subtitleOne;

  public final AppCompatTextView subtitleTwo;

  public final RelativeLayout eighthLayout;

  public final AutoImageView eighthIcon;

  public final RelativeLayout ninthLayout;

  public final AppCompatTextView ninthTitle;

  // Views of the alarm screen that BaseAlarmFragment drives (test mode, close, confirm/cancel, status).
  public final AutoImageView testModeButton;

  public final AppCompatTextView testModeLabel;

  public final AppCompatTextView testModeText;

  public final AutoImageView closeButton;

  public final AppCompatTextView closeLabel;

  /**
   * Typed only as View, so without a cast callers get only View methods, such as listeners and
   * visibility. Any view class under cancel_button satisfies the lookup; the same holds for
   * confirmButton below.
   */
  public final View cancelButton;

  public final View confirmButton;

  public final TextView detailText;

  public final TextView statusText;

  public final AppCompatTextView secondaryText;

  /**
   * Takes the root plus 42 child views in the same order bind collects them. Many parameters share
   * a type, such as AppCompatTextView or RelativeLayout, so two of them swapped in the call still
   * compile and bind the wrong view to a field without any error.
   */
  private AlarmItemBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmControlView alarmControl, @NonNull AutoImageView iconImage,
      @NonNull RelativeLayout headerLayout, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull AutoBackgroundButton primaryButton,
      @NonNull ImageView primaryIcon, @NonNull RelativeLayout primaryLayout,
      @NonNull WrapWidthTextView primaryLabel, @NonNull TextView primaryStatus,
      @NonNull AutoBackgroundButton secondaryButton, @NonNull ImageView secondaryIcon,
      @NonNull RelativeLayout secondaryLayout, @NonNull WrapWidthTextView secondaryLabel,
      @NonNull ImageView thirdIcon, @NonNull LinearLayout thirdLayout,
      @NonNull TextView thirdText, @NonNull LinearLayout fourthLayout,
      @NonNull BadgeView badge, @NonNull TextView fourthText, @NonNull LinearLayout fifthLayout,
      @NonNull ImageView fifthIcon, @NonNull RelativeLayout sixthLayout,
      @NonNull TextView sixthText, @NonNull AutoImageView sixthIcon,
      @NonNull RelativeLayout seventhLayout, @NonNull AppCompatTextView subtitleOne,
      @NonNull AppCompatTextView subtitleTwo, @NonNull RelativeLayout eighthLayout,
      @NonNull AutoImageView eighthIcon, @NonNull RelativeLayout ninthLayout,
      @NonNull AppCompatTextView ninthTitle, @NonNull AutoImageView testModeButton, @NonNull AppCompatTextView testModeLabel, @NonNull AppCompatTextView testModeText, @NonNull AutoImageView closeButton, @NonNull AppCompatTextView closeLabel, @NonNull View cancelButton, @NonNull View confirmButton, @NonNull TextView detailText, @NonNull TextView statusText, @NonNull AppCompatTextView secondaryText) {
    // Plain assignments with no checks. The @NonNull promise holds only because bind returns early
    // on any null before it calls here.
    this.rootView = rootView;
    this.alarmControl = alarmControl;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.primaryIcon = primaryIcon;
    this.primaryLayout = primaryLayout;
    this.primaryLabel = primaryLabel;
    this.primaryStatus = primaryStatus;
    this.secondaryButton = secondaryButton;
    this.secondaryIcon = secondaryIcon;
    this.secondaryLayout = secondaryLayout;
    this.secondaryLabel = secondaryLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
    this.fourthLayout = fourthLayout;
    this.badge = badge;
    this.fourthText = fourthText;
    this.fifthLayout = fifthLayout;
    this.fifthIcon = fifthIcon;
    this.sixthLayout = sixthLayout;
    this.sixthText = sixthText;
    this.sixthIcon = sixthIcon;
    this.seventhLayout = seventhLayout;
    this.subtitleOne = subtitleOne;
    this.subtitleTwo = subtitleTwo;
    this.eighthLayout = eighthLayout;
    this.eighthIcon = eighthIcon;
    this.ninthLayout = ninthLayout;
    this.ninthTitle = ninthTitle;
    this.testModeButton = testModeButton;
    this.testModeLabel = testModeLabel;
    this.testModeText = testModeText;
    this.closeButton = closeButton;
    this.closeLabel = closeLabel;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.detailText = detailText;
    this.statusText = statusText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build the root's layout
    // params from the parent's type without adding the root, and the attach below happens only
    // when asked.
    View root = inflater.inflate(ResourceIdsTertiary.alarm_item, parent, false);
    // With attachToParent true, parent must be non-null, or calling addView on it throws a
    // NullPointerException. With false, parent may be null and the root comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup fails, the exception propagates while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static AlarmItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched. After a break it therefore names
    // exactly the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside. The code after the block runs only on failure.
    missingId: {
      id = ResourceIdsPrimary.alarm_control;
      // findChildViewById searches the root's children and their subtrees, not the root itself. If
      // an id occurs more than once, the first match in child order wins. The result is cast to
      // the declared type, so a view of the wrong class under this id throws ClassCastException
      // here rather than the missing-view error.
      AlarmControlView alarmControl = ViewBindings.findChildViewById(rootView, id);
      if (alarmControl == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_icon;
      AutoImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Lookups run strictly top to bottom. If, for example, both primary_button and
      // secondary_button are missing, only primary_button is reported; after fixing it, the next
      // run reports secondary_button.
      id = ResourceIdsPrimary.primary_button;
      AutoBackgroundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primary_icon;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primary_layout;
      RelativeLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primary_label;
      WrapWidthTextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primary_status;
      TextView primaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (primaryStatus == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondary_button;
      AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondary_icon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondary_layout;
      RelativeLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondary_label;
      WrapWidthTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // thirdLayout and thirdText come from name_layout and name_text. RecyclerListBinding2 binds
      // name_layout as a RelativeLayout, which works because each binding searches only its own
      // inflated tree, where that id may be a different class.
      id = ResourceIdsPrimary.name_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.name_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourth_layout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root is reused instead of searched for. This cast throws ClassCastException when bind
      // gets a root that is not a LinearLayout, but only once every lookup above has succeeded.
      LinearLayout fifthLayout = (LinearLayout) rootView;

      id = ResourceIdsPrimary.fifth_icon;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.sixth_layout;
      RelativeLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.sixth_text;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.sixth_icon;
      AutoImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.seventh_layout;
      RelativeLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.subtitle_one;
      AppCompatTextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOne == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.subtitle_two;
      AppCompatTextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.eighth_layout;
      RelativeLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.eighth_icon;
      AutoImageView eighthIcon = ViewBindings.findChildViewById(rootView, id);
      if (eighthIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.ninth_layout;
      RelativeLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.ninth_title;
      AppCompatTextView ninthTitle = ViewBindings.findChildViewById(rootView, id);
      if (ninthTitle == null) {
        break missingId;
      }

      // From here on the ids come from R.id rather than ResourceIdsPrimary. Both are plain ints
      // looked up the same way, and the order of these checks still decides which missing id is
      // reported.
      id = R.id.button_alarm_testmode;
      AutoImageView testModeButton = ViewBindings.findChildViewById(rootView, id);
      if (testModeButton == null) {
        break missingId;
      }

      // testModeLabel and testModeText come from two ids with nearly the same name. Exchanging
      // them here would still compile, because both variables are AppCompatTextView.
      id = R.id.textview_alarm_testmodeview;
      AppCompatTextView testModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (testModeLabel == null) {
        break missingId;
      }

      id = R.id.textview_alarm_testmode;
      AppCompatTextView testModeText = ViewBindings.findChildViewById(rootView, id);
      if (testModeText == null) {
        break missingId;
      }

      id = R.id.button_alarm_back;
      AutoImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.textview_alarm_back;
      AppCompatTextView closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      // Only the presence of cancelButton and confirmButton is checked; apart from being Views,
      // their class is not constrained.
      id = R.id.cancel_button;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root cast repeats the one made
      // for fifthLayout, so both fields hold the same object.
      return new AlarmItemBinding((LinearLayout) rootView, alarmControl, iconImage, headerLayout,
          titleText, contentLayout, primaryButton, primaryIcon, primaryLayout, primaryLabel,
          primaryStatus, secondaryButton, secondaryIcon, secondaryLayout, secondaryLabel, thirdIcon,
          thirdLayout, thirdText, fourthLayout, badge, fourthText, fifthLayout, fifthIcon,
          sixthLayout, sixthText, sixthIcon, seventhLayout, subtitleOne, subtitleTwo, eighthLayout,
          eighthIcon, ninthLayout, ninthTitle, testModeButton, testModeLabel, testModeText, closeButton, closeLabel, cancelButton, confirmButton, detailText, statusText, secondaryText);
    }
    // getResourceName turns the int into its full package:type/entry name, so a missing
    // confirm_button is reported with a name ending in id/confirm_button rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and callers of bind need no throws clause, and
    // the failure propagates straight out of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
