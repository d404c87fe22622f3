// Stand-in for io.realm.Realm (Realm Java): an in-memory store per configuration path, one list per model class.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    final RealmConfiguration configuration;
    final Map<Class<?>, List<Object>> store;
    private boolean closed;

    protected Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getPath(), k -> new LinkedHashMap<>());
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) { return new Realm(configuration); }

    /**
     * Always returns true and ignores open instances, where Realm throws IllegalStateException
     * while any instance of the file is open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            STORES.remove(configuration.getPath());
        }
        new File(configuration.getPath()).delete();
        return true;
    }

    public RealmConfiguration getConfiguration() { return configuration; }

    public String getPath() { return configuration.getPath(); }

    public boolean isClosed() { return closed; }

    @Override
    public void close() { closed = true; }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(this, clazz); }

    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            // The rollback restores only which objects each table holds, so field values changed
            // on managed objects stay changed, unlike Realm, which cancels every write of the
            // transaction.
            Map<Class<?>, List<Object>> backup = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) backup.put(e.getKey(), new ArrayList<>(e.getValue()));
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                store.clear();
                store.putAll(backup);
                throw e;
            }
        }
    }

    /**
     * Both are empty: writes work with or without a transaction and nothing is rolled back, while
     * Realm throws on a write outside one.
     */
    public void beginTransaction() {}

    public void commitTransaction() {}

    public boolean isEmpty() {
        synchronized (store) {
            for (List<Object> table : store.values()) if (!table.isEmpty()) return false;
            return true;
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            List<Object> table = store.remove(clazz);
            if (table != null) for (Object o : table) own(o, null);
        }
    }

    public void deleteAll() {
        synchronized (store) {
            store.clear();
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) { return manage(object, false); }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) { return manage(object, true); }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E e : objects) out.add(manage(e, true));
        return out;
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) { for (RealmModel o : objects) manage(o, true); }

    public void insertOrUpdate(RealmModel object) { manage(object, true); }

    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (store) {
            return object == null ? null : detach(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        synchronized (store) {
            IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
            List<E> out = new ArrayList<>();
            for (E e : objects) out.add(detach(e, seen));
            return out;
        }
    }

    public void writeCopyTo(File destination) {
        synchronized (STORES) {
            Map<Class<?>, List<Object>> copy = new LinkedHashMap<>();
            synchronized (store) {
                for (Map.Entry<Class<?>, List<Object>> e : store.entrySet()) copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            // No file is written: the copy is only registered in memory under the destination
            // path, replacing any earlier one, whereas Realm writes a file and fails if it exists.
            STORES.put(destination.getAbsolutePath(), copy);
        }
    }

    // ---- store internals shared with RealmQuery / RealmResults / RealmObject

    List<Object> table(Class<?> clazz) {
        synchronized (store) {
            return store.computeIfAbsent(clazz, k -> new ArrayList<>());
        }
    }

    boolean contains(Object object) {
        synchronized (store) {
            for (Object o : table(object.getClass())) if (o == object) return true;
            return false;
        }
    }

    void remove(Object object) {
        synchronized (store) {
            table(object.getClass()).removeIf(o -> o == object);
            own(object, null);
        }
    }

    private void own(Object object, Realm owner) {
        if (object instanceof RealmObject) ((RealmObject) object).realm$owner = owner;
    }

    /** Objects of any stored class that link to target through a field or a list. */
    List<Object> referrers(Object target) {
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (List<Object> table : store.values()) {
                for (Object o : table) {
                    for (Field f : fields(o.getClass())) {
                        Object v = read(f, o);
                        if (v == target || (v instanceof Collection && containsIdentity((Collection<?>) v, target))) {
                            out.add(o);
                            break;
                        }
                    }
                }
            }
        }
        return out;
    }

    private static boolean containsIdentity(Collection<?> c, Object target) {
        for (Object o : c) if (o == target) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private <E> E manage(E object, boolean update) {
        synchronized (store) {
            return (E) manage(object, update, new IdentityHashMap<>());
        }
    }

    private Object manage(Object object, boolean update, IdentityHashMap<Object, Object> seen) {
        if (seen.containsKey(object)) return seen.get(object);
        Class<?> clazz = object.getClass();
        List<Object> table = table(clazz);
        if (table.stream().anyMatch(o -> o == object)) {
            seen.put(object, object);
            return object;
        }
        Field pk = primaryKey(clazz);
        Object existing = null;
        if (pk != null) {
            Object key = read(pk, object);
            for (Object o : table) if (Objects.equals(read(pk, o), key)) existing = o;
            if (existing != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
        }
        Object target = existing != null ? existing : newInstance(clazz);
        seen.put(object, target);
        for (Field f : fields(clazz)) {
            Object v = read(f, object);
            if (v instanceof RealmResults) continue;
            if (v instanceof RealmModel) v = manage(v, update, seen);
            else if (v instanceof List && f.getType().isAssignableFrom(RealmList.class)) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v) list.add(e instanceof RealmModel ? manage(e, update, seen) : e);
                v = list;
            }
            write(f, target, v);
        }
        if (existing == null) table.add(target);
        own(target, this);
        return target;
    }

    @SuppressWarnings("unchecked")
    private <E> E detach(E object, IdentityHashMap<Object, Object> seen) {
        if (seen.containsKey(object)) return (E) seen.get(object);
        Object copy = newInstance(object.getClass());
        seen.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object v = read(f, object);
            if (v instanceof RealmResults) continue;
            if (v instanceof RealmModel) v = detach(v, seen);
            else if (v instanceof List && f.getType().isAssignableFrom(RealmList.class)) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v) list.add(e instanceof RealmModel ? detach(e, seen) : e);
                v = list;
            }
            write(f, copy, v);
        }
        return (E) copy;
    }

    // ---- reflection helpers

    static List<Field> fields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> out = FIELDS.get(clazz);
            if (out == null) {
                out = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                        f.setAccessible(true);
                        out.add(f);
                    }
                }
                FIELDS.put(clazz, out);
            }
            return out;
        }
    }

    static String realmName(Field f) {
        RealmField rf = f.getAnnotation(RealmField.class);
        if (rf != null) return !rf.name().isEmpty() ? rf.name() : rf.value();
        return f.getName();
    }

    /** The field a query names: by its Realm name, else by its Java name; null for a backlink. */
    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (realmName(f).equals(name)) return f;
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        return null;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        // Realm uses only @PrimaryKey; here a field named primaryKey, key or id also serves, so
        // objects with equal values update one another instead of being added.
        Field f = field(clazz, "primaryKey");
        if (f == null) f = field(clazz, "key");   // PoiAttribute: "${id}-${poiId}"
        return f != null ? f : field(clazz, "id");
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object v) {
        try {
            if (v != null || !f.getType().isPrimitive()) f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No no-argument constructor in " + clazz, e);
        }
    }
}
