// Stand-in: ActiveAndroid's Model (com.activeandroid), rows kept in an in-memory store per table instead of SQLite.
package com.activeandroid;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Equality is Object identity in this stub, whereas ActiveAndroid's Model overrides equals and
 * hashCode to match instances by table name and id.
 */
public abstract class Model {
    public static final Object LOCK = new Object();
    private static final Map<Class<?>, LinkedHashMap<Long, Model>> TABLES = new HashMap<>();
    private static final Map<Class<?>, Long> NEXT_IDS = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> COLUMNS = new HashMap<>();

    private Long mId;

    public final Long getId() {
        return mId;
    }

    public final Long save() {
        synchronized (LOCK) {
            if (mId == null) {
                long id = NEXT_IDS.containsKey(getClass()) ? NEXT_IDS.get(getClass()) : 1L;
                NEXT_IDS.put(getClass(), id + 1);
                mId = id;
            }
            // A row deleted earlier is stored again under its old id here, whereas ActiveAndroid's
            // save of a model that has an id runs an UPDATE, which then matches no row.
            rows(getClass()).put(mId, this);
            return mId;
        }
    }

    public final void delete() {
        synchronized (LOCK) {
            if (mId != null) rows(getClass()).remove(mId);
        }
    }

    public static <T extends Model> T load(Class<T> type, long id) {
        synchronized (LOCK) {
            return type.cast(rows(type).get(id));
        }
    }

    /** The rows of {@code type} whose column {@code foreignKey} points at this model. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        List<T> res = new ArrayList<>();
        if (mId == null) return res;
        for (Model row : allRows(type)) {
            Object ref = row.columnValue(foreignKey);
            if (ref instanceof Model && mId.equals(((Model) ref).mId)) res.add(type.cast(row));
        }
        return res;
    }

    /** A snapshot of the stored rows of a table, in insertion order. */
    public static List<Model> allRows(Class<?> type) {
        synchronized (LOCK) {
            return new ArrayList<>(rows(type).values());
        }
    }

    public static String tableName(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        return t != null ? t.name() : type.getSimpleName();
    }

    /** True if the table has a column of this name ("Id" included). */
    public static boolean hasColumn(Class<?> type, String name) {
        return "id".equalsIgnoreCase(name) || columns(type).containsKey(name.toLowerCase());
    }

    /** The value of a column of this row; "Id" is the row id. */
    public Object columnValue(String name) {
        if ("id".equalsIgnoreCase(name)) return mId;
        Field f = columns(getClass()).get(name.toLowerCase());
        if (f == null) return null;
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static LinkedHashMap<Long, Model> rows(Class<?> type) {
        LinkedHashMap<Long, Model> rows = TABLES.get(type);
        if (rows == null) TABLES.put(type, rows = new LinkedHashMap<>());
        return rows;
    }

    private static Map<String, Field> columns(Class<?> type) {
        synchronized (COLUMNS) {
            Map<String, Field> cols = COLUMNS.get(type);
            if (cols == null) {
                cols = new HashMap<>();
                for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        Column col = f.getAnnotation(Column.class);
                        if (col == null) continue;
                        f.setAccessible(true);
                        cols.put((col.name().isEmpty() ? f.getName() : col.name()).toLowerCase(), f);
                    }
                }
                COLUMNS.put(type, cols);
            }
            return cols;
        }
    }

    @Override
    public String toString() {
        return tableName(getClass()) + "@" + mId;
    }
}
