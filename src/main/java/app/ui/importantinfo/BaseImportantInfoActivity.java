/*
 * Abstract activity for an important-info message shown in a ToolbarDialogBinding layout. It has
 * three controls: the header icon goes back, the negative button opens an explanatory dialog, and
 * the positive button closes the screen and then posts profile events on the EventBus. The
 * presenter is attached in onCreate and detached in onDestroy. The resources and presenter30
 * fields must be filled in by ImportantInfoInjector before onCreate. On a configuration change the
 * message text size is recomputed from the current font scale.
 */
package app.ui.importantinfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import app.base2.BaseTransitionActivity;
import app.emergency3.DialogFactory;
import app.model.DeepLinkScreen;
import app.model.wrapper.ProfileFollowUpEvent;
import app.model.wrapper.QueryHolder;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.ToolbarDialogBinding;

import com.jalmetix.zachranka.core.ui.importantinfo.ImportantInfoActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseImportantInfoActivity extends BaseTransitionActivity<ToolbarDialogBinding> implements ImportantInfoView {

    /**
     * Package-private so that ImportantInfoInjector can assign it. It is read in onConfigChanged.
     */
    ResourceHelper resources;
    /**
     * Assigned by ImportantInfoInjector. It must be non-null before onCreate, which calls attach
     * on it.
     */
    ImportantInfoPresenter presenter30;
    /**
     * Builds an explicit Intent for ImportantInfoActivity, which the caller then uses to start the
     * screen.
     */
    public static Intent createIntent(Context context) {
        return new Intent (context, ImportantInfoActivity.class);
    }
    /**
     * Sends a focus event to the message text so that an active screen reader moves to it.
     */
    private void requestAccessibilityFocus() {
        binding.messageText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void onBackClicked(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onInfoDialogClicked(View v) {
        // Only resource ids are passed to the DialogFactory builder. Nothing here reacts to the
        // user's answer.
        DialogFactory.createDialogBuilder(this)
                .y(ResourceIds.important_info_dialog_title)
                .h(ResourceIds.important_info_dialog_message)
                .v(ResourceIds.dialog_positive)
                .x();
    }

    private void onProfileClicked(View v) {
        // The screen starts closing first. Both events are posted later on the current looper, or
        // on the main looper if this thread has none.
        finishAfterTransition();
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.PROFILE));
            // The follow-up event is posted 200 ms after the profile query, which is 700 ms after
            // the tap, so subscribers on this looper receive the query first.
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
                EventBus.getDefault().post(new ProfileFollowUpEvent());
            }, 200L);
        }, 500L);
    }

    @Override
    protected ToolbarDialogBinding inflateBinding(LayoutInflater layoutInflater) {
        return ToolbarDialogBinding.inflate(layoutInflater);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach here is paired with detach in onDestroy.
        this.presenter30.attach(this);
        // Focus is requested 500 ms later rather than immediately, giving the screen time to show
        // before the focus event is sent.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> requestAccessibilityFocus(), 500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter30.detach();
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX. The size is the base dimension divided by
        // fontScale, capped at the max dimension. For example, with a base of 48 px and a max of
        // 40 px: fontScale 1.5 gives 32 px, while fontScale 0.8 gives 60 px, which is capped to 40
        // px.
        this.binding.messageText.setTextSize(0, Math.min(this.resources.getDimensionPixelSize2(DimenIds.important_info_text_size_max), this.resources.getDimensionPixelSize2(DimenIds.important_info_text_size) / configuration.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        // Back goes through the OnBackPressedDispatcher, so registered back callbacks still run.
        this.binding.headerIcon.setOnClickListener(v -> onBackClicked(v));
        this.binding.negativeButton.setOnClickListener(v -> onInfoDialogClicked(v));
        this.binding.positiveButton.setOnClickListener(v -> onProfileClicked(v));
    }
}
