/*
 * Shared settings screen that shows a single-choice list (languages), a permission list and the
 * dialogs the presenter asks for. Its dependency fields are assigned through SettingsBaseInjector.
 * onCreate sets the title, then wires both lists, then attaches the presenter, so adapters exist
 * before any view call arrives. User events go to the presenter: item selection, permission
 * clicks, long clicks on the overlay and dialog callbacks. Several presenter-driven methods return
 * early unless the inherited started flag is set. The permission dialogs lead to openAppSettings,
 * which falls back from a permission-specific intent to the app details page.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseTransitionActivity;
import app.ui.binding.ListScreenBinding;
import contract.SettingsPresenter;
import contract.SettingsView;
import app.emergency3.DialogFactory;
import app.launch.LaunchActivity;
import app.location.LocationTracker;
import app.model.Language;
import app.model.LocationPermission;
import app.menu4.SelectableOption;
import app.permissions.PermissionAdapter;
import app.resources.ResourceHelper;
import app.ui.selection.SingleChoiceAdapter;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.ui.permissions.PermissionStatus;

import s0.b_2;
import s0.f_2;

import java.util.List;

/**
 * @class SettingsBaseActivity
 *
 * Base settings activity implementation
 */

public abstract class SettingsBaseActivity extends BaseTransitionActivity<ListScreenBinding> implements SettingsView, SingleChoiceAdapter.OnItemSelectListener, PermissionAdapter.OnPermissionClickListener  {

    /**
     * These fields are assigned through SettingsBaseInjector; listAdapter, permissionsAdapter and
     * presenter must be set before onCreate runs setupLists and presenter.attach.
     */
    SingleChoiceAdapter listAdapter;
    ResourceHelper resources;
    /**
     * Passed to LocationPermission.createIntent when building the settings intent.
     */
    LocationTracker resolver;
    SettingsPresenter presenter;
    PermissionAdapter permissionsAdapter;

    /**
     * Create settings intent
     *
     * @param ctx   Application context
     * @return  Settings intent
     */
    public static Intent createIntent(Context ctx) {
        // Always targets the concrete SettingsActivity, not this abstract class.
        return new Intent(ctx, SettingsActivity.class);
    }

