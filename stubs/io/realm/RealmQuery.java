// Stand-in for io.realm.RealmQuery (Realm Java): filters the stored objects of one class by field with reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Comparator<Object>> sorts = new ArrayList<>();
    private final List<String> distinct = new ArrayList<>();

    private static final class Group {
        Predicate<Object> condition;
        boolean or, not, negated;
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        Group g = groups.peek();
        if (g.not) p = p.negate();
        g.condition = g.condition == null ? p : g.or ? g.condition.or(p) : g.condition.and(p);
        g.or = g.not = false;
        return this;
    }

    private RealmQuery<E> any(String path, Predicate<Object> test) {
        return add(o -> {
            for (Object v : values(o, path)) {
                if (v instanceof Collection) {
                    for (Object e : (Collection<?>) v) if (test.test(e)) return true;
                } else if (test.test(v)) return true;
            }
            return false;
        });
    }

    /** The values a dotted field path reaches from o; a name that is no field is a backlink (the objects linking to it). */
    List<Object> values(Object o, String path) {
        List<Object> current = Collections.singletonList(o);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object c : current) {
                Field f = c == null ? null : Realm.field(c.getClass(), names[i]);
                // A name that matches no field is read as a backlink here, so a misspelled field
                // just yields values instead of failing; Realm throws IllegalArgumentException for
                // a field its schema lacks.
                Object v = c == null ? null : f != null ? Realm.read(f, c) : realm.referrers(c);
                if (i < names.length - 1 && v instanceof Collection) next.addAll((Collection<?>) v);
                else next.add(v);
            }
            current = next;
        }
        return current;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        g.negated = groups.peek().not;
        groups.peek().not = false;
        groups.push(g);
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group g = groups.pop();
        Predicate<Object> p = g.condition == null ? o -> true : g.condition;
        return add(g.negated ? p.negate() : p);
    }

    public RealmQuery<E> or() { groups.peek().or = true; return this; }

    public RealmQuery<E> not() { groups.peek().not = true; return this; }

    public RealmQuery<E> alwaysFalse() { return add(o -> false); }

    public RealmQuery<E> alwaysTrue() { return add(o -> true); }

    public RealmQuery<E> equalTo(String field, String value) { return any(field, v -> Objects.equals(v, value)); }

    /**
     * A field of another type simply fails to match here, whereas Realm rejects a query whose
     * value type differs from the field's.
     */
    public RealmQuery<E> equalTo(String field, Integer value) { return any(field, v -> same(v, value)); }

    public RealmQuery<E> equalTo(String field, Long value) { return any(field, v -> same(v, value)); }

    public RealmQuery<E> equalTo(String field, Boolean value) { return any(field, v -> Objects.equals(v, value)); }

    public RealmQuery<E> equalTo(String field, Date value) { return any(field, v -> Objects.equals(v, value)); }

    public RealmQuery<E> notEqualTo(String field, Object value) { return not().any(field, v -> same(v, value)); }

    public RealmQuery<E> in(String field, Object[] values) {
        return any(field, v -> {
            for (Object x : values) if (same(v, x)) return true;
            return false;
        });
    }

    public RealmQuery<E> between(String field, Date from, Date to) {
        return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> greaterThan(String field, Date value) { return any(field, v -> v != null && compare(v, value) > 0); }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) { return any(field, v -> v != null && compare(v, value) >= 0); }

    public RealmQuery<E> lessThan(String field, Date value) { return any(field, v -> v != null && compare(v, value) < 0); }

    public RealmQuery<E> lessThanOrEqualTo(String field, Date value) { return any(field, v -> v != null && compare(v, value) <= 0); }

    public RealmQuery<E> isNull(String field) {
        return add(o -> {
            for (Object v : values(o, field)) if (v != null) return false;
            return true;
        });
    }

    public RealmQuery<E> isNotNull(String field) { return not().isNull(field); }

    public RealmQuery<E> isEmpty(String field) {
        return add(o -> {
            for (Object v : values(o, field)) if (v instanceof Collection ? !((Collection<?>) v).isEmpty() : v != null && !"".equals(v)) return false;
            return true;
        });
    }

    public RealmQuery<E> isNotEmpty(String field) { return not().isEmpty(field); }

    /** A Realm Query Language predicate (comparisons, AND/OR/NOT, SUBQUERY(...).@count). */
    public RealmQuery<E> rawPredicate(String predicate) {
        Predicate<Object> p = new RawPredicate(this, predicate).parse();
        return add(p);
    }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort order) {
        Comparator<Object> c = Comparator.comparing(o -> {
            List<Object> v = values(o, field);
            return v.isEmpty() ? null : v.get(0);
        }, Comparator.nullsFirst(RealmQuery::compare));
        sorts.add(order == Sort.DESCENDING ? c.reversed() : c);
        return this;
    }

    public RealmQuery<E> distinct(String field) { distinct.add(field); return this; }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        while (groups.size() > 1) endGroup();
        Predicate<Object> p = groups.peek().condition;
        List<E> out = new ArrayList<>();
        synchronized (realm.store) {
            for (Object o : realm.table(clazz)) if (p == null || p.test(o)) out.add((E) o);
            for (Comparator<Object> c : sorts) out.sort((Comparator<? super E>) c);
            for (String field : distinct) {
                Set<Object> seen = new HashSet<>();
                out.removeIf(o -> !seen.add(values(o, field)));
            }
        }
        return new RealmResults<>(realm, out);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() { return findAll().size(); }
}
