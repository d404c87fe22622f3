/*
 * On attach builds five rows in a fixed order, each with a localized title from ResourceHelper and
 * an Intent made with the view's activity as Context, and hands them to the view. A tap asks the
 * view to start that row's Intent. Taps that arrive after detach are ignored because no model is
 * present.
 */
package partnerlist;

import android.content.Context;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.cz.ui.partners.auspices.PartnersAuspicesActivity;
import com.jalmetix.zachranka.cz.ui.partners.development.PartnersDevelopmentActivity;
import com.jalmetix.zachranka.cz.ui.partners.general.PartnersGeneralActivity;
import com.jalmetix.zachranka.cz.ui.partners.project.PartnersProjectActivity;
import com.jalmetix.zachranka.cz.ui.partners.mountainrescue.PartnersMountainRescueActivity;

import java.util.ArrayList;
import java.util.List;

import app.resources.ResourceHelper;
import presenterbase.BasePresenter;

/**
 * Lists the partner pages (project, general partner, mountain rescue partner, auspices,
 * development) and opens the page of a tapped row.
 */
public class PartnersPresenter extends BasePresenter<PartnersView> {

    private final ResourceHelper resources;

    public PartnersPresenter(ResourceHelper resources) {
        this.resources = resources;
    }

    @Override
    public void attach(PartnersView view) {
        super.attach(view);
        // The intents are built once per attach, bound to the activity returned at that moment.
        view.showPartners(buildItems(view.getBaseActivity()));
    }

    /**
     * Package-private and needs only a Context, so rows can be built without a view.
     */
    List<PartnerItem> buildItems(Context context) {
        List<PartnerItem> items = new ArrayList<>();
        items.add(new PartnerItem(resources.getString(R.string.partners_project), PartnersProjectActivity.newIntent(context)));
        items.add(new PartnerItem(resources.getString(R.string.partners_general), PartnersGeneralActivity.createIntent(context)));
        items.add(new PartnerItem(resources.getString(R.string.partners_zalrelio), PartnersMountainRescueActivity.newIntent(context)));
        items.add(new PartnerItem(resources.getString(R.string.partners_auspices), PartnersAuspicesActivity.createIntent(context)));
        items.add(new PartnerItem(resources.getString(R.string.partners_development), PartnersDevelopmentActivity.createIntent(context)));
        return items;
    }

    public void onPartnerClicked(PartnerItem item) {
        if (hasModel()) {
            getModel().openIntent(item.getIntent());
        }
    }
}