    /**
     *  Handle back button clicks
     *
     * @param clickView View clicked
     */
    private void onBackClicked(View clickView) {
        // Goes through the back dispatcher so registered callbacks, such as the validation
        // callback in SettingsActivity, run first.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Clear input value
     *
     * @param view  Clicked view
     * @return  Always false
     */
    private boolean onLongClickClear(View view) {
        // Returns false, so the long click is not reported as consumed.
        presenter.clearValue();
        return false;
    }

    /**
     *  Focus summary text for accessibility
     */
    private void announceTitle() {
        // Sends a focus accessibility event on summaryText; onCreate posts this with a delay.
        binding.summaryText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Confirm new language settings
     *
     * @param language  Language to be confirmed
     * @param dialog   Current dialog
     * @param action    Dialog action
     */
    private void confirmLanguageChange(Language language, f_2 dialog, b_2 action) {
        // The dialog and action arguments are ignored; only the language reaches the presenter.
        presenter.confirmLanguage(language);
    }

    /**
     * Handle location permission dialog
     *
     * @param locationPermission Location permission for dialog
     * @param dialog   Current dialog
     * @param action    Dialog action
     */
    private void onPermissionDialogConfirmed(LocationPermission locationPermission, f_2 dialog, b_2 action) {
        // Only the permission is passed on; the presenter decides how to request it.
        presenter.grantPermission(locationPermission);
    }

    /**
     * Handle settings dialog
     *
     * @param locationPermission Location permission for dialog
     * @param dialog   Current dialog
     * @param action    Dialog action
     */
    private void onSettingsDialogConfirmed(LocationPermission locationPermission, f_2 dialog, b_2 action) {
        openAppSettings(locationPermission);
    }

    /**
     * Handle settings dialog cancel
     *
     * @param locationPermission Location permission for dialog
     * @param dialog   Current dialog
     * @param action    Dialog action
     */
    private void onSettingsDialogCancelled(LocationPermission locationPermission, f_2 dialog, b_2 action) {
        // Takes the same path as onSettingsDialogConfirmed and opens the app settings for the
        // permission.
        openAppSettings(locationPermission);
    }

    /**
     * Open app settings
     *
     * @param permission   Permission to be granted
     */
    private void openAppSettings(LocationPermission permission) {
        // Launches nothing unless the screen is started.
        if (!started) return;

        final Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The app details page for this package, kept as the fallback target.
        settingsIntent.setData(Uri.parse("package:com.jalmetix.zachranka"));

        // A permission-specific intent is preferred; when createIntent returns null the app
        // details intent is used instead.
        Intent permissionIntent = permission.createIntent(resolver);
        if (permissionIntent == null) {
            permissionIntent = settingsIntent;
        }

        try {
            startActivity(permissionIntent);
        }
        catch (final ActivityNotFoundException ex) {
            // If the chosen intent has no handler, the app details intent is tried once; if that
            // has none either, the call ends without effect.
            try {
                startActivity(settingsIntent);
            }
            catch(final ActivityNotFoundException e) { /* Doing nothing */ }
        }
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // Returns this activity; SettingsActivity uses it to reach system services.
        return this;
    }

    @Override
    protected ListScreenBinding inflateBinding(LayoutInflater inflater) {
        return ListScreenBinding.inflate(inflater);
    }

    protected void setupLists() {
        // Setup list layout and adapter
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // Each list gets a vertical LinearLayoutManager, its injected adapter and this activity as
        // its listener; subclasses call this through super first.
        binding.itemList.setAdapter(listAdapter);
        listAdapter.setOnItemSelectListener(this);

        // Setup permissions
        binding.detailList.setLayoutManager(new LinearLayoutManager(this));
        binding.detailList.setAdapter(permissionsAdapter);
        permissionsAdapter.setListener(this);
    }

    @Override
    public void onPermissionClicked(PermissionAdapter adapter, PermissionStatus permissionStatus) {
        // Only the permission of the clicked status is passed on.
        presenter.handlePermission(permissionStatus.permission());
    }

    @Override
    public void onItemSelected(final SingleChoiceAdapter adapter, SelectableOption option) {
        // Reacts only to language options that are now selected; deselection events and other
        // option types are ignored.
        if (option.getOption() instanceof Language.LanguageOption && option.isSelected()) {
            final Language language = ((Language.LanguageOption)option.getOption()).getLanguage();
            presenter.selectLanguage(language);
        }
    }

    @Override
    public void showSubtitleAndNote(final String subtitle, final String message) {
        binding.subtitleText.setText(subtitle);
        // The note is shown in upper case, so message must not be null.
        binding.noteText.setText(message.toUpperCase());
    }

    @Override
    public void showItems(final List<SelectableOption> selectableOptions) {
        listAdapter.setItems(selectableOptions);
    }

    @Override
    public void showPermissions(final List<PermissionStatus> permissionsList) {
        // An empty list hides the details panel, and the adapter still receives the empty list.
        binding.detailsPanel.setVisibility(permissionsList.isEmpty() ? View.GONE : View.VISIBLE);
        permissionsAdapter.setPermissions(permissionsList);
    }

    @Override
    public void showLanguageDialog(Language language) {
        // The dialog is skipped when the screen is not started.
        if (!started) return;

        // The label comes from the language's own option, resolved against this activity.
        final String languageLabel = language.createOption().getLabel(this);
        DialogFactory.createDialogBuilder(this)
                .z(languageLabel).h(R.string.language_change_message)
                .v(R.string.change_button)
                .p(R.string.cancel_button)
                .s((dialog, action) -> confirmLanguageChange(language, dialog, action))
                .x();

    }

    @Override
    public void showPermissionDialog(final LocationPermission locationPermission) {
        // Also skipped when the permission is not required.
        if (!started || !locationPermission.isRequired()) return;

        DialogFactory.createDialogBuilder(this)
                .y(locationPermission.getPermissionTitle())
                .h(locationPermission.getPermissionMessage())
                .v(R.string.open_settings_button)
                .p(R.string.cancel_button)
                .s((dialog, action) -> onPermissionDialogConfirmed(locationPermission, dialog, action))
                .x();
    }

    @Override
    public void showCancelDialog(final LocationPermission locationPermission) {
        if (!started) return;

        // Uses the settings title and denied message; its callback opens the app settings through
        // onSettingsDialogCancelled.
        DialogFactory.createDialogBuilder(this)
                .y(locationPermission.getSettingsTitle())
                .h(locationPermission.getDeniedMessage())
                .v(R.string.confirm_button)
                .s((dialog, action) -> onSettingsDialogCancelled(locationPermission, dialog, action))
                .p(R.string.cancel_button)
                .x();
    }

    @Override
    public void showConfirmDialog(final LocationPermission locationPermission) {
        if (!started) return;

        // Same shape as showCancelDialog, but with the blocked message and
        // onSettingsDialogConfirmed as callback.
        DialogFactory.createDialogBuilder(this)
                .y(locationPermission.getSettingsTitle())
                .h(locationPermission.getBlockedMessage())
                .v(R.string.confirm_button)
                .s((dialog, action) -> onSettingsDialogConfirmed(locationPermission, dialog, action))
                .p(R.string.cancel_button)
                .x();
    }

    @Override
    public void restartApp() {
        // The launch activity starts with this activity's transition bundle.
        startActivity(LaunchActivity.newIntent(this), getActivityCompat().toBundle());
        final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // 1500 ms later, finishAffinity runs on this thread's looper, or on the main looper when
        // the thread has none. It closes this activity and those below it in the task with the
        // same affinity.
        handler.postDelayed(this::finishAffinity, 1500L);
    }

    @Override
    public void copyToClipboard(final String text) {
        final ClipboardManager clipboardManager = (ClipboardManager)getScreenData().getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // The clip is labelled with the share title string.
            final ClipData clipData = ClipData.newPlainText(resources.getString(R.string.share_title), text);
            clipboardManager.setPrimaryClip(clipData);
            // The toast appears only when the clipboard manager was found and the clip was set.
            Toast.makeText(this, R.string.copied_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_title);
        // Lists are wired before presenter.attach, so view calls the presenter makes during attach
        // find the adapters set up, and in SettingsActivity the validator as well.
        setupLists();
        presenter.attach(this);

        // Focus summary text for accessibility
        final Handler activityHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Posted 500 ms later on this thread's looper, or on the main looper when the thread has
        // none.
        activityHandler.postDelayed(this::announceTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with presenter.attach in onCreate.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is resumed on every onResume, not only the first.
        presenter.resume();
    }

    @Override
    protected void onConfigChanged(final Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Size in px is min(max_text_size, scaled_text_size / fontScale); e.g. with 32 px scaled
        // size, fontScale 2.0 gives 16 px, and fontScale 0.5 gives 64 px unless max_text_size is
        // smaller.
        binding.summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimension(R.dimen.max_text_size), resources.getDimension(R.dimen.scaled_text_size) / newConfig.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // firstPanel acts as a back button, and a long click on the overlay clears the value
        // through the presenter.
        binding.firstPanel.setOnClickListener(this::onBackClicked);
        binding.overlay.setOnLongClickListener(this::onLongClickClear);
    }
}
