/*
 * Gives the pieces needed to read old Hawk 2 entries without Hawk itself: Store returns an entry's
 * raw text, Serializer splits it into a DataInfo, the encryption turns cipherText into plain text,
 * and Converter parses that text with the set parser into the saved type. Each getter but
 * getEncryption builds a new piece on every call.
 */
package com.jalmetix.zachranka.core.compatibility.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.NoEncryption;
import com.orhanobut.hawk.Parser;

import java.lang.reflect.Type;

/**
 * Reads entries the way Hawk 2 stores them (SharedPreferences "Hawk2", each value as
 * "keyClass#valueClass#typeV@cipherText"), with its parts open so old entries can be read again
 * as other classes.
 */
public class HawkBuilder {
    private final Context context;
    private NoEncryption encryption;
    private Parser parser;

    public HawkBuilder(Context context) {
        // The application context is kept when there is one, so an activity passed in is not held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public HawkBuilder setEncryption(NoEncryption encryption) {
        this.encryption = encryption;
        return this;
    }

    public HawkBuilder setParser(Parser parser) {
        this.parser = parser;
        return this;
    }

    public NoEncryption getEncryption() {
        // Made on first use and then reused; calling setEncryption before that replaces it.
        if (encryption == null) encryption = new NoEncryption();
        return encryption;
    }

    public Store getStorage() {
        return new Store(context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE));
    }

    public Serializer getSerializer() {
        return new Serializer();
    }

    public Converter getConverter() {
        // The converter takes the parser set so far, so setParser must come first.
        return new Converter(parser);
    }

    /** The raw stored texts. */
    public static final class Store {
        private final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean contains(String key) {
            return preferences.contains(key);
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            // Always the stored String, or null when the key is absent; T only saves the caller a
            // cast.
            return (T) preferences.getString(key, null);
        }
    }

    /** Splits a stored text into its DataInfo; null when the text has no '@' part. */
    public static final class Serializer {
        public DataInfo deserialize(String text) {
            // The first '@' ends the header, so any later '@' characters stay part of cipherText.
            int at = text.indexOf('@');
            if (at < 0) return null;
            // Limit -1 keeps empty parts, e.g. "java.lang.String##1V@[...]" gives
            // ["java.lang.String", "", "1V"], so dataType '1', cipherText "[...]" and a null
            // valueClazz.
            String[] info = text.substring(0, at).split("#", -1);
            if (info.length < 3 || info[2].isEmpty()) return null;
            return new DataInfo(info[2].charAt(0), text.substring(at + 1), load(info[0]), load(info[1]));
        }

        private static Class load(String name) {
            try {
                // An empty or unknown class name yields null instead of an exception.
                return name.isEmpty() ? null : Class.forName(name);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
    }

    /** Parses a decrypted text back into the object, list, map or set it was saved as. */
    public static final class Converter {
        private final Parser parser;

        Converter(Parser parser) {
            this.parser = parser;
        }

        public Object fromString(String value, DataInfo info) throws Exception {
            if (value == null) return null;
            Type type;
            // E.g. '2' with String keys and Integer values asks for Map<String, Integer>; any type
            // other than '1' to '3' reads keyClazz itself.
            switch (info.dataType) {
                case '1': type = TypeToken.getParameterized(java.util.List.class, info.keyClazz).getType(); break;
                case '2': type = TypeToken.getParameterized(java.util.Map.class, info.keyClazz, info.valueClazz).getType(); break;
                case '3': type = TypeToken.getParameterized(java.util.Set.class, info.keyClazz).getType(); break;
                default: type = info.keyClazz;
            }
            return parser.fromJson(value, type);
        }
    }
}
