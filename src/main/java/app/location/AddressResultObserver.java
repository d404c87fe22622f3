/*
 * Final stage of a locate call: turns a resolved (address, region) pair into the Dms that the
 * ResolveLocationObserver's emitter receives. The pair reaches the tracker's address cache only
 * when the tracker's last fix lies within address radius of this location and the resolver's mode
 * is at least as strong as the tracker's priority. Otherwise the pair is reported without touching
 * the cache.
 */
package app.location;

import android.location.Address;
import android.util.Pair;

import com.jalmetix.zachranka.core.data.model.common.Location;

import app.util.optional.Dms;

import app.location.Address2;
import app.model.DisplayMode;

import rx.usecase.ErrorLoggingMaybeObserver;

class AddressResultObserver extends ErrorLoggingMaybeObserver {
    final ResolveLocationObserver resolver;

    final Location location;

    AddressResultObserver(ResolveLocationObserver resolver, Location location) {
        this.resolver = resolver;
        this.location = location;
    }

    @Override
    public void c(Object o) {
        onAddressResolved((Pair) o);
    }

    public void onAddressResolved(Pair pair) {
        super.c(pair);

        // All three checks must hold; a null lastLocation short-circuits before the radius check
        // runs.
        boolean validResult = resolver.tracker.lastLocation != null && resolver.tracker.distanceCalculator.isWithinAddressRadius(
                location.coreLocation(),
                resolver.tracker.lastLocation
        ) && resolver.priority.isAtLeast(resolver.tracker.priority);

        if (!validResult) {
            LocationTracker tracker = resolver.tracker;

            if (!resolver.emitter.b()) {
                // The region falls back through pickRegion using this pair's region, so an
                // uncached pair still gets the fallback or country-code region.
                resolver.emitter.c(new Dms(location, (Address) pair.first, tracker.pickRegion((Address2) pair.second, tracker.fallbackRegion, (Address) pair.first)));
            }

            return;
        }

        resolver.tracker.lastAddress = (Address) pair.first;
        resolver.tracker.cachedRegion = (Address2) pair.second;

        // Runs after both cache fields are set, because updateEmergencyNumber reads them through
        // resolveRegion.
        resolver.tracker.updateEmergencyNumber();

        if (!resolver.emitter.b()) {
            resolver.emitter.c(new Dms(
                    location,
                    resolver.tracker.getAddress(),
                    resolver.tracker.resolveRegion()
            ));
        }
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);

        if (!resolver.emitter.b()) {
            // A failed lookup still yields a result that carries the location, with null address
            // and region.
            resolver.emitter.c(new Dms(location, null, null));
        }
    }
}
