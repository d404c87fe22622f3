/*
 * A pass-through wrapper around a Hawk key-value store that is built with no encryption and with
 * Gson as its parser, so values are written as plain Gson output. Each method forwards to the
 * single HawkFacade created in the constructor and returns Hawk's own result. The two get
 * overloads differ only in what Hawk returns for a missing key: the one-argument form gives Hawk's
 * default, the other gives the caller's fallback.
 */
package com.jalmetix.zachranka.cz.compatibility.persistence;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.DefaultHawkFacade;
import com.orhanobut.hawk.GsonParser;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.HawkFacade;
import com.orhanobut.hawk.NoEncryption;

public class PersistenceCompatibilityNoEncryption {

  private final HawkFacade hawkFacade;

  public PersistenceCompatibilityNoEncryption(Context context,
      Gson gson) {

    hawkFacade = new DefaultHawkFacade(
        new HawkBuilder(context)
            .setEncryption(new NoEncryption())
            .setParser(new GsonParser(gson)));
  }

  public boolean clear() {
    return hawkFacade.deleteAll();
  }

  public boolean contains(String key) {
    return hawkFacade.contains(key);
  }

  public boolean delete(String key) {
    return hawkFacade.delete(key);
  }

  /** Drops an old entry once its value is saved under its new key, so it is not migrated again. */
  public boolean markMigrated(String key) {
    return hawkFacade.delete(key);
  }

  public <T> T get(String key) {
    return hawkFacade.get(key);
  }

  public <T> boolean put(String key, T value) {
    return hawkFacade.put(key, value);
  }

  public <T> T get(String key, T defaultValue) {
    return hawkFacade.get(key, defaultValue);
  }
}
