package com.jalmetix.zachranka.core.data.model.data.realm;

import io.realm.annotations.RealmModule;

import poi.Poi;
import poi.PoiImage;
import poi.PoiMarker;
import poi.PoiSelection;

/**
 * Schema module for the POI Realm, separate from IntraRealmModule. A POI model missing from this
 * list is not part of that schema.
 */
@RealmModule(classes = {Poi.class, PoiMarker.class, PoiSelection.class, PoiImage.class})
public class PoiRealmModule {
}
