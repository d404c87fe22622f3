/*
 * Static setters that write each injected dependency into ContactPresenter's package-private
 * fields. ContactPresenterFactory.get calls all five on every new instance. They do no checks, so
 * a null value simply leaves the field null.
 */
package app.contact;

import app.feedback.FeedbackService;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

public abstract class ContactPresenterInjector {

    public static void setResources(ContactPresenter target, ResourceHelper resources) {
        target.resources = resources;
    }

    public static void setProfileStore(ContactPresenter target, DeviceInfo profileStore) {
        target.profileStore = profileStore;
    }

    /**
     * The settingsStore field holds a PoiStore.
     */
    public static void setSettingsStore(ContactPresenter target, PoiStore settingsStore) {
        target.settingsStore = settingsStore;
    }

    public static void setUserStore(ContactPresenter target, UserStore userStore) {
        target.userStore = userStore;
    }

    public static void setRequestService(ContactPresenter target, FeedbackService requestService) {
        target.requestService = requestService;
    }
}
