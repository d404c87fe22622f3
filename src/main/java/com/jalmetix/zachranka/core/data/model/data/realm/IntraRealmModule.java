/*
 * Declares a Realm module that groups fourteen model classes (areas, notifications, bulletins,
 * outings with their activities, contacts and route points, warnings, stations and the bulletin
 * parts) into one schema set, so that a Realm configuration using it holds only these classes.
 */
package com.jalmetix.zachranka.core.data.model.data.realm;

import outing2.Activity2;
import outing2.Contact;
import outing2.Outing2;
import outing2.RoutePoint;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import io.realm.annotations.RealmModule;

import app.data.Bulletin;
import app.data.Danger;
import app.data.ElevationRange;
import app.data.LocalizedEntry;
import app.data.Problem;
import app.data.Tendency;

/**
 * Every class a Realm opened with this module reads or writes must be listed here; a model class
 * left out cannot be stored in or queried from that Realm.
 */
@RealmModule(classes = {Area.class,
        NotificationInfo.class, Bulletin.class, Outing2.class,
        Activity2.class, Contact.class, RoutePoint.class,
        ZalreLioWarning.class, ZalreLioStation.class,
        ElevationRange.class, Danger.class, Problem.class, Tendency.class, LocalizedEntry.class})
public class IntraRealmModule {
}
