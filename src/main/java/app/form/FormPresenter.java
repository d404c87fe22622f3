/*
 * Drives a report form screen: it keeps the user's item choice, two yes/no answers, an address and
 * an optional photo, and pushes them to the attached FormView. On submit it bundles them with
 * device details into a PoiAedDataset and sends it through the SessionStore. Each selection has
 * two steps: a setPending call stages a value, applyPending copies it into the committed field and
 * shows it, and clearPending discards it. The address comes either from geocoding typed text or
 * from locating the device, and both paths show the result after a 500 ms delayed post. Most view
 * updates are guarded by hasModel(), so a result that arrives after detach can still change fields
 * such as address but touches no view.
 */
package app.form;

import format.AddressFormatter;

import datasets.PoiAedDataset;

import data.AddressRepository;
import data.SessionStore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.model.BooleanChoice;
import app.model.DisplayMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.usecase.ErrorLoggingCompletableObserver;
import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;

import presenterbase.ScreenPresenter;

import app.menu4.SelectableOption;
import app.display.ScreenMetrics;
import app.model2.LabelProvider;
import app.util.optional.Dms;

import playservices.PlayServicesUtil;
import imaging.BitmapScaler;

public class FormPresenter extends ScreenPresenter {

    /**
     * The collaborators from here down to networkManager are filled by FormPresenterInjector after
     * construction, so methods that use them need an instance built by FormPresenterFactory.get().
     */
    DeviceInfo dataStore;

    Context context;

    AddressFormatter addressFormatter;

    SessionStore submitter;

    /**
     * Only screenWidth() is used, as the target width of the on-screen photo preview in loadPhoto;
     * the upload copy uses a fixed 1600 instead.
     */
    ScreenMetrics compressor;

    AddressRepository repository;

    NetworkManager networkManager;

    /**
     * Option lists last sent to the view. addresses is replaced by each successful loadAddresses,
     * and the other two are rebuilt on every showOtherOptions or showFlagOptions call.
     */
    private List addresses;
    private List otherOptions;
    private List flagOptions;

    /**
     * Full-size image decoded by loadPhoto, where null means no photo. Scaled copies are made for
     * display and for upload, and this original is kept.
     */
    private Bitmap photo;
    private LabelProvider selectedItem;

    /**
     * Set when geocoding succeeds or a located point carries an address. Cleared on geocoding
     * failure or when location is unavailable in geocodeAddress. hasAddress() reports whether it
     * is set.
     */
    private Address address;

    /**
     * Committed yes/no answers, where null means the placeholder "no choice made" entry.
     */
    private BooleanChoice other;
    private BooleanChoice flag;

    /**
     * Staged choices that reach the committed fields only through the matching applyPending call.
     */
    private LabelProvider pendingItem;
    private BooleanChoice pendingOther;
    private BooleanChoice pendingFlag;

    /**
     * Opens the content Uri read-only through the ContentResolver and decodes it at full size.
     * Returns null when the resolver gives no descriptor, and lets IOException propagate to
     * loadPhoto.
     */
    private Bitmap loadBitmap(Uri uri) throws IOException {
        ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r");
        if (fd != null) {
            Bitmap image = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
            fd.close();
            return image;
        }

        return null;
    }

    /**
     * Requests the permission through the inherited binding and hands the Boolean result to a
     * PermissionResultCallback.
     */
    private void requestPermission(String permission) {
        binding.request(permission)
                .t(G9.b_2.d())
                .a(new PermissionResultCallback(this));
    }

    /**
     * Builds the three entries (placeholder, TRUE, FALSE), marks each checked by comparing it with
     * the committed flag, and then sends the list and the index to select to the view.
     */
    public void showFlagOptions() {
        List options = new ArrayList<>();
        // The first entry stands for "no choice made"
        options.add(SelectableOption.create(
                new SelectableOption.Label.StringResourceLabel(),
                flag == null
        ));
        options.add(SelectableOption.create(
                BooleanChoice.TRUE,
                flag != null && flag.equals(BooleanChoice.TRUE)
        ));
        options.add(SelectableOption.create(
                BooleanChoice.FALSE,
                flag != null && flag.equals(BooleanChoice.FALSE)
        ));
        flagOptions = options;

        // Index 0, the placeholder, is kept when flag is null. Otherwise the first entry whose
        // option equals flag wins, so flag TRUE gives index 1.
        int selectedIndex = 0;
        if (flag != null) {
            for (int i = 0; i < flagOptions.size(); i++)
                if (((SelectableOption) flagOptions.get(i)).getOption().equals(flag)) {
                    selectedIndex = i; break;
                }
        }

        if (hasModel()) {
            ((FormView)getModel()).showFlagChoices(flagOptions);
            ((FormView)getModel()).selectFlagOption(selectedIndex);
        }
    }

    public void clearPendingFlag() {
        pendingFlag = null;
    }

