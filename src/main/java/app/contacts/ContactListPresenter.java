/*
 * Drives the contact list screen: it reads and writes the ContactPerson list and a time window in
 * a GuardianAngelStore and shows them through a ContactListView. The store's isUpdated flag
 * chooses between two modes. In offline mode contacts are read-only with a start date, and
 * prepareFetch asks the remote source for an update. In edit mode contacts are added, replaced and
 * deleted through a selected index. onResume copies contacts and window from the current outing
 * once, then refreshes the location button and view. Use-case observers post view work to the
 * activity's UI thread, guarded by hasModel.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.OutingStore;

import G9.b_2;

import H9.s_2;
import H9.t_2;

import sync.ContactSyncer;

import app.data.ListResponse;
import app.dataset.DatasetProvider;
import app.dataset.GuardianAngelUpdate2;
import app.dataset.OutingDataset;
import app.duration.TimeDuration;
import app.guardian.GuardianAngelSetupUseCase;
import app.guardian.GuardianAngelUpdateUseCase;
import app.menu4.SelectableOption;
import app.model.AppRegionPreferences;
import app.model.LocationPermission;
import app.model.RescueRegion;

import guardian.angel.GuardianAngel2;

import outing2.Contact;
import outing2.Outing2;

import presenterbase.ScreenPresenter;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;

import timeutil.TimeConversions;

import yb.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactListPresenter extends ScreenPresenter {

    private static final int MINIMUM_RADIUS_HOURS = 1;
    private static final int MAXIMUM_RADIUS_HOURS = 12;
    private static final int RADIUS_STEP_HOURS = 1;
    private static final int MAX_VISIBLE_CONTACTS = 5;
    private static final int DEFAULT_RADIUS_HOURS = 6;
    /**
     * One hour in seconds. Besides bounding a window from below, it is the seconds-per-hour factor
     * in buildWindowOptions and syncContacts, so 6 hours becomes 21600 and 12 hours 43200.
     */
    private static final int MINIMUM_RADIUS_SECONDS = 3600;
    private static final int MAXIMUM_RADIUS_SECONDS = 43200;

    /**
     * Package-private, like the collaborators below, so ContactListPresenterInjector can set them
     * after construction; userId and filter may be null, which findCurrentProfile treats as no
     * outing.
     */
    Integer userId;
    boolean autoOpenEnabled;
    RescueRegion filter;

    GuardianAngelStore contactStore;
    GuardianAngelUpdateUseCase remoteSource;
    GuardianAngelSetupUseCase loader;
    ContactSyncer contactSyncer;
    OutingStore profileRepository;
    NotificationStore notificationRepository;
    Context context;

    /**
     * Set once a profile was synced or offline mode handled; it stays false while no outing
     * exists, so a later onResume tries again.
     */
    private boolean initialLoadDone = false;
    /**
     * Index of the contact being edited; null makes saveContact append.
     */
    private Integer selectedIndex;
    private TimeDuration selectedWindow;

    private Outing2 findCurrentProfile() {
        if (userId == null || filter == null) return null;
        return profileRepository.getOuting(userId, filter);
    }

    private void pushProfileChanges(Outing2 profile) {
        // Marked confirmed before sending, so the synced copy already carries the flag.
        profile.setConfirmed(true);
        contactSyncer.syncOuting(OutingDataset.create(profile, profile.resolver, true))
                .execute(new ErrorLoggingMaybeObserver() {
                    @Override
                    public void c(Object result) {
                        handleSaved((Outing2) result);
                    }

                    // After a successful sync the returned outing is written back with the
                    // original profile's resolver, and its guardian angel notification, if one is
                    // built, is marked displayed; the empty observers add no handling of their
                    // own.
                    public void handleSaved(Outing2 saved) {
                        super.c(saved);
                        profileRepository.updateOuting(saved, profile.resolver)
                                .b(new ErrorLoggingCompletableObserver() {
                                });
                        NotificationInfo notification = saved.buildGuardianAngelNotification(context);

                        if (notification != null) {
                            notification.setWasDisplayed(true);
                            notificationRepository.updateNotification(notification, false, true, notification.region)
                                    .b(new ErrorLoggingCompletableObserver() {
                                    });
                        }
                    }
                });
    }

    private RescueRegion defaultFilter() {
        RescueRegion region = view.resolveRegion() != null
                && view.resolveRegion().getRegion() != null
                ? view.resolveRegion().getRegion().getRescueRegion()
                : null;

        // A region resolved from the view is kept only if it is one of
        // AppRegionPreferences.alertRegions; a missing or unlisted region falls back to
        // RescueRegion.getDefault().
        if (region != null && AppRegionPreferences.alertRegions.contains(region)) return region;
        return RescueRegion.getDefault();
    }

    private boolean isOffline() {
        // Offline mode is exactly the store's isUpdated flag, read by syncIfNeeded, applyViewState
        // and prepareFetch.
        return contactStore.isUpdated();
    }

    private boolean hasSpaceForContact() {
        return getContacts().size() < MAX_VISIBLE_CONTACTS;
    }

    private boolean isFilterUnsupported(RescueRegion filter) {
        // True when the region is not in AppRegionPreferences.alertRegions; fetchNearbyContacts
        // passes this straight to setFilterEnabled.
        return !AppRegionPreferences.alertRegions.contains(filter);
    }

    private TimeDuration currentWindow() {
        return TimeDuration.of(contactStore.getCounter());
    }

    private boolean isCurrentWindow(TimeDuration option) {
        return option.getSeconds() == currentWindow().getSeconds();
    }

    private int indexOfSelected(List options) {
        int index = 0;

        for (; index < options.size(); index++) {
            if (((SelectableOption) options.get(index)).isSelected()) break;
        }

        // With no selected option the loop ends at size, which is reset to 0; an empty list gives
        // 0 as well. Example: options of 1 to 12 hours with 6 selected give 5.
        if (index >= options.size()) index = 0;
        return index;
    }

    private List buildWindowOptions() {
        List options = new ArrayList();

        // Builds twelve options, 3600 to 43200 seconds, each marked selected when it equals the
        // window read from the store's counter, so a counter of 21600 marks the sixth.
        for (int hour = MINIMUM_RADIUS_HOURS; hour <= MAXIMUM_RADIUS_HOURS; hour += RADIUS_STEP_HOURS) {
            TimeDuration option = TimeDuration.of(hour * MINIMUM_RADIUS_SECONDS);
            options.add(SelectableOption.create(option, isCurrentWindow(option)));
        }

        return options;
    }

    private void syncIfNeeded() {
        Outing2 profile = findCurrentProfile();
        if (profile == null || initialLoadDone) return;

        if (isOffline()) {
            // Offline, contacts are not overwritten from the outing; the map opens only if
            // auto-open was injected true and a view is attached.
            if (hasModel() && autoOpenEnabled) ((ContactListView) getModel()).openMap();
        } else {
            syncContacts(profile);
        }

        initialLoadDone = true;
    }

    private boolean canShareLocation() {
        return binding.isAllowed(LocationPermission.LOCATION_ALWAYS) && !getContacts().isEmpty();
    }

    private void syncContacts(Outing2 profile) {
        g_2 start = profile.getStartTime();
        g_2 end = profile.getEndTime();
        // Span between start and end in seconds, six hours when either is missing, kept within one to twelve hours
        long duration = start != null && end != null
                ? Cb.b_2.SECONDS.d(start, end)
                : (long) DEFAULT_RADIUS_HOURS * MINIMUM_RADIUS_SECONDS;
        // Example: a 20-minute outing gives 1200, raised to 3600; a 15-hour one gives 54000, cut
        // to 43200; a missing end gives 21600.
        duration = Math.max(duration, MINIMUM_RADIUS_SECONDS);
        duration = Math.min(duration, MAXIMUM_RADIUS_SECONDS);
        contactStore.setRadius((int) TimeDuration.roundUpToHours(duration));
        // Replaces the stored contacts with one ContactPerson per outing contact, in the outing's
        // order, so contacts edited in the store are dropped.
        List contacts = new ArrayList();

        for (Contact contact : profile.getContacts()) {
            contacts.add(ContactPerson.create(contact));
        }

        contactStore.setContacts(contacts);
    }

    private List getContacts() {
        return contactStore.getContacts();
    }

    private void saveContacts(List contacts) {
        contactStore.setContacts(contacts);
    }

    private g_2 getStartDate() {
        return contactStore.getUpdatedAt();
    }

    private Integer getStoredId() {
        return contactStore.getStatus();
    }

    private void fetchRemote(GuardianAngelUpdate2 request, t_2 emitter) {
        remoteSource.withRequest(request).execute(new SaveObserver(this, emitter));
    }

    private void checkLocationPermission(LocationPermission permission) {
        binding.requestPermission(permission)
                .t(b_2.d())
                .a(new PermissionObserver(this));
    }

    private void applyViewState() {
        if (!hasModel()) return;
        ((ContactListView) getModel()).setOfflineMode(isOffline());
        ((ContactListView) getModel()).showSelectedWindow(currentWindow());

        // Offline shows the read-only list with its start date. Otherwise it shows the editable
        // list, with adding allowed below five contacts, and the sharing switch. Example: five
        // stored contacts give canAdd false.
        if (isOffline()) {
            ((ContactListView) getModel()).showContactsList(getContacts());
            ((ContactListView) getModel()).showStartDate(getStartDate());
        } else {
            ((ContactListView) getModel()).showContacts(getContacts(), hasSpaceForContact());
            ((ContactListView) getModel()).setSharingEnabled(canShareLocation());
        }
    }

    private void updateLocationButton() {
        if (!hasModel()) return;
        ((ContactListView) getModel()).setLocationButtonVisible(!binding.isAllowed(LocationPermission.LOCATION_ALWAYS));
    }

    static void refreshViewState(ContactListPresenter presenter) {
        presenter.applyViewState();
    }

    static void refreshLocationButton(ContactListPresenter presenter) {
        presenter.updateLocationButton();
    }

    public s_2 prepareFetch() {
        // Without a view, outside offline mode or without a stored id, no request is sent and the
        // value built from a bare Throwable is returned instead.
        if (!hasModel()) return s_2.m(new Throwable());
        Integer id = getStoredId();

        // The request carries the stored id, true and the store's model; loading is turned on here
        // and off again by SaveObserver.
        if (isOffline() && id != null) {
            GuardianAngel2 model = contactStore.getModel();
            GuardianAngelUpdate2 request = GuardianAngelUpdate2.create(id, true, model);
            ((ContactListView) getModel()).setLoading(true);
            return s_2.f(emitter -> fetchRemote(request, emitter));
        }

        return s_2.m(new Throwable());
    }

    public void fetchContacts() {
        prepareFetch().a(new ErrorLoggingMaybeObserver() {
        });
    }

    public void fetchNearbyContacts() {
        if (!hasModel()) return;
        RescueRegion region = filter != null ? filter : defaultFilter();

        // The request model starts from the stored model's empty(), stamped with now as both start
        // date and last update, plus the user id and region.
        GuardianAngel2 model = contactStore.getModel()
                .empty()
                .withStartDate(TimeConversions.now())
                .withOutingId(userId)
                .withRegion(region)
                .withLastUpdate(TimeConversions.now());

        Location location = view.getLocation();
        // The current location, when known, is sent as a one-element mutable list; without it the
        // model goes out with no location added.
        DatasetProvider request = DatasetProvider.create(location != null
                ? model.withLocations(new ArrayList(Collections.singletonList(location)))
                : model);

        ((ContactListView) getModel()).setLoading(true);
        final RescueRegion selectedRegion = region;
        loader.withRequest(request).execute(new ErrorLoggingMaybeObserver() {
            @Override
            public void c(Object result) {
                handleContacts((ListResponse) result);
            }

            public void handleContacts(ListResponse response) {
                super.c(response);
                // On success the request's source model is stored with the response's count as id,
                // its created time as start date and its total as outing id, and that created time
                // is kept as last seen for the region.
                contactStore.save(request.getSource()
                        .withId(response.getCount())
                        .withStartDate(response.getCreated())
                        .withOutingId(response.getTotal()));
                contactStore.putLastSeen(selectedRegion, response.getCreated());
                Outing2 profile = findCurrentProfile();
                // An outing not yet confirmed is synced now through pushProfileChanges.
                if (profile != null && !profile.isConfirmed()) pushProfileChanges(profile);

                // View work is posted to the activity's UI thread, and each posted step checks
                // hasModel again because the view may detach before it runs.
                if (hasModel()) {
                    ((ContactListView) getModel()).getScreenData().runOnUiThread(this::finishAfterFilter);
                }
            }

            private void finishAfterFilter() {
                if (hasModel()) {
                    ((ContactListView) getModel()).setLoading(false);
                    ((ContactListView) getModel()).setFilterEnabled(isFilterUnsupported(selectedRegion));
                    applyViewState();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                if (hasModel()) {
                    ((ContactListView) getModel()).getScreenData().runOnUiThread(this::finishAfterError);
                }
            }

            private void finishAfterError() {
                if (hasModel()) {
                    ((ContactListView) getModel()).setLoading(false);
                    ((ContactListView) getModel()).showError();
                    applyViewState();
                }
            }
        });
    }

    public void refreshFromRemote() {
        Outing2 profile = findCurrentProfile();
        if (profile == null) return;

        prepareFetch().a(new ErrorLoggingMaybeObserver() {
            @Override
            public void c(Object result) {
                handleRemoteResult((ListResponse) result);
            }

            public void handleRemoteResult(ListResponse response) {
                super.c(response);
                // After the remote update succeeds, the outing's contacts and radius are copied
                // into the store again before the view is redrawn.
                syncContacts(profile);
                if (!hasModel()) return;
                ((ContactListView) getModel()).getScreenData().runOnUiThread(this::applyViewStateOnUi);
            }

            private void applyViewStateOnUi() {
                applyViewState();
            }
        });
    }

    public void onLocationRequested() {
        if (!hasModel()) return;

        // The order matters: the rationale comes first if the permission can no longer be
        // requested, then the runtime prompt, and only then the direct check.
        if (!binding.canRequest(LocationPermission.LOCATION_ALWAYS)) {
            ((ContactListView) getModel()).showPermissionRationale();
        } else if (binding.needsRuntimeCheck(LocationPermission.LOCATION_ALWAYS)) {
            ((ContactListView) getModel()).requestPermission(LocationPermission.LOCATION_ALWAYS);
        } else {
            postPermissionCheck(LocationPermission.LOCATION_ALWAYS);
        }
    }

    public void onPermissionResult(LocationPermission permission) {
        postPermissionCheck(permission);
    }

    private void postPermissionCheck(LocationPermission permission) {
        if (!hasModel()) return;
        Activity activity = ((ContactListView) getModel()).getScreenData();
        if (activity == null) return;
        activity.runOnUiThread(() -> checkLocationPermission(permission));
    }

    public void loadWindowOptions() {
        if (!hasModel()) return;
        // Resets the pending choice to the stored window, so applying without a new pick changes
        // nothing.
        selectedWindow = currentWindow();
        List options = buildWindowOptions();
        ((ContactListView) getModel()).showWindowOptions(options, indexOfSelected(options));
    }

    public void setSelectedWindow(TimeDuration option) {
        selectedWindow = option;
    }

    public void applySelectedWindow() {
        if (selectedWindow == null || isCurrentWindow(selectedWindow)) return;
        contactStore.setRadius(selectedWindow.getSeconds());
        if (hasModel()) ((ContactListView) getModel()).showSelectedWindow(selectedWindow);
    }

    public void selectContact(int position) {
        if (!hasModel()) return;
        List contacts = getContacts();

        if (position < contacts.size()) {
            selectedIndex = position;
            ((ContactListView) getModel()).showSelectedContact((ContactPerson) contacts.get(position));
        }
    }

    public void clearSelection() {
        if (!hasModel()) return;
        selectedIndex = null;
        ((ContactListView) getModel()).showSelectedContact(null);
    }

    public void saveContact(ContactPerson contact) {
        if (!hasModel()) return;
        List contacts = getContacts();
        // Without a selection the contact is appended; with one it replaces that entry. Example:
        // three contacts and no selection add at index 3, and a selection of 1 overwrites the
        // second. The selection is kept, so a later save replaces the same entry again.
        int position = selectedIndex == null ? contacts.size() : selectedIndex;
        if (selectedIndex == null) contacts.add(position, contact);
        else contacts.set(position, contact);
        saveContacts(contacts);
        applyViewState();
    }

    public void deleteSelectedContact() {
        if (!hasModel()) return;

        if (selectedIndex != null) {
            List contacts = getContacts();
            // The int cast picks List.remove(int index); passing the Integer itself would call
            // remove(Object) and look for an equal element instead.
            contacts.remove((int) selectedIndex);
            selectedIndex = null;
            saveContacts(contacts);
            applyViewState();
        }
    }

    public void attachView(ContactListView view) {
        super.attach(view);
        view.setLoading(false);
    }

    @Override
    public void detach() {
        super.detach();
    }

    // The screen is gone: the view is let go.
    public void release() {
        detach();
    }

    public void onResume() {
        // Syncing first means the state drawn last already holds the outing's contacts and window.
        syncIfNeeded();
        updateLocationButton();
        applyViewState();
    }
}
