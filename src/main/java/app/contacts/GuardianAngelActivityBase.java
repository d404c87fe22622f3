/*
 * Runs the contacts screen as the view half of a presenter pair: taps, touches and dialog answers
 * are forwarded to ContactListPresenter, and the presenter calls back through the ContactListView
 * methods to fill the two lists, toggle panels, open dialogs and show the chosen time window. The
 * presenter, adapters and resource helper are assigned from outside through
 * GuardianAngelActivityInjector and must be non-null by the time onCreate calls setupViews and
 * attachView. initComponent reads back the outing id, region and warning flag that
 * createIntentWithWarning packed into the launch intent and hands them to a GuardianAngelModule.
 * The duration picker dialog is built once in setupViews and reused by every showWindowOptions
 * call, and the detail and explanation screens are started through ScreenTracker so their results
 * come back to callbacks.
 */
package app.contacts;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.ui.explanation.ExplanationActivityBase;
import com.jalmetix.zachranka.core.ui.guardianangel.GuardianAngelActivity;
import com.jalmetix.zachranka.core.ui.guardianangel.contactdetail.GuardianAngelContactDetailActivity;

import animation.DefaultContactItemAnimator;

import application.App2;

import s0.b_2;
import s0.f_2;

import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.callback.ViewConsumer;
import app.duration.TimeDuration;
import app.emergency3.DialogFactory;
import app.location.LocationTracker;
import app.menu4.SelectableOption;
import app.model.LocationPermission;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import res.Strings;
import app.suggest.RecyclerViewCenter;
import databinding.GuardianAngelBinding;
import app.ui.selection.SingleChoiceAdapter;

import format.DateFormats;

import outing2.Outing2;

import types.ServiceType;

import datetime.DateTime;

import java.util.List;