    /**
     * Commits whatever is pending, even null, which resets the answer to no choice. With no model
     * attached, nothing changes and the pending value is kept.
     */
    public void applyPendingFlag() {
        if (hasModel()) {
            flag = pendingFlag;
            pendingFlag = null;
            ((FormView)getModel()).showFlag(flag);
        }
    }

    /**
     * Requests options for the committed item. On success it notifies the repository, stores the
     * list, and selects the entry equal to selectedItem, or index 0 when nothing is selected or
     * nothing matches.
     */
    public void loadAddresses() {
        repository.getAddresses(selectedItem).d(new ErrorLoggingSingleObserver<List>() {
            @Override
            public void onSuccess(List selectableOptions) {
                super.onSuccess(selectableOptions);

                repository.onAddressesLoaded();

                addresses = selectableOptions;

                int selectedIndex = 0;
                if (selectedItem != null) {
                    for (int i = 0; i < addresses.size(); i++) {
                        if (((SelectableOption) addresses.get(i)).getOption().equals(selectedItem)) {
                            selectedIndex = i; break;
                        }
                    }
                }

                if (hasModel()) {
                    ((FormView)getModel()).showAddresses(addresses);
                    ((FormView)getModel()).selectAddressIndex(selectedIndex);
                }
            }
        });
    }

    public void clearPendingItem() {
        pendingItem = null;
    }

    /**
     * Same commit rule as applyPendingFlag, for the item. The pending item may be null.
     */
    public void applyPendingItem() {
        if (hasModel()) {
            selectedItem = pendingItem;
            pendingItem = null;
            ((FormView)getModel()).showSelectedItem(selectedItem);
        }
    }

