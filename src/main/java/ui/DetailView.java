/*
 * View contract for a screen that shows one Outing2, adding loading, empty, dialog, URL and
 * profile prompts to the NotificationView callbacks.
 */
package ui;

import outing2.Outing2;

public interface DetailView extends NotificationView {

    void showDialog( String title,  String message);

    void showLoading();

    void showItem( Outing2 outing);

    void showTitle( String title);

    void hideLoading();

    void showEmpty();

    void hideEmpty();

    void refresh();

    void openUrl(String url);

    void showProfileEditor();

    void showProfileRequired();
}
