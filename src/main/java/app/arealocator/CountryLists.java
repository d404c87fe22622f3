/*
 * Builds the area lists that AreaLocator loads: regionsFor picks areas by group code, and
 * centralEuropeanCountries names four countries in a fixed order.
 */
package app.arealocator;

import app.location.Address2;
import app.region.AustrianMountainRegion;
import app.region.AustrianRegion;
import app.region.Country;
import app.region.CzechMountainRegion;
import app.region.CzechRegion;
import app.region.SlovakMountainRegion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CountryLists {

    // group 2: mountain regions, group 1: regions, group 0: countries
    static  List<Address2> regionsFor(List<Integer> regionGroup)
    {

        List<Address2> regions = new ArrayList<>();
        // Groups are tested by membership, so the output is always mountain regions, then regions,
        // then countries, whatever the order of regionGroup; other codes or an empty list add
        // nothing.
        if (regionGroup.contains(2)) {
            regions.addAll(Arrays.asList(CzechMountainRegion.values()));
            regions.addAll(Arrays.asList(SlovakMountainRegion.values()));
            regions.addAll(Arrays.asList(AustrianMountainRegion.values()));
        }
        if (regionGroup.contains(1)) {
            regions.addAll(Arrays.asList(CzechRegion.orderedValues()));
            regions.addAll(Arrays.asList(AustrianRegion.orderedValues()));
        }
        if (regionGroup.contains(0)) {
            regions.addAll(Arrays.asList(Country.values()));
        }

        // A new ArrayList is returned, so callers such as preloadAreas can append to it.
        return regions;
    }

    static List<Address2> centralEuropeanCountries() {
        // Arrays.asList gives a fixed-size list, so this result cannot be appended to.
        return Arrays.asList(new Address2[]{Country.CZECHIA, Country.SLOVAKIA, Country.AUSTRIA, Country.HUNGARY});
    }
}
