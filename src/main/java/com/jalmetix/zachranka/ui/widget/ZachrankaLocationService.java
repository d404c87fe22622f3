/*
 * When started, checks that both fine and coarse location permissions are granted and asks the
 * injected location provider for a location. On the first result it stops updates, stores the
 * resolved country string in the default shared preferences and asks the widget provider to redraw
 * every placed widget, which reads that same key. injectDependencies fills the provider field
 * through the app component. Binding is not supported, so onBind returns null.
 */
package com.jalmetix.zachranka.ui.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.core.providers.LocationProvider;
import com.jalmetix.zachranka.core.subscribers.LocationSubscriber;
import com.jalmetix.zachranka.helpers.tuple.LocationTriple;
import com.jalmetix.zachranka.helpers.architecture.InjectableService;

public class ZachrankaLocationService extends InjectableService {

    /**
     * Filled by injectDependencies and used by requestCountry without a null check, so injection
     * has to happen before onStartCommand runs.
     */
    LocationProvider locationProvider;

    private void requestCountry() {
        // If either permission is missing, nothing is requested and the previously stored country
        // stays in place.
        if (ContextCompat.checkSelfPermission(ZachrankaLocationService.this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ZachrankaLocationService.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationProvider.requestLocation(new LocationSubscriber() {

                public void onLocationResolved(LocationTriple<Location, Address, String> arg) {
                    // Updates are stopped inside the callback, so one country is saved per
                    // request.
                    locationProvider.stopLocationUpdates();

                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ZachrankaLocationService.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("com.jalmetix.zachranka.location.country", arg.country);
                    // commit writes synchronously, so the new country is stored before the update
                    // broadcast makes buildWidgetViews read it.
                    editor.commit();
                    ZachrankaWidgetProvider.requestWidgetUpdate(ZachrankaLocationService.this);

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onNext(Object arg) {
                    // Each untyped item is cast to the location triple and handled as a resolved
                    // location; an item of another type would throw ClassCastException here.
                    onLocationResolved((LocationTriple<Location, Address, String>)arg);
                }

            });
        }
    }

    @Override
    public void injectDependencies() {
        App.get(this).getAppComponent().plus(new LocationServiceComponent.Module(this)).inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        requestCountry();
        return super.onStartCommand(intent, flags, startId);
    }
}
