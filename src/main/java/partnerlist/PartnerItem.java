/*
 * Immutable pair of a row label and a ready-made Intent: PartnersPresenter builds them, the
 * adapter shows the title and a tap starts the intent.
 */
package partnerlist;

import android.content.Intent;

/**
 * One row of the partners list: its title and the partner page it opens.
 */
public final class PartnerItem {

    private final String title;
    private final Intent intent;

    public PartnerItem(String title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }
}
