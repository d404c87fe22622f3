package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import android.content.Context;

import app.data.Bulletin;
import app.data.Danger;
import app.data.ElevationRange;
import app.data.Problem;
import app.data.Tendency;
import app.data.realm.IntraRealmProvider;
import app.login.LoginFlowC;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.usecase.ErrorLoggingMaybeObserver;

import timeutil.TimeConversions;

import yb.g_2;
import yb.h_2;

/**
 * Keeps avalanche bulletins in each rescue region's own Realm and refreshes a region from network
 * when forced or when its update is older than one hour.
 */
public class AvalancheStore {

  IntraRealmProvider realmProvider;
  HawkStore preferences;
  Context context;

  private String getUpdateDateKey(RescueRegion rescueRegion)
  {
    // Each region gets its own key; a code "x" gives
    // com.jalmetix.zachranka.cz.intra.x.zalreLioAvalanchesUpdateDate.
    return "com.jalmetix.zachranka.cz.intra." + rescueRegion.getLowerCaseCode() + ".zalreLioAvalanchesUpdateDate";
  }

  /**
   * Failures are reported and returned as an error completable rather than thrown.
   */
  private CompletableSource saveToRealm(RescueRegion rescueRegion, List<Bulletin> list) {
    try (Realm regionRealm = realmProvider.getDynamicRealm(rescueRegion)) {
      regionRealm.executeTransaction(realm -> {
        List<Integer> itemIds = new ArrayList<>();

        // Removes stored bulletins that are not in the new list, or all bulletins if the list is empty
        RealmQuery<Bulletin> query = realm.where(Bulletin.class);
        if (!list.isEmpty()) {
          for (Bulletin item : list) {
            itemIds.add(item.getId());
          }
          query=query.not().in("id", itemIds.toArray(new Integer[0]));
        }
        realm.delete(ElevationRange.class);
        realm.delete(Danger.class);
        realm.delete(Problem.class);
        realm.delete(Tendency.class);
        query.findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate(list);


      });
    } catch (Throwable throwable) {
      CrashReporter.recordException(context, throwable);
      return b_2.p(throwable);
    }
    return b_2.g();
  }

  private void fetchAllPages(RescueRegion rescueRegion, t_2 emitter) {

    fetchPages(rescueRegion,1,new ArrayList<>(), emitter);

  }

  private void saveAndUpdate(RescueRegion rescueRegion,List<Bulletin> list)
  {
    saveAsync(list,rescueRegion).b(new AvalancheStoreObserver(this));

    // The region's update date is stamped right after subscribing to the save, whatever the save's
    // outcome.
    setInfoUpdateDate(rescueRegion,TimeConversions.now());
  }

  private SingleSource loadFromNetworkOrCache(boolean forceRefresh, RescueRegion rescueRegion)
  {
    if (forceRefresh || isUpdateDue(rescueRegion)) {
      AvalancheStore self=this;
      return s_2
          .f(emitter -> {
            self.fetchAllPages(rescueRegion,emitter);
          })
          .t(Z9.a_2.d())
          .k(list -> {
            self.saveAndUpdate(rescueRegion,(List<Bulletin>) list);
          })
          .w(loadCachedItems(rescueRegion))
          ;
    } else {
      return s_2.q(loadCachedItems(rescueRegion));
    }
  }
  private b_2 saveAsync(List<Bulletin> list, RescueRegion rescueRegion){
    return b_2.j(() -> saveToRealm(rescueRegion,list)).y(Z9.a_2.d());
  }

  public void fetchPages(RescueRegion rescueRegion,int page, List<Bulletin> items, t_2 emitter)
  {


    new LoginFlowC(rescueRegion, page,1000).execute(new ErrorLoggingMaybeObserver() {

      @Override
      public void c(Object o) {
        handleResponse((IntraListResponse)o);
      }

      public void handleResponse(IntraListResponse response) {
        super.c(response);
        List<Bulletin> mitems = new ArrayList<>(items);

        for(Bulletin bulletin :(List<Bulletin>) response.items())
        {
          // Every fetched bulletin is tagged with the region through withSession before it is
          // collected.
          mitems.add(bulletin.withSession(rescueRegion));
        }

        // Paging stops on an empty page or when currentPage reaches pageCount; with pageCount 2,
        // pages 1 and 2 are requested.
        if(!response.items().isEmpty() && (response.pagination().currentPage() < response.pagination().pageCount()))
        {
          fetchPages(rescueRegion,page+1,mitems,emitter);
        }
        else
        {
          if(emitter!=null && !emitter.b())
          emitter.c(mitems);
        }


      }

      @Override
      public void onError(Throwable error) {
        super.onError(error);
        // An error on any page ends the whole fetch, and bulletins from earlier pages are dropped.
        if(emitter!=null && !emitter.b()) emitter.onError(error);
      }
    });
  }


