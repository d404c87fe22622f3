/*
 * Hosts the outing book screen: the injected adapter shows the outings and the presenter gets the
 * lifecycle events. onCreate sets up the list and attaches the screen, onResume asks the presenter
 * to reload and to check for a guardian angel notification, and onDestroy detaches. Notification
 * dialogs send their button presses back to the presenter through OutingBookNotificationListener.
 * onCreate uses presenter and adapter, so OutingBookBaseActivityInjector must set them first.
 */
package outing;

import application.App2;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.contacts.GuardianAngelActivityBase;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.ScreenLayoutBinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.book.OutingBookActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailActivity;

import java.util.List;

import outing2.Outing2;

public abstract class OutingBookBaseActivity extends BaseTransitionActivity implements OutingBookView {
  OutingBookPresenter presenter;

  ResourceHelper resources;

  OutingBookAdapter adapter;

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, OutingBookActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing OutingBookActivity in the task forward and
    // finishes the activities above it, instead of stacking a second copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  private void onBackClicked(View view) {
    // The form opened without an outing id builds a fresh outing (OutingPresenter), so no held draft needs clearing.
    startActivity(OutingActivity.createIntent(this));
  }

  private void onOutingOverviewClicked(View view) {
    getOnBackPressedDispatcher().onBackPressed();
  }

  /**
   * Sends a focus accessibility event on errorText so a screen reader announces it; onCreate posts
   * this call after a 500 ms delay.
   */
  private void announceList() {
    ((ScreenLayoutBinding) binding).errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
  }

  private void showNotification(NotificationInfo notification) {
    notification.buildDialog(this, new OutingBookNotificationListener(this)).x();
  }

  @Override public void showGuardianAngel(Outing2 outing) {
    startActivity(GuardianAngelActivityBase.createIntentWithWarning(this, outing, true));
  }

  @Override protected ScreenLayoutBinding inflateBinding(LayoutInflater inflater) {
    return ScreenLayoutBinding.inflate(inflater);
  }

  protected void setupList() {
    ((ScreenLayoutBinding) binding).list.setLayoutManager(new LinearLayoutManager(this));
    ((ScreenLayoutBinding) binding).list.setAdapter(adapter);
  }

  protected void setupSubscription(OutingBookActivity activity) {
    // Wraps the activity in an OutingBookActivityHolder for the app component's plus call; the
    // resulting consumer is given the activity and kept in component.
    ViewConsumer subscription = App2.getInstance().getComponent().plus(new OutingBookSubscription.OutingBookActivityHolder(activity));
    subscription.accept(activity);
    this.component = subscription;
  }

  @Override public void setLoadingState(boolean active, boolean hasData) {
    // While loading, only the indicator is visible, whatever hasData says. Afterwards either the
    // list with its header or the empty text is shown. INVISIBLE keeps the layout space of the
    // hidden views.
    if (active) {
      ((ScreenLayoutBinding) binding).loadingIndicator.setVisibility(View.VISIBLE);
      ((ScreenLayoutBinding) binding).list.setVisibility(View.INVISIBLE);
      ((ScreenLayoutBinding) binding).header.setVisibility(View.INVISIBLE);
      ((ScreenLayoutBinding) binding).emptyText.setVisibility(View.INVISIBLE);
    } else {
      ((ScreenLayoutBinding) binding).loadingIndicator.setVisibility(View.INVISIBLE);

      if (hasData) {
        ((ScreenLayoutBinding) binding).emptyText.setVisibility(View.INVISIBLE);
        ((ScreenLayoutBinding) binding).list.setVisibility(View.VISIBLE);
        ((ScreenLayoutBinding) binding).header.setVisibility(View.VISIBLE);
      } else {
        ((ScreenLayoutBinding) binding).emptyText.setVisibility(View.VISIBLE);
        ((ScreenLayoutBinding) binding).list.setVisibility(View.INVISIBLE);
        ((ScreenLayoutBinding) binding).header.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override public void showOutings(List outings) {
    adapter.setOutings(outings);
  }

  @Override public BaseTransitionActivity getScreenData() {
    return this;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(ResourceIds.outing_book_title);
    // The list gets its adapter before the presenter is attached, so outings delivered later
    // through showOutings have a place to go.
    setupList();
    presenter.attachView(this);

    // Falls back to the main looper when the current thread has none.
    Handler mainHandler = new Handler((Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper());
    mainHandler.postDelayed(() -> announceList(), 500);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override public void openOutingDetail(Outing2 outing) {
    startActivity(OutingDetailActivity.createIntent(this, outing.getId(), outing.resolver));
  }

  @Override public boolean onNotificationReceived(NotificationInfo notification) {
    // Returns false while the screen isn't started. The presenter then leaves its guardian angel
    // flag unset and can offer the notification again on the next resume.
    if (started) {
      runOnUiThread(() -> showNotification(notification));
      return true;
    } else {
      return false;
    }
  }

  /**
   * Sets errorText in raw pixels to the smaller of title_text_size and title_text_size_limit
   * divided by the font scale. With 60 and 72, scale 1.0 gives 60 and scale 1.5 gives 48.
   */
  @Override protected void onConfigChanged(Configuration newConfig) {
    super.onConfigChanged(newConfig);
    ((ScreenLayoutBinding) binding).errorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resources.getDimensionPixelSize2(DimenIds.title_text_size), resources.getDimensionPixelSize2(DimenIds.title_text_size_limit)  / newConfig.fontScale));
  }

  /**
   * submitButton sends a back press through the dispatcher, and tapping container opens the outing
   * form through onBackClicked.
   */
  @Override protected void initData() {
    super.initData();
    ((ScreenLayoutBinding) binding).submitButton.setOnClickListener(view -> onOutingOverviewClicked(view));
    ((ScreenLayoutBinding) binding).container.setOnClickListener(view -> onBackClicked(view));
  }
}
