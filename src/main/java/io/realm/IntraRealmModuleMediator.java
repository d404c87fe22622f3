/*
 * Maps each of the fourteen persisted model classes to the per-class code that builds its expected
 * schema, column info, instances, managed copies and detached copies, and to the table name it is
 * stored under. A static set fixes the supported classes. Each method that branches on a class
 * tests the same fourteen classes in the same order and throws the missing-proxy exception when
 * nothing matches. getSimpleClassNameImpl and getClazzImpl are inverse lookups between Java
 * classes and stored table names, so they must be edited together. The mediator keeps no instance
 * state; it shares only the immutable class set and the per-thread object context that newInstance
 * fills and clears around each construction.
 */
package io.realm;

import app.data.Bulletin;
import app.data.Danger;
import app.data.ElevationRange;
import app.data.LocalizedEntry;
import app.data.Problem;
import app.data.Tendency;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import outing2.Activity2;
import outing2.Contact;
import outing2.Outing2;
import outing2.RoutePoint;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.RealmProxyMediator;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RealmModule
class IntraRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of every model this mediator serves, built once in the static block. Each dispatch
     * method below repeats the same fourteen classes, so a new model must be added here and as a
     * branch in every method, or calls for it end in the missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 14 matches the number of classes added, but it is only a sizing hint
        // and does not cap the set.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(14);
        set.add(RoutePoint.class);
        set.add(Contact.class);
        set.add(Activity2.class);
        set.add(Outing2.class);
        set.add(NotificationInfo.class);
        set.add(ZalreLioWarning.class);
        set.add(ZalreLioStation.class);
        set.add(ElevationRange.class);
        set.add(Tendency.class);
        set.add(Problem.class);
        set.add(Danger.class);
        set.add(Bulletin.class);
        set.add(LocalizedEntry.class);
        set.add(Area.class);
        // Wrapped as unmodifiable so the set handed out by getModelClasses cannot be altered; an
        // add or remove on it throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema it is expected to
     * have, taken from the static getExpectedObjectSchemaInfo of the class named in its entry. The
     * keys are the same fourteen classes as MODEL_CLASSES, so the two lists must stay in step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(14);
        infoMap.put(RoutePoint.class, U1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Contact.class, Q1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Activity2.class, O1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Outing2.class, S1_2.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationInfo.class, com_jalmetix_zachranka_core_data_model_intra_NotificationInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ZalreLioWarning.class, com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ZalreLioStation.class, com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ElevationRange.class, B1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Tendency.class, z1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Problem.class, v1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Danger.class, t1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Bulletin.class, x1_2.getExpectedObjectSchemaInfo());
        infoMap.put(LocalizedEntry.class, r1_2.getExpectedObjectSchemaInfo());
        infoMap.put(Area.class, com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column info for one model class by passing schemaInfo to the static
     * createColumnInfo of the class named in the matching branch. checkClass runs before any
     * comparison, and a class that matches no branch reaches the missing-proxy exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // The comparison uses equals, so only the exact model class matches; a subclass of a model
        // falls through to the exception.
        if (clazz.equals(RoutePoint.class)) {
            return U1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contact.class)) {
            return Q1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Activity2.class)) {
            return O1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Outing2.class)) {
            return S1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationInfo.class)) {
            return com_jalmetix_zachranka_core_data_model_intra_NotificationInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZalreLioWarning.class)) {
            return com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZalreLioStation.class)) {
            return com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ElevationRange.class)) {
            return B1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tendency.class)) {
            return z1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Problem.class)) {
            return v1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Danger.class)) {
            return t1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Bulletin.class)) {
            return x1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalizedEntry.class)) {
            return r1_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Area.class)) {
            return com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Picks the stored name by exact class match, in the same branch order as the other dispatch
     * methods. An unmatched class throws rather than returning null.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // These strings are the stored table names and differ from several Java names. For
        // example, Bulletin is stored as "ZalreLioAvalanche" and LocalizedEntry as
        // "InfoItem". Renaming one changes the schema, and getClazzImpl must be changed to the
        // same string.
        if (clazz.equals(RoutePoint.class)) {
            // Example: RoutePoint is stored as OutingRoutePoint, and getClazzImpl turns
            // OutingRoutePoint back into RoutePoint.
            return "OutingRoutePoint";
        } else if (clazz.equals(Contact.class)) {
            return "OutingContact";
        } else if (clazz.equals(Activity2.class)) {
            return "OutingActivity";
        } else if (clazz.equals(Outing2.class)) {
            return "Outing";
        } else if (clazz.equals(NotificationInfo.class)) {
            return "NotificationInfo";
        } else if (clazz.equals(ZalreLioWarning.class)) {
            return "ZalreLioWarning";
        } else if (clazz.equals(ZalreLioStation.class)) {
            return "ZalreLioStation";
        } else if (clazz.equals(ElevationRange.class)) {
            return "ZalreLioElevationRange";
        } else if (clazz.equals(Tendency.class)) {
            return "ZalreLioAvalancheTendency";
        } else if (clazz.equals(Problem.class)) {
            return "ZalreLioAvalancheProblem";
        } else if (clazz.equals(Danger.class)) {
            return "ZalreLioAvalancheDanger";
        } else if (clazz.equals(Bulletin.class)) {
            return "ZalreLioAvalanche";
        } else if (clazz.equals(LocalizedEntry.class)) {
            return "InfoItem";
        } else if (clazz.equals(Area.class)) {
            return "Area";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the object for a row by filling the thread's object context with the realm, row,
     * column info, default-value flag and excluded fields, then constructing the class named in
     * the matching branch. The context must be set before the constructor runs, because the
     * constructors take no arguments and the new object reads its realm and row from that context.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a per-thread holder, so a call on another thread does not share
        // this context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set; if it throws, the finally block still clears the
            // context.
            checkClass(clazz);

            if (clazz.equals(RoutePoint.class)) {
                // clazz.cast checks the new object against the requested type at run time, so a
                // mismatch fails here with ClassCastException instead of later at the caller.
                return clazz.cast(new U1_2());
            } else if (clazz.equals(Contact.class)) {
                return clazz.cast(new Q1_2());
            } else if (clazz.equals(Activity2.class)) {
                return clazz.cast(new O1_2());
            } else if (clazz.equals(Outing2.class)) {
                return clazz.cast(new S1_2());
            } else if (clazz.equals(NotificationInfo.class)) {
                return clazz.cast(new com_jalmetix_zachranka_core_data_model_intra_NotificationInfoRealmProxy());
            } else if (clazz.equals(ZalreLioWarning.class)) {
                return clazz.cast(new com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxy());
            } else if (clazz.equals(ZalreLioStation.class)) {
                return clazz.cast(new com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxy());
            } else if (clazz.equals(ElevationRange.class)) {
                return clazz.cast(new B1_2());
            } else if (clazz.equals(Tendency.class)) {
                return clazz.cast(new z1_2());
            } else if (clazz.equals(Problem.class)) {
                return clazz.cast(new v1_2());
            } else if (clazz.equals(Danger.class)) {
                return clazz.cast(new t1_2());
            } else if (clazz.equals(Bulletin.class)) {
                return clazz.cast(new x1_2());
            } else if (clazz.equals(LocalizedEntry.class)) {
                return clazz.cast(new r1_2());
            } else if (clazz.equals(Area.class)) {
                return clazz.cast(new com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Cleared on every exit, normal or thrown, so a later construction on this thread
            // never sees this row or realm left over.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call, not a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the stored row when update allows it, through the static
     * copyOrUpdate of the class that matches obj's model type. Column info is read from the
     * realm's schema for the model class; cache and flags are passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a managed RoutePoint is a proxy whose superclass is RoutePoint, and a plain new
        // RoutePoint() yields RoutePoint directly; both reach this branch.
        if (clazz.equals(RoutePoint.class)) {
            // The column-info cast succeeds only if the schema holds column info of the type this
            // branch names for RoutePoint; otherwise a ClassCastException is thrown before any
            // copy is made.
            return clazz.cast(U1_2.copyOrUpdate(realm, (U1_2.a_2) realm.getSchema().getColumnInfo(RoutePoint.class), (RoutePoint) obj, update, cache, flags));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(Q1_2.copyOrUpdate(realm, (Q1_2.a_2) realm.getSchema().getColumnInfo(Contact.class), (Contact) obj, update, cache, flags));
        } else if (clazz.equals(Activity2.class)) {
            return clazz.cast(O1_2.copyOrUpdate(realm, (O1_2.a_2) realm.getSchema().getColumnInfo(Activity2.class), (Activity2) obj, update, cache, flags));
        } else if (clazz.equals(Outing2.class)) {
            return clazz.cast(S1_2.copyOrUpdate(realm, (S1_2.a_2) realm.getSchema().getColumnInfo(Outing2.class), (Outing2) obj, update, cache, flags));
        } else if (clazz.equals(NotificationInfo.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_NotificationInfoRealmProxy.copyOrUpdate(realm, (com_jalmetix_zachranka_core_data_model_intra_NotificationInfoRealmProxy.NotificationInfoColumnInfo) realm.getSchema().getColumnInfo(NotificationInfo.class), (NotificationInfo) obj, update, cache, flags));
        } else if (clazz.equals(ZalreLioWarning.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxy.copyOrUpdate(realm, (com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxy.ZalreLioWarningColumnInfo) realm.getSchema().getColumnInfo(ZalreLioWarning.class), (ZalreLioWarning) obj, update, cache, flags));
        } else if (clazz.equals(ZalreLioStation.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxy.copyOrUpdate(realm, (com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxy.ZalreLioStationColumnInfo) realm.getSchema().getColumnInfo(ZalreLioStation.class), (ZalreLioStation) obj, update, cache, flags));
        } else if (clazz.equals(ElevationRange.class)) {
            return clazz.cast(B1_2.copyOrUpdate(realm, (B1_2.a_2) realm.getSchema().getColumnInfo(ElevationRange.class), (ElevationRange) obj, update, cache, flags));
        } else if (clazz.equals(Tendency.class)) {
            return clazz.cast(z1_2.copyOrUpdate(realm, (z1_2.a_2) realm.getSchema().getColumnInfo(Tendency.class), (Tendency) obj, update, cache, flags));
        } else if (clazz.equals(Problem.class)) {
            return clazz.cast(v1_2.copyOrUpdate(realm, (v1_2.a_2) realm.getSchema().getColumnInfo(Problem.class), (Problem) obj, update, cache, flags));
        } else if (clazz.equals(Danger.class)) {
            return clazz.cast(t1_2.copyOrUpdate(realm, (t1_2.a_2) realm.getSchema().getColumnInfo(Danger.class), (Danger) obj, update, cache, flags));
        } else if (clazz.equals(Bulletin.class)) {
            return clazz.cast(x1_2.copyOrUpdate(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(Bulletin.class), (Bulletin) obj, update, cache, flags));
        } else if (clazz.equals(LocalizedEntry.class)) {
            return clazz.cast(r1_2.copyOrUpdate(realm, (r1_2.a_2) realm.getSchema().getColumnInfo(LocalizedEntry.class), (LocalizedEntry) obj, update, cache, flags));
        } else if (clazz.equals(Area.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxy.copyOrUpdate(realm, (com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxy.AreaColumnInfo) realm.getSchema().getColumnInfo(Area.class), (Area) obj, update, cache, flags));
        } else {
            // Reached for a class outside the fourteen, for example a plain subclass of a model
            // that is not a proxy, whose own class matches no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of an object down to maxDepth levels of references, starting from
     * depth 0 and passing the caller's cache to the createDetachedCopy of the matching class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the generated proxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the superclass is taken without a proxy check, so realmObject must
        // be a managed proxy. A plain model instance that directly extends RealmObject yields
        // RealmObject here, matches no branch and throws the missing-proxy exception.
        if (clazz.equals(RoutePoint.class)) {
            return clazz.cast(U1_2.createDetachedCopy((RoutePoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contact.class)) {
            return clazz.cast(Q1_2.createDetachedCopy((Contact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Activity2.class)) {
            return clazz.cast(O1_2.createDetachedCopy((Activity2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Outing2.class)) {
            return clazz.cast(S1_2.createDetachedCopy((Outing2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationInfo.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_NotificationInfoRealmProxy.createDetachedCopy((NotificationInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZalreLioWarning.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_ZalreLioWarningRealmProxy.createDetachedCopy((ZalreLioWarning) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ZalreLioStation.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_ZalreLioStationRealmProxy.createDetachedCopy((ZalreLioStation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElevationRange.class)) {
            return clazz.cast(B1_2.createDetachedCopy((ElevationRange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tendency.class)) {
            return clazz.cast(z1_2.createDetachedCopy((Tendency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Problem.class)) {
            return clazz.cast(v1_2.createDetachedCopy((Problem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Danger.class)) {
            return clazz.cast(t1_2.createDetachedCopy((Danger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bulletin.class)) {
            return clazz.cast(x1_2.createDetachedCopy((Bulletin) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalizedEntry.class)) {
            return clazz.cast(r1_2.createDetachedCopy((LocalizedEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Area.class)) {
            return clazz.cast(com_jalmetix_zachranka_core_data_model_intra_AreaRealmProxy.createDetachedCopy((Area) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: turns a stored table name into its model class. Matching
     * is exact and case-sensitive, and each name appears once, so the first match is the only one.
     * Example: OutingActivity returns Activity2, the class that getSimpleClassNameImpl maps to
     * OutingActivity.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any comparison, so its checks on className apply even to names that would
        // match.
        checkClassName(className);

        if (className.equals("OutingRoutePoint")) {
            return RoutePoint.class;
        }
        if (className.equals("OutingContact")) {
            return Contact.class;
        }
        if (className.equals("OutingActivity")) {
            return Activity2.class;
        }
        if (className.equals("Outing")) {
            return Outing2.class;
        }
        if (className.equals("NotificationInfo")) {
            return NotificationInfo.class;
        }
        if (className.equals("ZalreLioWarning")) {
            return ZalreLioWarning.class;
        }
        if (className.equals("ZalreLioStation")) {
            return ZalreLioStation.class;
        }
        if (className.equals("ZalreLioElevationRange")) {
            return ElevationRange.class;
        }
        if (className.equals("ZalreLioAvalancheTendency")) {
            return Tendency.class;
        }
        if (className.equals("ZalreLioAvalancheProblem")) {
            return Problem.class;
        }
        if (className.equals("ZalreLioAvalancheDanger")) {
            return Danger.class;
        }
        if (className.equals("ZalreLioAvalanche")) {
            return Bulletin.class;
        }
        if (className.equals("InfoItem")) {
            return LocalizedEntry.class;
        }
        if (className.equals("Area")) {
            return Area.class;
        }
        // Thrown when no stored name matches, including a name that differs only in letter case,
        // such as outing.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true for all fourteen models and for any subclass of one, proxies included, because
     * isAssignableFrom accepts subtypes. Unlike the other lookups it does not throw for an unknown
     * class; it returns false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return RoutePoint.class.isAssignableFrom(clazz) || Contact.class.isAssignableFrom(clazz) || Activity2.class.isAssignableFrom(clazz)
                || Outing2.class.isAssignableFrom(clazz) || NotificationInfo.class.isAssignableFrom(clazz)
                || ZalreLioWarning.class.isAssignableFrom(clazz) || ZalreLioStation.class.isAssignableFrom(clazz)
                || ElevationRange.class.isAssignableFrom(clazz) || Tendency.class.isAssignableFrom(clazz)
                || Problem.class.isAssignableFrom(clazz) || Danger.class.isAssignableFrom(clazz)
                || Bulletin.class.isAssignableFrom(clazz) || LocalizedEntry.class.isAssignableFrom(clazz)
                || Area.class.isAssignableFrom(clazz);
    }

    /**
     * Reports every known model as not embedded. Only the exact model class is matched, so any
     * other class, a proxy class included, reaches the exception.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(RoutePoint.class)) {
            return false;
        } else if (clazz.equals(Contact.class)) {
            return false;
        } else if (clazz.equals(Activity2.class)) {
            return false;
        } else if (clazz.equals(Outing2.class)) {
            return false;
        } else if (clazz.equals(NotificationInfo.class)) {
            return false;
        } else if (clazz.equals(ZalreLioWarning.class)) {
            return false;
        } else if (clazz.equals(ZalreLioStation.class)) {
            return false;
        } else if (clazz.equals(ElevationRange.class)) {
            return false;
        } else if (clazz.equals(Tendency.class)) {
            return false;
        } else if (clazz.equals(Problem.class)) {
            return false;
        } else if (clazz.equals(Danger.class)) {
            return false;
        } else if (clazz.equals(Bulletin.class)) {
            return false;
        } else if (clazz.equals(LocalizedEntry.class)) {
            return false;
        } else if (clazz.equals(Area.class)) {
            return false;
        } else {
            // Reached for any class that is not exactly one of the fourteen models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true on every call, without looking at any class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Updating an embedded object is refused for every known class, which matches isEmbedded
     * returning false for all of them. Each branch throws the not-embedded exception with the
     * class name written in that branch, and an unknown class throws the missing-proxy exception.
     * realm, realmObject, cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E realmObject, E newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The model class is the superclass of the generated proxy; none of these classes is embedded
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) newObject.getClass().getSuperclass();
        // newObject must be a proxy for its superclass to be a model class; a plain model instance
        // yields its own superclass instead and reaches the final else.
        if (clazz.equals(RoutePoint.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.outing.OutingRoutePoint");
        } else if (clazz.equals(Contact.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.outing.OutingContact");
        } else if (clazz.equals(Activity2.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.outing.OutingActivity");
        } else if (clazz.equals(Outing2.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.outing.Outing");
        } else if (clazz.equals(NotificationInfo.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.NotificationInfo");
        } else if (clazz.equals(ZalreLioWarning.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning");
        } else if (clazz.equals(ZalreLioStation.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation");
        } else if (clazz.equals(ElevationRange.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioElevationRange");
        } else if (clazz.equals(Tendency.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioAvalancheTendency");
        } else if (clazz.equals(Problem.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioAvalancheProblem");
        } else if (clazz.equals(Danger.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioAvalancheDanger");
        } else if (clazz.equals(Bulletin.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.ZalreLioAvalanche");
        } else if (clazz.equals(LocalizedEntry.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.InfoItem");
        } else if (clazz.equals(Area.class)) {
            throw getNotEmbeddedClassException("com.jalmetix.zachranka.core.data.model.intra.Area");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