  /**
   * Loads cached bulletins from Realm.
   *
   * @return a list of cached bulletins or an empty list if no items were found.
   */
  public List<Bulletin> loadCachedItems(RescueRegion rescueRegion) {
    return loadCachedItemsForArea(rescueRegion,null);
  }

  public List<Bulletin> loadCachedItemsForArea(RescueRegion rescueRegion, Area area) {
    try {
      Realm realm = realmProvider.getDynamicRealm(rescueRegion);
      // 60*60*24 = 86400 seconds, one day; both bounds come from the current time passed through
      // t(h_2.s), and only the start bound adds that day.
      Date startDateFormat=TimeConversions.toDate(TimeConversions.now().B().t(h_2.s).e0(60*60*24));
      Date endDateFormat=TimeConversions.toDate(TimeConversions.now().B().t(h_2.s));

      RealmQuery<Bulletin> query=realm.where(Bulletin.class).beginGroup().isNull("validFrom").or().lessThan("validFrom",startDateFormat).endGroup().beginGroup().isNull("validTo").or().greaterThan("validTo",endDateFormat).endGroup();

      // A null area keeps bulletins of every area; otherwise only bulletins whose area.id equals
      // the area's id remain.
      if(area!=null) query=query.equalTo("area.id",Integer.valueOf(area.getId()));



      List<Bulletin> managedItems = realm.copyFromRealm(
          query
              .sort("created", Sort.DESCENDING)
              .sort("area.id")
              .findAll()
      );

      // Cached bulletins get the region through withSession the same way fetched ones do; the
      // return value is not used here.
      for (Bulletin item : managedItems) {
        item.withSession(rescueRegion);
      }
      realm.close();

      return managedItems;
    } catch (Throwable throwable) {
      // A failure yields an empty list, the same result as a region with nothing cached.
      CrashReporter.recordException(context, throwable);
      return new ArrayList<>();
    }
  }


  /**
   * Gets last info update date from preferences.
   * @param rescueRegion the region the date belongs to
   * @return the last info update date or null if it was not stored.
   */
  public g_2 getInfoUpdateDate(RescueRegion rescueRegion) {
    return (g_2) preferences.readTextOrDefault(getUpdateDateKey(rescueRegion), null);
  }

  /**
   * Sets the last info update date to preferences.
   * @param rescueRegion the region the date belongs to
   * @param updateDate the date to be stored
   */
  public void setInfoUpdateDate(RescueRegion rescueRegion,g_2 updateDate) {
    preferences.write(getUpdateDateKey(rescueRegion), updateDate);
  }

  /**
   * Checks if the info needs update.
   * @param rescueRegion the region to check
   * @return true if info has no last update date recorded or last update is older than 1 hour.
   */
  public boolean isUpdateDue(RescueRegion rescueRegion) {
    g_2 information = getInfoUpdateDate(rescueRegion);

    // 60 * 60 = 3600 seconds, one hour, half the interval IntraStore uses.
    return information == null || information.e0(60 * 60).x(TimeConversions.now());
  }

  /**
   * Returns observable of avalanche bulletins.
   *
   * If a refresh is forced or an update is due, a fresh list is pulled from network.
   * Otherwise the list of cached bulletins is returned.
   * @param rescueRegion the region to load bulletins for
   */
  public s_2 loadAsync(RescueRegion rescueRegion,boolean forceRefresh) {
    // The choice between network and cache is made inside the lambda each time it runs.
    return s_2.g( () -> {
      return loadFromNetworkOrCache(forceRefresh,rescueRegion);
    });
  }
}
