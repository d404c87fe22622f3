/*
 * Drives a settings screen in an MVP arrangement. onCreate sets up the language and permission
 * lists, attaches the screen to the presenter, and later moves accessibility focus to the title.
 * The presenter then calls back through the SettingsView methods to fill in app info and lists and
 * to show dialogs. User actions from the adapters and from the dialogs' positive buttons go back
 * to the presenter or open the system settings. Every dialog and the settings launch do nothing
 * unless isActive is set. The presenter, adapters, resource helper and intent resolver are not
 * created here and must be non-null by the time onCreate calls setupRecyclers.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;
import com.jalmetix.zachranka.core.ui.splash.BaseSplashActivity;

import c1.Dialog;
import c1.DialogClickListener;

import intents.IntentResolver;

import java.util.List;

import model.DescriptionLanguage;
import model.Permission;

import permissions.PermissionItem;

import presentation.LanguageAdapter;
import presentation.SettingsPresenter;
import presentation.SettingsView;

import radio.RadioItem;

import app.resources.ResourceHelper;

/**
 * Settings screen activity of the application
 */
public abstract class BaseSettingsActivity
    extends BaseActivity
    implements SettingsView, RadioButtonRecyclerViewAdapter.SelectionListener, PermissionsAdapter.PermissionListener {

  /**
   * Creates an intent to start this activity
   *
   * @param context Context used to create the intent
   * @return An intent to start this activity
   */
  public static Intent newIntent(Context context) {
    // The intent names SettingsActivity, the concrete subclass, because this class is abstract and
    // cannot be started itself.
    return new Intent(context, SettingsActivity.class);
  }

  /**
   * {@link ResourceHelper}
   */
  ResourceHelper resourceHelper;

  /**
   * The screen's presenter - MVP architecture
   */
  SettingsPresenter presenter;

  /**
   * The languages adapter
   */
  LanguageAdapter languagesAdapter;

  /**
   * The permissions adapter
   */
  PermissionsAdapter permissionsAdapter;

  /**
   * App intent resolver
   */
  IntentResolver intentResolver;

  /**
   * The app version text view
   */
  @BindView(R.id.textview_settings_appversion)
  TextView appVersionTextView;

  /**
   * The database update date text view
   */
  @BindView(R.id.textview_settings_databaseupdate)
  TextView databaseUpdateTextView;

  /**
   * The user identification text view
   */
  @BindView(R.id.textview_settings_userid)
  TextView userIdTextView;

  /**
   * The languages selector recycler view
   */
  @BindView(R.id.recycler_settings_languages)
  RecyclerView languagesRecycler;

  /**
   * The permissions list recycler view
   */
  @BindView(R.id.recycler_settings_permissions)
  RecyclerView permissionsRecycler;

  /**
   * The permissions list wrapper layout
   */
  @BindView(R.id.layout_settings_permissions)
  LinearLayout permissionsRecyclerWrapper;

  /**
   * The screen's sub title
   */
  @BindView(R.id.textview_settings_title)
  TextView titleTextView;

  /**
   * Sends a focus accessibility event for the title TextView
   */
  private void focusTitle() {
    // This runs 500 ms after onCreate, so the binding may already have nulled titleTextView during
    // unbind.
    if (titleTextView != null) {
      titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
  }

  /**
   * Changes the language after the user confirmed it
   *
   * @param language {@link DescriptionLanguage} pair
   * @param dialog   Dialog interface
   * @param which    Button clicked
   */
  private void confirmLanguageChange(DescriptionLanguage language, Dialog dialog, DialogClickListener which) {
    // The positive button of the language dialog lands here, and the presenter carries out the
    // change; the dialog and button arguments are not consulted.
    presenter.changeLanguage(language);
  }

  /**
   * Opens the app settings for a permission request
   *
   * @param permission The permission selected
   * @param dialog     Dialog interface
   * @param which      Button clicked
   */
  private void openSettingsForRequest(Permission permission, Dialog dialog, DialogClickListener which) {
    // The settings dialog shown before a request and the denied dialog both end in the same
    // app-settings launch.
    openAppSettings(permission);
  }

  /**
   * Requests the permission after the user confirmed it
   *
   * @param permission The permission selected
   * @param dialog     Dialog interface
   * @param which      Button clicked
   */
  private void confirmPermissionRequest(Permission permission, Dialog dialog, DialogClickListener which) {
    presenter.requestPermission(permission);
  }

  /**
   * Opens the app settings for a denied permission
   *
   * @param permission The permission selected
   * @param dialog     Dialog interface
   * @param which      Button clicked
   */
  private void openSettingsForDenied(Permission permission, Dialog dialog, DialogClickListener which) {
    openAppSettings(permission);
  }

  /**
   * Opens the app settings for a permission
   *
   * @param permission The permission selected
   */
  private void openAppSettings(Permission permission) {
    if (isActive) {
      // The generic fallback opens the system app-details page for this package.
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.parse("package:com.jalmetix.zachranka"));
      // A permission may supply its own settings intent; null means the generic page is used.
      Intent customIntent = permission.createIntent(intentResolver);

      if (customIntent == null) {
        customIntent = intent;
      }

      // If no app handles the custom intent, the generic one is tried, and if that also fails
      // nothing happens. When the custom intent was null, the retry repeats the same intent.
      try {
        startActivity(customIntent);
      } catch (ActivityNotFoundException e) {
        try {
          startActivity(intent);
        } catch (ActivityNotFoundException e1) {
          // It's ok. We tried.
        }
      }
    }
  }

  /*
   * ----------------------------------------------------------------------------------------------------------------
   * BASE ACTIVITY METHODS
   * ----------------------------------------------------------------------------------------------------------------
   */

  @Override
  public int getLayoutResId() {
    return R.layout.activity_settings;
  }

  /*
   * ----------------------------------------------------------------------------------------------------------------
   * VIEW
   * ----------------------------------------------------------------------------------------------------------------
   */

  @Override
  public void showAppInfo(String appVersion, String databaseVersion, String userId) {
    appVersionTextView.setText(appVersion);
    databaseUpdateTextView.setText(databaseVersion);
    // The user id is upper-cased for display, so it must be non-null here.
    userIdTextView.setText(userId.toUpperCase());
  }

  @Override
  public void showLanguages(List<RadioItem> languages) {
    languagesAdapter.setItems(languages);
  }

  @Override
  public void showPermissions(List<PermissionItem> permissions) {
    // An empty permission list hides the whole wrapper instead of showing an empty section.
    permissionsRecyclerWrapper.setVisibility(permissions.isEmpty() ? View.GONE : View.VISIBLE);
    permissionsAdapter.setItems(permissions);
  }

  @Override
  public void showPermissionRequest(Permission permission) {
    // If the permission cannot be requested, no dialog appears and nothing else happens.
    if (isActive && permission.canRequest()) {
      Dialog.DialogBuilder builder = AlertDialogBuilder.create(this)
          .setTitle(permission.getRequestTitle())
          .setMessage(permission.getRequestMessage())
          .setPositiveButton(R.string.general_alertactionallow)
          .setNegativeButton(R.string.general_alertactioncancel)
          .setPositiveListener((dialog, which) -> confirmPermissionRequest(permission, dialog, which));

      builder.show();
    }
  }

  @Override
  public void showPermissionSettings(Permission permission) {
    if (isActive) {
      Dialog.DialogBuilder builder = AlertDialogBuilder.create(this)
          .setTitle(permission.getSettingsTitle())
          .setMessage(permission.getSettingsMessage())
          .setPositiveButton(R.string.general_alertactionsettings)
          .setPositiveListener((dialog, which) -> openSettingsForRequest(permission, dialog, which))
          .setNegativeButton(R.string.general_alertactioncancel);

      builder.show();
    }
  }

  @Override
  public void showPermissionDenied(Permission permission) {
    if (isActive) {
      // This dialog has the same title and buttons as showPermissionSettings; only the message
      // differs, taken from getDeniedMessage.
      Dialog.DialogBuilder builder = AlertDialogBuilder.create(this)
          .setTitle(permission.getSettingsTitle())
          .setMessage(permission.getDeniedMessage())
          .setPositiveButton(R.string.general_alertactionsettings)
          .setPositiveListener((dialog, which) -> openSettingsForDenied(permission, dialog, which))
          .setNegativeButton(R.string.general_alertactioncancel);

      builder.show();
    }
  }

  @Override
  public void showLanguageChange(DescriptionLanguage pair) {
    if (isActive) {
      // The title uses the language's string resource when it has one, otherwise its plain
      // description text.
      Integer resourceId = pair.getLanguage().descriptionRes();
      Dialog.DialogBuilder builder = AlertDialogBuilder.create(this)
          .setTitle(resourceId != null ? resourceHelper.getString(resourceId.intValue()) : pair.getLanguage().description())
          .setMessage(R.string.settings_alertchangelanguagemessage)
          .setPositiveButton(R.string.general_alertactionconfirm)
          .setNegativeButton(R.string.general_alertactioncancel)
          .setPositiveListener((dialog, which) -> confirmLanguageChange(pair, dialog, which));

      builder.show();
    }
  }

  @Override
  public BaseActivity getBaseActivity() {
    return this;
  }

  /*
   * ----------------------------------------------------------------------------------------------------------------
   * UI
   * ----------------------------------------------------------------------------------------------------------------
   */

  @Override
  protected void updateTitleSize(Configuration configuration) {
    super.updateTitleSize(configuration);
    // The size in px is the smaller of the normal title size and the max size divided by
    // fontScale. For example, with 20 and 24: at scale 1.0 the result is min(20, 24) = 20, and at
    // scale 1.5 it is min(20, 16) = 16.
    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(
        resourceHelper.getDimension(R.dimen.textsize_toolbar_title),
        resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / configuration.fontScale
    ));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume is forwarded to the presenter, including a return from the system settings page
    // opened by openAppSettings.
    presenter.onResume();
  }

  @Override
  protected void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    setTitle(R.string.settings_title);
    // The adapters are attached before attachView, so any show calls that attaching triggers find
    // the lists ready.
    setupRecyclers();
    presenter.attachView(this);
    // The handler uses the current thread's looper if there is one, else the main looper, and
    // focuses the title after 500 ms.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 500);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching stops the presenter from calling back into a destroyed screen.
    presenter.detachView();
  }

  /**
   * Sets up the language and permission recyclers with their adapters and listeners.
   */
  protected void setupRecyclers() {
    languagesRecycler.setLayoutManager(new LinearLayoutManager(this));
    languagesRecycler.setAdapter(languagesAdapter);
    languagesAdapter.setListener(this);

    permissionsRecycler.setLayoutManager(new LinearLayoutManager(this));
    permissionsRecycler.setAdapter(permissionsAdapter);
    permissionsAdapter.setListener(this);
  }

  /*
   * ----------------------------------------------------------------------------------------------------------------
   * RADIO BUTTON RECYCLER VIEW ADAPTER SELECTION LISTENER
   * ----------------------------------------------------------------------------------------------------------------
   */

  @Override
  public void onLanguageSelected(RadioButtonRecyclerViewAdapter adapter, RadioItem radioItem) {
    // Deselection events and items whose value is not a LanguageChange are ignored.
    if (radioItem.getValue() instanceof DescriptionLanguage.LanguageChange && radioItem.isSelected()) {
      presenter.onLanguageSelected(((DescriptionLanguage.LanguageChange) radioItem.getValue()).getLanguage());
    }
  }

  @Override
  public void onLanguageChanged() {
    // The app restarts from the splash screen. After 1500 ms, finishAffinity closes this activity
    // and the ones below it in the task with the same affinity, so the splash started above them
    // stays.
    Intent intent = BaseSplashActivity.createIntent(this);
    startActivity(intent, createActivityOptions().toBundle());
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::finishAffinity, 1500);
  }

  /*
   * ----------------------------------------------------------------------------------------------------------------
   * PERMISSION ADAPTER PERMISSION LISTENER
   * ----------------------------------------------------------------------------------------------------------------
   */

  @Override
  public void onPermissionClicked(PermissionsAdapter adapter, PermissionItem item) {
    // The adapter item is unwrapped to its Permission, which is what the presenter works with.
    presenter.onPermissionClicked(item.getPermission());
  }

  @OnClick
  public void onBack() {
    // The generated binding also routes taps on the back layout to this method.
    getNavigator().navigateBack();
  }

}
