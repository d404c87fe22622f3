package com.jalmetix.zachranka.core.data.model.data.realm;

import outings.Outing2;
import outings.OutingDetail;
import outings.OutingNote;
import outings.OutingSetting;

import com.jalmetix.zachranka.core.data.model.data.intra.Area;
import com.jalmetix.zachranka.core.data.model.data.intra.ZalreLioStation;
import com.jalmetix.zachranka.core.data.model.data.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.data.intra.NotificationInfo;

import io.realm.annotations.RealmModule;

import avalanche.AvalancheBulletin;
import avalanche.AvalancheDanger;
import avalanche.AvalancheProblem;
import avalanche.AvalancheRegion;
import avalanche.AvalancheTendency;
import avalanche.AvalancheWarning;

/**
 * Realm schema module for the intra data. A model class left out of this list is not part of the
 * schema of a Realm configured with only this module, so new intra models must be added here.
 */
@RealmModule(classes = {Area.class,
        NotificationInfo.class, AvalancheBulletin.class, Outing2.class,
        OutingDetail.class, OutingSetting.class, OutingNote.class,
        ZalreLioWarning.class, ZalreLioStation.class,
        AvalancheRegion.class, AvalancheDanger.class, AvalancheProblem.class, AvalancheTendency.class, AvalancheWarning.class})
public class IntraRealmModule {
}
