package com.jalmetix.zachranka.core.ui.outing;

import card.CardComponent;
import app.callback.ViewConsumer;
import contactedit.ContactEditComponent;
import contacts.ContactsComponent;
import dagger.Provides;
import di.providers.AppModuleBase;
import map.MapComponent;
import app.model.RescueRegion;
import registration.RegistrationComponent;
import routepoint.RoutePointComponent;
import search.SearchComponent;

/**
 * Scope for the outing wizard. It exposes factories for the subcomponents its pages use.
 */
public interface OutingComponent extends ViewConsumer {

    SearchComponent createSearchComponent(SearchComponent.Arguments arguments);

    RoutePointComponent createRoutePointComponent(RoutePointComponent.Arguments arguments);

    ContactsComponent createContactsComponent(ContactsComponent.Arguments arguments);

    MapComponent createMapComponent(MapComponent.Arguments arguments);

    RegistrationComponent createRegistrationComponent(RegistrationComponent.Arguments arguments);

    CardComponent createCardComponent(CardComponent.Arguments arguments);

    ContactEditComponent createContactEditComponent(ContactEditComponent.Arguments arguments);

    /**
     * Built per activity from the intent extras. Both outingId and region are null when the wizard
     * is opened without extras.
     */
    class OutingArguments extends AppModuleBase {
        private final Integer outingId;

        private final RescueRegion region;

        OutingArguments(OutingActivity activity, Integer outingId, RescueRegion region) {
            super(activity);
            this.outingId = outingId;
            this.region = region;
        }

        /**
         * True only when there is no outing id to edit.
         */
        @Provides
        boolean isNew() {
            return outingId == null;
        }

        /**
         * Provides null for a new outing.
         */
        @Provides
        Integer getOutingId() {
            return outingId;
        }

        @Provides
        RescueRegion getRegion() {
            return region;
        }
    }
}
