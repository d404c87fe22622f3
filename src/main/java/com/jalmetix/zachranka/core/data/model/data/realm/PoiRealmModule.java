/*
 * Declares a Realm module that limits a schema to the four point-of-interest model classes:
 * points, their attributes, categories and regions.
 */
package com.jalmetix.zachranka.core.data.model.data.realm;

import io.realm.annotations.RealmModule;

import app.poi.Category;
import app.poi.PoiAttribute;
import app.poi.PointOfInterest;
import app.poi.Region;

@RealmModule(classes = {PointOfInterest.class, PoiAttribute.class, Category.class, Region.class})
public class PoiRealmModule {
}
