/*
 * What ContactListPresenter asks of its screen: loading and error display, read-only and editable
 * contact lists, window options and location permission prompts; the activity comes from
 * ScreenContext.
 */
package app.contacts;

import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import app.duration.TimeDuration;
import app.model.LocationPermission;

import presenterbase.ScreenContext;

import yb.g_2;

import java.util.List;

public interface ContactListView extends ScreenContext {
    void setLocationButtonVisible(boolean visible);
    void setOfflineMode(boolean offline);
    void openMap();
    void showStartDate(g_2 date);
    void setSharingEnabled(boolean enabled);
    void showSelectedWindow(TimeDuration window);
    void showSelectedContact(ContactPerson contact);
    void showContacts(List contacts, boolean canAdd);
    void showContactsList(List contacts);
    void setLoading(boolean loading);
    void showError();
    /**
     * The second argument is the index of the option to preselect.
     */
    void showWindowOptions(List options, int window);
    void requestPermission(LocationPermission permission);
    void showPermissionRationale();
    void setFilterEnabled(boolean enabled);
}
