package com.jalmetix.zachranka.core.data.store;

import storage.HawkStore;

import H9.b_2;
import io.reactivex.CompletableSource;
import H9.s_2;
import H9.t_2;
import io.reactivex.SingleSource;

import android.content.Context;

import app.data.LocalizedEntry;
import app.data.realm.IntraRealmProvider;
import app.login.LoginFlowB;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;

import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.ErrorLoggingMaybeObserver;

import timeutil.TimeConversions;

import yb.g_2;

/**
 * Keeps intra entries in Realm and pulls them from network only when a refresh is forced or the
 * last stored update is older than two hours.
 */
public class IntraStore {

  IntraRealmProvider realmProvider;
  HawkStore preferences;
  com.google.gson.Gson gson;
  Context context;

  /**
   * Failures are reported and returned as an error completable rather than thrown, so the
   * saveAsync subscriber receives them.
   */
  private CompletableSource saveItemsToRealm(List<LocalizedEntry> items) {
    try (Realm db = realmProvider.getDefaultDynamicRealm()) {
      db.executeTransaction(realm -> {
        List<Integer> itemIds = new ArrayList<>();
        for (LocalizedEntry item : items) {
          itemIds.add(item.b());
        }

        // Removes stored entries that are not in the new list, or all entries if the list is empty
        RealmQuery<LocalizedEntry> query = realm.where(LocalizedEntry.class);
        if (!itemIds.isEmpty()) {
          query = query.not().in("id", itemIds.toArray(new Integer[0]));
        }

        query.findAll().deleteAllFromRealm();

        realm.copyToRealmOrUpdate(items);
      });
    } catch (Throwable throwable) {
      CrashReporter.recordException(context, throwable);
      return b_2.p(throwable);
    }
    return b_2.g();
  }

  private void fetchAll(t_2 emitter) {

    // Paging always starts at page 1 with an empty list; the emitter gets the combined items only
    // after the last page.
    fetchPages(1,new ArrayList<>(), emitter);


  }

  private void saveList(List<LocalizedEntry> list)
  {
    // The update date is stamped right after subscribing to the save, whatever the save's outcome.
    saveAsync(list).b(new IntraStoreObserver(this));
    setInfoUpdateDate(TimeConversions.now());
  }

  private SingleSource loadFromNetworkOrCache(boolean forceRefresh)
  {
    if (forceRefresh || isUpdateDue()) {
      IntraStore self=this;
      return s_2
          .f(emitter -> {
            self.fetchAll(emitter);
          })
          .t(Z9.a_2.d())
          .k(list -> {
            self.saveList((List<LocalizedEntry>) list);
          })
          .w(loadCachedItems())
        ;
    } else {
      return s_2.q(loadCachedItems());
    }
  }
  private b_2 saveAsync(List<LocalizedEntry> list){
  return b_2.j(() -> saveItemsToRealm(list)).y(Z9.a_2.d());
  }

  public void fetchPages(int page,List<LocalizedEntry> items,t_2 emitter)
  {

    // The region is always RescueRegion.getDefault() here, unlike AvalancheStore, which passes its
    // region to every page.
    new LoginFlowB(RescueRegion.getDefault(),page,1000).execute(new ErrorLoggingMaybeObserver() {
      @Override
      public void c(Object response) {
        handleResponse((IntraListResponse)response);
      }

      public void handleResponse(IntraListResponse response) {
        super.c(response);
        // A fresh list per page leaves the caller's accumulated list untouched.
        List<LocalizedEntry> mitems = new ArrayList<>();
        mitems.addAll(items);
        mitems.addAll(response.items());
        // Paging stops on an empty page or when currentPage reaches pageCount; with pageCount 3,
        // pages 1, 2 and 3 are requested.
        if(!response.items().isEmpty()  && (response.pagination().getPage() < response.pagination().getPageCount()))
        {
          fetchPages(page+1,mitems,emitter);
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
        // An error on any page ends the whole fetch, and items from earlier pages are dropped.
        if(emitter!=null && !emitter.b()) emitter.onError(error);

      }
      });
  }


  /**
   * Loads cached items from Realm.
   *
   * @return a list of cached items or an empty list if no items were found.
   */
  public List<LocalizedEntry> loadCachedItems() {
    try {
      Realm realm = realmProvider.getDefaultDynamicRealm();
      // Entries come back ordered by position, ascending.
      List<LocalizedEntry> managedItems = realm.copyFromRealm(
          realm.where(LocalizedEntry.class).sort("position", Sort.ASCENDING).findAll()
      );
      realm.close();

      return managedItems;
    } catch (Throwable throwable) {
      // A failure yields an empty list, so callers cannot tell a failed read from an empty cache.
      CrashReporter.recordException(context, throwable);
      return new ArrayList<>();
    }
  }



  /**
   * Gets last info update date from preferences.
   *
   * @return the last info update date or null if it was not stored.
   */
  public g_2 getInfoUpdateDate() {
    // The same key is written by setInfoUpdateDate; the cast assumes only a g_2 was stored under
    // it.
    return (g_2) preferences.readTextOrDefault("com.jalmetix.zachranka.cz.intra.infoUpdateDate", null);
  }

  /**
   * Sets the last info update date to preferences.
   *
   * @param updateDate the date to be stored
   */
  public void setInfoUpdateDate(g_2 updateDate) {
    preferences.write("com.jalmetix.zachranka.cz.intra.infoUpdateDate", updateDate);
  }

  /**
   * Checks if the info needs update.
   *
   * @return true if info has no last update date recorded or last update is older than 2 hours.
   */
  public boolean isUpdateDue() {
    g_2 information = getInfoUpdateDate();

    // 2 * 60 * 60 = 7200 seconds, the two hours named above.
    return information == null || information.e0(2 * 60 * 60).x(TimeConversions.now());
  }

  /**
   * Returns observable of the items.
   *
   * If a refresh is forced or an update is due, a fresh list is pulled from network.
   * Otherwise the list of cached items is returned.
   */
  public s_2 loadAsync(boolean forceRefresh) {
    // The choice between network and cache is made inside the lambda each time it runs, not when
    // loadAsync is called.
    return s_2.g( () -> {
      return loadFromNetworkOrCache(forceRefresh);
    });
  }
}
