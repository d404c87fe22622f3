/*
 * Asks the Play update service whether a newer build exists and exposes the answer as a one-value
 * stream of booleans. It relies on the metadata cache in AppUpdateCheckerBase. When isUpdateStale
 * reports true, the cached answer is emitted without querying the service. Otherwise a successful
 * query refreshes the cache and emits the recomputed answer; failure or cancellation emits false.
 * check reads only the cache and shows a dialog when it says an update exists.
 */
package update;

import reactive.Stream;
import reactive.StreamEmitter;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.jalmetix.zachranka.core.data.model.common.AppMetadata;

import org.greenrobot.eventbus.EventBus;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import app.model.wrapper.AppMetadataHolder;
import timeutil.TimeConversions;

public class AppUpdateChecker extends AppUpdateCheckerBase {

    private final AppUpdateManager appUpdateManager;

    public AppUpdateChecker(Context context) {
        appUpdateManager = AppUpdateManagerFactory.create(context);
    }

    private void handleUpdateResult(StreamEmitter emitter, AppUpdateInfo result) {
        // 2 means an update is available
        if (result.updateAvailability() == 2) {
            boolean isChanged;
            // Records the offered version code, the installed code and the current time.
            AppMetadata metadata = AppMetadata.create(
                    result.availableVersionCode(),
                    getVersionCode(),
                    TimeConversions.now()
            );
            // Runs before cacheMetadata so the comparison is against the old record; an event is
            // posted only on the first record or when the offered version differs from it.
            if (isMetadataChanged(metadata)) {
                EventBus.getDefault().post(new AppMetadataHolder(metadata));
            }
            cacheMetadata(metadata);
            // Read back from the new record, so this is true when the offered code exceeds the
            // installed one.
            isChanged = isUpdateAvailable();
            emitter.emit(isChanged);
        } else {
            // No update offered: the cached record is left unchanged.
            emitter.emit(Boolean.FALSE);
        }
    }

    private void checkForUpdate(StreamEmitter emitter) {
        if (isUpdateStale()) {
            boolean result = isUpdateAvailable();
            emitter.emit(result);
            return;
        }
        // Each of the success, failure and cancel listeners emits exactly one boolean.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(result -> handleUpdateResult(emitter, result))
                .addOnFailureListener(e -> emitter.emit(Boolean.FALSE))
                .addOnCanceledListener(() -> emitter.emit(Boolean.FALSE));
    }

    public Stream createUpdateTask() {
        return Stream.create(emitter -> this.checkForUpdate(emitter));
    }

    /**
     * Offers the store page when a newer version is known; nothing is shown otherwise.
     */
    public void check(Context context) {
        if (!isUpdateAvailable()) {
            return;
        }
        // The positive button opens the store through openStore; no handler is attached to the
        // negative one.
        AlertDialogBuilder.with(context)
                .title(R.string.info_update_title)
                .content(R.string.info_update_content)
                .positiveText(R.string.info_update_positive)
                .negativeText(R.string.info_update_negative)
                .onPositive((dialog, which) -> openStore(context))
                .x();
    }
}