public abstract class GuardianAngelActivityBase extends BaseTransitionActivity<GuardianAngelBinding> 
    implements ContactListView, SingleChoiceAdapter.OnItemSelectListener, ContactAdapter.OnItemClickListener
{
    /**
     * These fields are package-private so GuardianAngelActivityInjector can assign them;
     * setupViews dereferences the adapters and resources, so they must be set first.
     */
    ResourceHelper resources;
    ContactAdapter contactAdapter;
    ContactDetailsAdapter nearbyAdapter;
    SingleChoiceAdapter picker;
    ContactListPresenter presenter;
    LocationTracker appSettingsHelper;
    
    /**
     * Duration picker dialog, created once in setupViews and shown again by each showWindowOptions
     * call; onDialogShown reads its list to scroll it.
     */
    private f_2 dialog;
    /**
     * Starts the explanation screen, whose result is discarded; locationPermission below starts
     * the contact detail screen, whose result reaches onContactResult.
     */
    private ScreenTracker contactsPermission;
    private ScreenTracker locationPermission;

    /**
     * No extras are added, so initComponent ends up with a null outing id, a null region and a
     * false warning flag.
     */
    public static Intent createIntent(final Context context) {
      return new Intent(context, GuardianAngelActivity.class);
    }
    
    public static Intent createIntentForOuting(final Context context, final Outing2 outing) {
        return createIntentWithWarning(context, outing, false);
    }

    public static Intent createIntentWithWarning(
      final Context context,
      final Outing2 outing,
      final boolean displayWarning)
    {
      // These three extra keys must match the keys initComponent reads back, or the module
      // receives null or false values.
      final Intent intent = new Intent(context, GuardianAngelActivity.class);
      intent.putExtra("outingId", outing.getId());
      intent.putExtra("region", outing.resolver);
      intent.putExtra("displayWarning", displayWarning);
      return intent;
    }
    
    private void onBackClicked(final View view) {
      getOnBackPressedDispatcher().onBackPressed();
    }
    
    /**
     * Only ACTION_DOWN is consumed, and only when hideKeyboard actually moved focus; in every
     * other case false is returned so the panel keeps its normal touch handling.
     */
    private boolean onSearchTouched(final View view, final MotionEvent motionEvent) {
      return motionEvent.getAction() == MotionEvent.ACTION_DOWN && hideKeyboard();
    }
    
    private void onPrimaryClicked(final View view) {
      presenter.fetchNearbyContacts();
    }
    
    /**
     * Both dialog arguments are ignored; confirming simply reloads the contacts.
     */
    private void onDialogConfirmed(final f_2 dialog, final b_2 dialogAction) {
      presenter.fetchContacts();
    }
    
    /**
     * Shows a confirmation dialog before reloading; onDialogConfirmed is the handler passed to the
     * builder.
     */
    private void onMoreClicked(final View view) {
        DialogFactory.createDialogBuilder(this)
          .y(Strings.moreDialogTitle)
          .h(Strings.moreDialogMessage)
          .v(Strings.confirm)
          .p(Strings.cancel)
          .s(this::onDialogConfirmed)
          .x();
    }
    
    /**
     * The empty callback means whatever the explanation screen returns is ignored.
     */
    private void onInfoClicked(final View view) {
      final Intent intent =
        ExplanationActivityBase.createIntent(this, ServiceType.GUARDIAN_ANGEL);
      contactsPermission.trackWithCallback(
        intent,
        result -> {},
        getScreenData().getActivityCompat());
    }
    
    private void onAddClicked(final View view) {
      presenter.onLocationRequested();
    }
    
    private void onHelpClicked(final View view) {
      presenter.clearSelection();
    }
    
    /**
     * The text of the passed layout decides; INVISIBLE rather than GONE keeps the button's space
     * so the field does not shift.
     */
    private void updateClearButton(final TextInputLayout inputLayout) {
      binding.inputLayout.views.clearButton.setVisibility(
        inputLayout.getEditText().getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
    
    /**
     * Returning true consumes every touch, so the field never handles a touch itself; the
     * presenter is asked for window options only on ACTION_DOWN while the field lacks focus.
     */
    private boolean onSearchFocusChanged(final View view, final MotionEvent motionEvent) {
      if (!view.hasFocus() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        presenter.loadWindowOptions();
      }
      return true;
    }
    
    private void onDialogDismissed(final f_2 dialog, final b_2 dialogAction) {
      presenter.applySelectedWindow();
    }
    
    private void sendFocusEvent() {
      // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
      binding.footerNote.sendAccessibilityEvent(8);
    }
    
    /**
     * Results other than RESULT_OK, such as a cancelled detail screen, change nothing.
     */
    private void onContactResult(final ActivityResult result) {
      if (result.getResultCode() == RESULT_OK) {
        final Intent data = result.getData();
        // An OK result without data or without the contactPerson extra means the selected contact
        // is deleted.
        if (data == null || !data.hasExtra("contactPerson")) {
          presenter.deleteSelectedContact();
        } else {
          final ContactPerson contactPerson =
            data.getParcelableExtra("contactPerson");
          // If the extra is present but yields null, neither a save nor a delete happens.
          if (contactPerson != null) {
            presenter.saveContact(contactPerson);
          }
        }
      }
    }
    
    /**
     * The duration parameter holds the list position passed from showWindowOptions; the list is
     * first centred on that position, and the position is selected in picker 350 ms later.
     */
    private void onDialogShown(final int duration, final DialogInterface dialogInterface) {
      RecyclerViewCenter.scrollToCenter(dialog.j(), duration);
      // Posts on the calling thread's looper when it has one, and otherwise on the main looper.
      new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
        .postDelayed(() -> selectItemAt(duration), 350L);
    }
    
    private void selectItemAt(final int duration) {
      picker.selectPosition(duration);
    }

    /**
     * Handler passed with the open-map dialog; it asks the presenter to refresh from the remote
     * source.
     */
    private void onCancelRequested(final f_2 dialog, final b_2 dialogAction) {
      presenter.refreshFromRemote();
    }
    
    /**
     * Always opens settings for LOCATION_ALWAYS, the permission this rationale dialog is about.
     */
    private void onSettingsRequested(final f_2 dialog, final b_2 dialogAction) {
      openPermissionSettings(LocationPermission.LOCATION_ALWAYS);
    }
    
    /**
     * The dialog arguments are unused; the permission captured by requestPermission is passed on
     * to the presenter.
     */
    private void onPermissionRequested(
        final LocationPermission permission,
        final f_2 dialog,
        final b_2 dialogAction) {
      presenter.onPermissionResult(permission);
    }
    
    /**
     * Nothing happens once the activity is no longer started, so no settings screen is opened from
     * a hidden activity.
     */
    private void openPermissionSettings(final LocationPermission permission) {
      if (!started) {
        return;
      }
      
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // App details page for the app's own hardcoded package, used as the fallback target.
      intent.setData(Uri.parse("package:com.jalmetix.zachranka"));
      
      // A permission-specific settings intent is preferred; when getSettingsIntent returns null
      // the app details page is used instead.
      Intent locationIntent = permission.getSettingsIntent(appSettingsHelper);
      Intent target = locationIntent == null ? intent : locationIntent;
      
      // If no activity handles the chosen intent, the app details page is tried next; if that also
      // fails, the error is dropped and nothing is shown.
      try {
          startActivity(target);
      }
      catch (ActivityNotFoundException error) {
          try {
              startActivity(intent);
          }
          catch (ActivityNotFoundException error2) {
              // swallow
          }
      }
    }
    
    /**
     * No dialog appears and the presenter hears nothing when the activity is not started or the
     * permission has no rationale.
     */
    @Override
    public void requestPermission(LocationPermission permission) {
        if (started && permission.hasRationale()) {
            DialogFactory.createDialogBuilder(getScreenData())
                    .y(permission.getRequestTitle())
                    .h(permission.getRequestMessage())
                    .v(Strings.allow)
                    .p(Strings.cancel)
                    .s((dialog, which) -> onPermissionRequested(permission, dialog, which))
                    .x();
        }
    }

    /**
     * Always concerns LOCATION_ALWAYS, whatever permission the presenter was handling.
     */
    @Override
    public void showPermissionRationale() {
        if (started) {
            DialogFactory.createDialogBuilder(getScreenData())
                    .y(LocationPermission.LOCATION_ALWAYS.getSettingsTitle())
                    .h(LocationPermission.LOCATION_ALWAYS.getSettingsMessage())
                    .v(Strings.openSettings)
                    .s(this::onSettingsRequested)
                    .p(Strings.cancel)
                    .x();
        }
    }

    /**
     * Returns this activity, so calls made through getScreenData act on this screen.
     */
    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected GuardianAngelBinding inflateBinding(final LayoutInflater layoutInflater) {
        return GuardianAngelBinding.inflate(layoutInflater);
    }
    
    /**
     * The views and the picker dialog are set up before attachView, so any callbacks the presenter
     * makes when attached find the lists and dialog ready.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setTitle(Strings.guardianAngelTitle);
        
        setupViews();
        
        presenter.attachView(this);
        
        // 750 ms after creation, footerNote receives an accessibility focus event.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
          .postDelayed(
            this::sendFocusEvent,
            750L);
    }

    /**
     * The ScreenTracker instances are created here, before any click handler can use them.
     */
    protected void setupViews() {
        this.contactsPermission = ScreenTracker.forScreen(this);
        this.locationPermission = ScreenTracker.forScreen(this);
        
        // One animator instance is shared by both lists; turning off change animations means an
        // item that is rebound in place is not cross-faded.
        final DefaultContactItemAnimator animator = new DefaultContactItemAnimator();
        animator.setSupportsChangeAnimations(false);
        
        contactAdapter.setOnItemClickListener(this);
        
        // secondaryList shows the presenter's contacts through contactAdapter, and itemList shows
        // nearby contacts through nearbyAdapter.
        binding.secondaryList.setLayoutManager(new LinearLayoutManager(this));
        binding.secondaryList.setAdapter(contactAdapter);
        binding.secondaryList.setItemAnimator(animator);
        
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(nearbyAdapter);
        binding.itemList.setItemAnimator(animator);
        
        // With touch exploration on, the hint keeps its case and the clear button follows the
        // text; otherwise the hint is uppercased and no text listener is set, so updateClearButton
        // is never called.
        final AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null 
            && manager.isEnabled() 
            && manager.isTouchExplorationEnabled()) {
          binding.inputLayout.views.inputLayout.setHint(
            resources.getString(Strings.durationTitle));
          binding.inputLayout.setOnTextChangedListener(this::updateClearButton);
        } else {
          binding.inputLayout.views.inputLayout.setHint(
            resources.getString(Strings.durationTitle).toUpperCase());
        }
        
        picker.setOnItemSelectListener(this);
        
        // A scroll speed factor of 5.0 goes into the layout manager that is passed to the dialog
        // builder together with picker.
        final CenterLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setScrollSpeedFactor(5.0F);
        
        // The dialog is only built here, not shown; onDialogDismissed is the handler given to the
        // builder, and it applies the selected window.
        dialog = DialogFactory.createDialogBuilder(this)
          .y(Strings.durationTitle)
          .v(Strings.select)
          .p(Strings.cancel)
          .s(this::onDialogDismissed)
          .a(picker, layoutManager)
          .d();
        
        binding.inputLayout.views.editText.setOnTouchListener(this::onSearchFocusChanged);
    }

    @Override
    protected void initData() {
        super.initData();
        
        binding.iconImage.setOnClickListener(this::onBackClicked);
        binding.overlayPanel.setOnTouchListener(this::onSearchTouched);
        
        binding.actionButton.setOnClickListener(this::onPrimaryClicked);
        binding.secondaryButton.setOnClickListener(this::onMoreClicked);
        
        binding.confirmButton.setOnClickListener(this::onInfoClicked);
        
        binding.footerPanel.setOnClickListener(this::onAddClicked);
        binding.iconPanel.setOnClickListener(this::onHelpClicked);
    }

    /**
     * An empty list hides itemList and shows counterView without clearing nearbyAdapter, so its
     * previous rows remain until the next non-empty list.
     */
    @Override
    public void showContactsList(final List contacts) {
      if (contacts.isEmpty()) {
        binding.itemList.setVisibility(View.GONE);
        binding.counterView.setVisibility(View.VISIBLE);
      } else {
        nearbyAdapter.setContacts(contacts);
        binding.itemList.setVisibility(View.VISIBLE);
        binding.counterView.setVisibility(View.GONE);
      }
    }

    /**
     * Clicks coming from any adapter other than contactAdapter are ignored.
     */
    @Override
    public void onItemClick(final ContactAdapter adapter, final int position) {
      if (adapter == contactAdapter) {
        presenter.selectContact(position);
      }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        presenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        presenter.release();
    }
    
    /**
     * Dividing by fontScale works against the system font scaling, and the result is capped at the
     * maximum size.
     */
    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);

        // For example, a base of 42 px with fontScale 1.5 gives 28 px, under a 36 px cap; with
        // fontScale 0.5 the 84 px result is capped at 36 px.
        binding.footerNote.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(
                        resources.getDimension(DimenIds.footerNoteMaxTextSize),
                        resources.getDimension(DimenIds.footerNoteTextSize) / configuration.fontScale
                )
        );
    }

    /**
     * INVISIBLE keeps the hidden views' layout space, so toggling offline mode does not move the
     * other views.
     */
    @Override
    public void setOfflineMode(boolean offlineMode) {
        binding.statusPanel.setVisibility(offlineMode ? View.VISIBLE : View.INVISIBLE);
        binding.bodyScroll.setVisibility(offlineMode ? View.INVISIBLE : View.VISIBLE);
        binding.actionButton.setVisibility(offlineMode ? View.INVISIBLE : View.VISIBLE);
        binding.secondaryButton.setVisibility(offlineMode ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Passing false only hides the loader and leaves both buttons hidden; their visibility comes
     * back only through setOfflineMode or another caller.
     */
    @Override
    public void setLoading(boolean showIndicator) {
        if (showIndicator) {
            binding.actionButton.setVisibility(View.INVISIBLE);
            binding.secondaryButton.setVisibility(View.INVISIBLE);
        }
        binding.loader.setVisibility(showIndicator ? View.VISIBLE : View.INVISIBLE);
    }
    
    @Override
    public void showError() {
        if (started) {
            DialogFactory.createDialogBuilder(this)
              .y(Strings.errorTitle)
              .h(Strings.errorMessage)
              .v(Strings.ok)
              .x();
        }
    }

    @Override
    public void setLocationButtonVisible(boolean shouldShow) {
        binding.footerPanel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public void openMap() {
        if (started) {
          DialogFactory.createDialogBuilder(this)
            .y(Strings.openMapTitle)
            .h(Strings.openMapMessage)
            .v(Strings.confirm)
            .p(Strings.cancel)
            .s(this::onCancelRequested)
            .x();
        }
    }

    /**
     * Both the look and the real enabled state are set, so a button that looks disabled also
     * ignores taps.
     */
    @Override
    public void setSharingEnabled(boolean enabled) {
        binding.actionButton.setVisuallyDisabled(!enabled);
        binding.actionButton.setEnabled(enabled);
    }

    /**
     * Empty contacts hide secondaryList and show errorView without clearing the adapter; enabled
     * separately controls iconPanel, whose tap clears the selection.
     */
    @Override
    public void showContacts(final List contacts, final boolean enabled) {
      if (contacts.isEmpty()) {
        binding.secondaryList.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
      } else {
        contactAdapter.setContacts(contacts);
        binding.secondaryList.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
      }
      binding.iconPanel.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The detail screen is opened with true as its flag, and its result is routed to
     * onContactResult through the tracker.
     */
    @Override
    public void showSelectedContact(final ContactPerson contactPerson) {
      final Intent intent =
        GuardianAngelContactDetailActivity.createIntent(
          this,
          contactPerson,
          true);
      locationPermission.trackWithCallback(
        intent,
        (ActivityResult result) -> onContactResult(result),
        getScreenData().getActivityCompat());
    }

    /**
     * A null date leaves the previous hint text as it was.
     */
    @Override
    public void showStartDate(final yb.g_2 dateTime) {
      if (dateTime != null) {
        binding.hintView.setText(
          DateFormats.formatShortDateTime(dateTime));
      }
    }

    /**
     * The show listener is replaced on every call so that it captures the latest position before
     * the reused dialog is shown.
     */
    @Override
    public void showWindowOptions(final List durations, final int position) {
        picker.setItemsWithSelection(durations, true);
        dialog.setOnShowListener(dialogInterface -> onDialogShown(position, dialogInterface));
        dialog.show();
    }

    /**
     * The same label fills both the edit field and valueView.
     */
    @Override
    public void showSelectedWindow(final TimeDuration duration) {
        final String text = duration.getLabel(this);
        binding.inputLayout.views.editText.setText(text);
        binding.valueView.setText(text);
    }

    /**
     * Only shows an informational dialog that matches the flag; nothing else changes here.
     */
    @Override
    public void setFilterEnabled(final boolean filter) {
      if (started) {
        DialogFactory.createDialogBuilder(this)
          .y(filter ? Strings.filterEnabledTitle : Strings.filterDisabledTitle)
          .h(filter ? Strings.filterEnabledMessage : Strings.filterDisabledMessage)
          .v(Strings.ok)
          .x();
      }
    }

    /**
     * Only selections from picker whose option is a TimeDuration reach the presenter; anything
     * else is dropped.
     */
    @Override
    public void onItemSelected(final SingleChoiceAdapter adapter, final SelectableOption option) {
      if (adapter == picker
          && option.getOption() instanceof TimeDuration) {
        presenter.setSelectedWindow((TimeDuration)option.getOption());
      }
    }

    /**
     * Returns true only when something other than overlayPanel had focus, so a second tap in a row
     * returns false.
     */
    protected boolean hideKeyboard() {
      final View currentFocus = getScreenData().getCurrentFocus();
      if (currentFocus != null && currentFocus != binding.overlayPanel) {
        final InputMethodManager manager = (InputMethodManager)getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
          manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        currentFocus.clearFocus();
        // Moving focus to overlayPanel makes the check above fail on the next call.
        binding.overlayPanel.requestFocus();
        return true;
      }
      return false;
    }

    /**
     * The outing id and region are null when their extras are missing; the built component is
     * applied to the activity and then kept in the component field.
     */
    protected void initComponent(final GuardianAngelActivity activity) {
        final Integer outingId = getIntent().hasExtra("outingId")
                ? (Integer)getIntent().getSerializableExtra("outingId") : null;
            
        final RescueRegion region = getIntent().hasExtra("region")
            ? (RescueRegion)getIntent().getSerializableExtra("region") : null;
        
        // Defaults to false for intents built by createIntent or createIntentForOuting.
        final boolean displayWarning = getIntent().getBooleanExtra("displayWarning", false);
        
        final ViewConsumer component = App2.getInstance().getAppComponent().createGuardianAngelComponent(
          new GuardianAngelComponent.GuardianAngelModule(activity, outingId, region, displayWarning));
        component.accept(activity);
        this.component = component;
    }
}
