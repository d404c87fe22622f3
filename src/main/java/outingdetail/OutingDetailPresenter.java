/*
 * The screen flow is resume, then load: load fetches the outing by the injected id and region,
 * shows it, then fills the detail rows asynchronously through OverviewLoader. The loaded outing is
 * cached in a field that leave, removeOuting, reload, delete and row clicks all work on, so they
 * do nothing before a load has found it. Store updates and deletes share closeWhenDone, which
 * closes the screen on success and passes the view to each caller's own failure action. Deleting
 * runs in order: server delete, then cancelling the confirm and guardian angel reminders, then
 * removing the stored row.
 */
package outingdetail;

import alarm.AlarmHandler;

import android.content.Context;

import app.dataset.OutingDataset;
import app.emergency3.OutingMessage;
import app.model.RescueRegion;
import app.outing.detail.OutingDetailItem;
import app.outing.detail.OutingDetailRow;
import app.overview.OverviewLoader;
import app.overview.SessionRefresher;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import java.util.List;

import javax.inject.Inject;

import outing2.Outing2;
import presenterbase.BasePresenter;
import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;
import mountainrescue.view.OutingDetailCallbacks;

/**
 * Loads one stored outing for the detail screen. Confirming the end ("leave") goes to the server
 * first; if that fails the user is offered to confirm by SMS, and a sent SMS confirms it locally.
 */
public class OutingDetailPresenter extends BasePresenter<OutingDetailView> implements OutingDetailCallbacks {
    /** Row id of the status line that OverviewLoader builds from the guardian angel flags. */
    private static final int STATUS_ROW_ID = 7;

    private final OutingStore outingStore;
    private final OverviewLoader overviewLoader;
    private final OutingMessage formatter;
    /**
     * The outing id and the region together address the outing in the store for every read, update
     * and delete.
     */
    private final int outingId;
    private final RescueRegion region;
    private final SessionRefresher serverDelete;
    private final AlarmHandler alarms;
    private final Context context;
    /**
     * Null until load finds the outing; every action below checks it first.
     */
    private Outing2 outing;

    @Inject
    public OutingDetailPresenter(OutingStore outingStore, OverviewLoader overviewLoader, OutingMessage formatter, int outingId, RescueRegion region,
                                 SessionRefresher serverDelete, AlarmHandler alarms, Context context) {
        this.outingStore = outingStore;
        this.overviewLoader = overviewLoader;
        this.formatter = formatter;
        this.outingId = outingId;
        this.region = region;
        this.serverDelete = serverDelete;
        this.alarms = alarms;
        this.context = context;
    }

    public void attachView(OutingDetailView view) {
        super.attach(view);
    }

    public void detachView() {
        // Disposed before detaching; the rows callback also checks hasModel in case a result still
        // arrives.
        overviewLoader.dispose();
        super.detach();
    }

    public void resume() {
        load();
    }

    /** Reads the outing from the store; a missing one shows the error instead of the rows. */
    private void load() {
        // Without a view nothing is loaded, and the cached outing stays as it was.
        if (!hasModel())
            return;
        // Read again on every resume, so edits made in the wizard show up on return.
        outing = outingStore.getOuting(outingId, region);
        if (outing == null) {
            getModel().showError();
            return;
        }
        getModel().showLoading(false);
        getModel().showDetail(outing);
        overviewLoader.setProfile(outing).execute(new ErrorLoggingMaybeObserver<List<OutingDetailItem>>() {
            @Override
            public void onResult(List<OutingDetailItem> items) {
                if (hasModel())
                    getModel().showItems(items);
            }
        });
    }

    /** The outing is edited again in the wizard. */
    public void retry() {
        // Needs both a view and a loaded outing.
        if (hasModel() && outing != null)
            getModel().openOuting(outing);
    }

    /** Confirms the end of the outing on the server; a failure offers the SMS confirmation. */
    public void leave() {
        if (outing == null)
            return;
        if (hasModel())
            getModel().showLoading(true);
        outing.setConfirmed(true);
        // Success closes the screen. Failure clears loading and calls promptDelete, which offers
        // the SMS confirmation.
        outingStore.updateOuting(outing, region).b(closeWhenDone(view -> {
            view.showLoading(false);
            view.promptDelete();
        }));
    }

    /** Sends the confirmation SMS to the region's recipients; none means the confirmation failed. */
    public void removeOuting() {
        if (!hasModel() || outing == null)
            return;
        outing.setConfirmed(true);
        // The same dataset supplies both the recipients and the message text.
        OutingDataset dataset = OutingDataset.create(outing, region, true);
        String recipients = dataset.getPolicy().getSettings().getRecipients();
        // With no recipients there is nowhere to send, so the view reports failure instead of
        // opening the SMS screen.
        if (recipients.isEmpty())
            getModel().onRemovalFailed();
        else
            getModel().sendSms(recipients, formatter.buildMessage(dataset));
    }

    /** After the SMS screen: true stores the outing as confirmed, false just reloads. */
    public void reload(boolean smsSent) {
        // A cancelled SMS, or no cached outing, only refreshes the screen from the store.
        if (!smsSent || outing == null) {
            load();
            return;
        }
        outing.setConfirmed(true);
        // Differs from leave only on failure: it reports onRemovalFailed instead of prompting
        // again.
        outingStore.updateOuting(outing, region).b(closeWhenDone(OutingDetailView::onRemovalFailed));
    }

    /**
     * Deletes the outing on the server, then its stored row and pending reminders, and closes the
     * screen; a failure shows the error.
     */
    public void delete() {
        if (outing == null)
            return;
        if (hasModel())
            getModel().showLoading(true);
        // Built up front so that a server failure and a failed local delete both report through
        // this one observer.
        ErrorLoggingCompletableObserver done = closeWhenDone(view -> {
            view.showLoading(false);
            view.showError();
        });
        serverDelete.withDependencies(outing, region).execute(new ErrorLoggingCompletableObserver() {
            @Override
            public void a() {
                // Reminders are cancelled only after the server delete succeeds; a null
                // notification from either builder is skipped.
                cancelReminders(outing.buildConfirmNotification(context));
                cancelReminders(outing.buildGuardianAngelNotification(context));
                // The screen closes only once the stored row is gone.
                outingStore.deleteOuting(outingId, region).b(done);
            }

            @Override
            public void onError(Throwable throwable) {
                // Forwarded to done, so the failure is handled there once and the view shows the
                // error.
                done.onError(throwable);
            }
        });
    }

    private void cancelReminders(NotificationInfo reminder) {
        if (reminder != null)
            alarms.cancel(reminder);
    }

    /** Closes the screen once the store call succeeds; a failure is handed to the view as given. */
    private ErrorLoggingCompletableObserver closeWhenDone(java.util.function.Consumer<OutingDetailView> onFailure) {
        return new ErrorLoggingCompletableObserver() {
            @Override
            public void a() {
                // onLeaveFinished(true) is the success signal for leave, reload and delete alike.
                if (hasModel())
                    getModel().onLeaveFinished(true);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (hasModel())
                    onFailure.accept(getModel());
            }
        };
    }

    /** The status row opens the guardian angel screen for this outing. */
    @Override
    public void onRowClicked(OutingDetailRow row) {
        // Example: a click on a row whose getId() is 7 opens the guardian angel screen, and any
        // other id does nothing.
        if (hasModel() && outing != null && row.getId() == STATUS_ROW_ID)
            getModel().openGuardianAngel(outing);
    }
}
