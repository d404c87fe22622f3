/*
 * Turns an Android Address into one display line of the form "street, place". Place joins
 * sub-locality and locality, and the administrative area either replaces a missing place or
 * follows it in brackets. Null or empty parts are skipped. A null address, or one with nothing
 * usable left, gives the unknown-address resource string.
 */
package format;

import android.location.Address;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

public class AddressFormatter {

    /**
     * Must be injected before formatAddress is called, because both unknown-address returns read
     * from it.
     */
    ResourceHelper resources;

    public String formatAddress(Address address, boolean withAdminArea) {
        if (address == null) {
            return resources.getString(ResourceIds.addressUnknown);
        }
        StringBuilder streetBuilder = new StringBuilder();
        // The house number is added only after a non-empty street name, never on its own.
        if (address.getThoroughfare() != null && !address.getThoroughfare().isEmpty()) {
            streetBuilder.append(address.getThoroughfare());
            if (address.getSubThoroughfare() != null && !address.getSubThoroughfare().isEmpty()) {
                streetBuilder.append(" ");
                streetBuilder.append(address.getSubThoroughfare());
            }
        }
        StringBuilder placeBuilder = new StringBuilder();
        // When both sub-locality and locality are present the place reads "SubLocality -
        // Locality"; otherwise whichever one is non-empty is used alone.
        if (address.getSubLocality() != null && !address.getSubLocality().isEmpty() && address.getLocality() != null && !address.getLocality().isEmpty()) {
            placeBuilder.append(address.getSubLocality());
            placeBuilder.append(" - ");
            placeBuilder.append(address.getLocality());
        } else if (address.getSubLocality() != null && !address.getSubLocality().isEmpty()) {
            placeBuilder.append(address.getSubLocality());
        } else if (address.getLocality() != null && !address.getLocality().isEmpty()) {
            placeBuilder.append(address.getLocality());
        }
        // Without a locality the admin area stands in for the place; otherwise it is appended in brackets on request
        if (placeBuilder.length() == 0) {
            // Sub-admin area is preferred over admin area here and in the bracketed branch.
            if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {
                placeBuilder.append(address.getSubAdminArea());
            } else if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                placeBuilder.append(address.getAdminArea());
            }
        } else if (withAdminArea) {
            if (address.getSubAdminArea() != null && !address.getSubAdminArea().isEmpty()) {
                placeBuilder.append(" (");
                placeBuilder.append(address.getSubAdminArea());
                placeBuilder.append(")");
            } else if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                placeBuilder.append(" (");
                placeBuilder.append(address.getAdminArea());
                placeBuilder.append(")");
            }
        }
        String street = streetBuilder.toString();
        String place = placeBuilder.toString();
        // Example: street "A 5" and place "B (C)" give "A 5, B (C)"; when only one part is
        // non-empty it is returned without the comma.
        if (street.isEmpty() && place.isEmpty()) {
            return resources.getString(ResourceIds.addressUnknown);
        } else if (!street.isEmpty() && !place.isEmpty()) {
            return street + ", " + place;
        } else {
            return street + place;
        }
    }

}
