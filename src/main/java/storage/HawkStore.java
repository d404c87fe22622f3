/*
 * Puts the static HawkFacade key-value calls behind an instance. Construction sets up HawkFacade
 * with NoEncryption and a GsonParser that wraps the given Gson, and each method passes its key and
 * default straight through.
 */
package storage;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.GsonParser;
import com.jalmetix.zachranka.core.helpers.hawk.HawkFacade;
import com.orhanobut.hawk.NoEncryption;

public class HawkStore {

    /**
     * Every new HawkStore reruns this init chain with the given Context and Gson.
     */
    public HawkStore(Context context, Gson gsonParser) {
        HawkFacade.init(context)
                .setEncryption(new NoEncryption())
                .setParser(new GsonParser(gsonParser))
                .build();
    }

    public boolean write(String key, Object value) {
        return HawkFacade.put(key, value);
    }

    public Object read(String key) {
        return HawkFacade.get(key);
    }

    public Object readOrDefault(String key, Object defValue) {
        return HawkFacade.getOrDefault(key, defValue);
    }

    public Object readTextOrDefault(String key, String defValue) {
        return HawkFacade.getTextOrDefault(key, defValue);
    }
}