    /**
     * Builds the dataset from the eight text fields plus the committed state, shows loading, and
     * submits it. Both completion and error clear loading before the outcome is reported.
     */
    public void submitReport(String description, String powerCutoff, String location, String unavailableReason,
        String parkingInfo, String openingHours, String email, String phone
    ) {
        // The upload copy is scaled with a fixed limit of 1600, independent of the screen; with no
        // photo, null is passed.
        Bitmap scaledPhoto = photo != null ? BitmapScaler.scale(photo, 1600) : null;

        // Device details include the network type and a "GMS" or "HMS" marker, chosen by whether
        // Play Services is available. getValue() is called on other and flag, so both must be
        // committed before this point.
        PoiAedDataset dataset = PoiAedDataset.create(
            Device.init(dataStore, networkManager.getNetworkType(), PlayServicesUtil.isAvailable(context) ? "GMS" : "HMS"),
            description, powerCutoff, location, address, unavailableReason, parkingInfo, selectedItem,
            other.getValue(), flag.getValue(), openingHours, scaledPhoto, email, phone
        );

        if (hasModel())
            ((FormView)getModel()).setLoading(true);

        submitter.submit(dataset).subscribe(new ErrorLoggingCompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();

                if (hasModel()) {
                    ((FormView)getModel()).setLoading(false);
                    ((FormView)getModel()).onReportSubmitted();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (hasModel()) {
                    ((FormView)getModel()).setLoading(false);
                    ((FormView)getModel()).onReportFailed();
                }
            }
        });
    }

    /**
     * The pending setters only stage a value; nothing reaches the view until the matching
     * applyPending call.
     */
    public void setPendingOther(BooleanChoice selection) {
        pendingOther = selection;
    }

    public void setPendingFlag(BooleanChoice selection) {
        pendingFlag = selection;
    }

    public void setPendingItem(LabelProvider selectedItem) {
        this.pendingItem = selectedItem;
    }

    /**
     * Mode passed to view.locate in locateCurrentAddress.
     */
    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    /**
     * Lets the view release its resources before the base class detaches it, while hasModel() can
     * still be true.
     */
    @Override
    public void detach() {
        if (hasModel()) ((FormView)getModel()).releaseResources();
        super.detach();
    }

    /**
     * Attaches through the base class first, so hasModel() already holds when onViewAttached runs.
     */
    public void bindView(FormView view) {
        super.attach(view); view.onViewAttached();
    }

    /**
     * Geocoding needs location enabled and the foreground permission; otherwise the address is
     * cleared and an error is shown. On success the address is stored at once, but its formatted
     * text appears only 500 ms later.
     */
    public void geocodeAddress(String address) {
        if (!view.isLocationEnabled() || !view.hasForegroundPermission()) {
            if (hasModel()) {
                this.address = null;
                ((FormView)getModel()).showLocationError();
            }
        } else if (hasModel()) {
            ((FormView)getModel()).setLocating(true);

            view.geocodeAddress(address)
                    .z(Z9.a_2.d())
                    .t(G9.b_2.d())
                    .a(new ErrorLoggingMaybeObserver<Address>() {
                        private void showAddress(Address address) {
                            if (hasModel()) {
                                ((FormView)getModel()).setLocating(false);
                                ((FormView)getModel()).showAddressText(addressFormatter.formatAddress(address, true));
                            }
                        }

                        @Override
                        public void onSuccess(Address address) {
                            super.onSuccess(address);
                            FormPresenter.this.address = address;
                            // postDelayed needs a Looper, and Looper.myLooper() is null on a
                            // thread without one, so the main Looper is used in that case.
                            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                                    .postDelayed(() -> showAddress(address), 500);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            FormPresenter.this.address = null;
                            if (hasModel()) {
                                ((FormView)getModel()).setLocating(false);
                                ((FormView)getModel()).showLocationError();
                            }
                        }
                    });
        }
    }

    /**
     * Works like geocodeAddress but starts from the device position in HIGH mode. The address is
     * replaced only when the result carries one and is not cleared on failure, so an earlier
     * address survives.
     */
    public void locateCurrentAddress() {
        if (!view.isLocationEnabled() || !view.hasForegroundPermission()) {
            if (hasModel()) {
                ((FormView)getModel()).setLocating(false);
                ((FormView)getModel()).showNoLocation();
            }
        } else {
            ((FormView)getModel()).setLocating(true);

            view.locate(getMode())
                    .z(Z9.a_2.d())
                    .t(G9.b_2.d())
                    .a(new ErrorLoggingMaybeObserver<Dms>() {
                        private void applyDms(Dms dms) {
                            if (hasModel()) {
                                ((FormView)getModel()).setLocating(false);

                                // A located point may carry no address; the previous address is
                                // then kept and the no-location message is shown.
                                if (dms.address != null) {
                                    address = (Address) dms.address;
                                    ((FormView)getModel()).showAddressText(addressFormatter.formatAddress((Address) dms.address, true));
                                } else {
                                    ((FormView)getModel()).showNoLocation();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Dms point) {
                            super.onSuccess(point);
                            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                                    .postDelayed(() -> applyDms(point), 500);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (hasModel()) {
                                ((FormView)getModel()).setLocating(false);
                                ((FormView)getModel()).showNoLocation();
                            }
                        }
                    });
        }
    }

    public boolean hasAddress() {
        return address != null;
    }

    /**
     * Same three-entry layout and index rule as showFlagOptions, applied to the other answer.
     */
    public void showOtherOptions() {
        List options = new ArrayList<>();
        // The first entry stands for "no choice made"
        options.add(SelectableOption.create(
                new SelectableOption.Label.StringResourceLabel(),
                other == null
        ));
        options.add(SelectableOption.create(
                BooleanChoice.TRUE,
                other != null && other.equals(BooleanChoice.TRUE)
        ));
        options.add(SelectableOption.create(
                BooleanChoice.FALSE,
                other != null && other.equals(BooleanChoice.FALSE)
        ));
        otherOptions = options;

        int selectedIndex = 0;
        if (other != null) {
            for (int i = 0; i < otherOptions.size(); i++)
                if (((SelectableOption) otherOptions.get(i)).getOption().equals(other)) {
                    selectedIndex = i; break;
                }
        }

        if (hasModel()) {
            ((FormView)getModel()).showOtherChoices(otherOptions);
            ((FormView)getModel()).selectOtherOption(selectedIndex);
        }
    }

    public void clearPendingOther() {
        pendingOther = null;
    }

    /**
     * Same commit rule as applyPendingFlag, for the other answer.
     */
    public void applyPendingOther() {
        if (hasModel()) {
            other = pendingOther;
            pendingOther = null;
            ((FormView)getModel()).showOther(other);
        }
    }

    /**
     * Any failure while opening or decoding leaves photo null, so the view shows no image rather
     * than an error. The preview is scaled to the screen width.
     */
    public void loadPhoto(Uri uri) {
        try {
            photo = loadBitmap(uri);
        } catch (Exception e) {
            photo = null;
        }

        if (hasModel()) {
            Bitmap scaledPhoto = photo != null ? BitmapScaler.scale(photo, compressor.screenWidth()) : null;
            ((FormView)getModel()).showPhoto(scaledPhoto);
        }
    }

    /**
     * Works as a toggle. With a photo present, the photo is dropped and the preview cleared.
     * Without one, image-read permission is requested, and the gallery opens only from the
     * permission callback.
     */
    public void togglePhoto() {
        if (hasModel()) {
            if (photo != null) {
                photo = null;
                ((FormView)getModel()).showPhoto(null);
            } else {
                Activity activityContext = ((FormView)getModel()).getScreenData();
                if (activityContext != null) {
                    // API 33 (TIRAMISU) and later need READ_MEDIA_IMAGES; older versions need
                    // READ_EXTERNAL_STORAGE.
                    String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                            android.Manifest.permission.READ_MEDIA_IMAGES : android.Manifest.permission.READ_EXTERNAL_STORAGE;
                    activityContext.runOnUiThread(() -> requestPermission(permission));
                }
            }
        }
    }
}
