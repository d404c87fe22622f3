// Part of the io.realm stand-in: a small Realm Query Language reader for RealmQuery.rawPredicate.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RawPredicate {
    private interface Cond { boolean test(Object o, Map<String, Object> vars); }
    private interface Val { List<Object> get(Object o, Map<String, Object> vars); }

    /**
     * No $0-style placeholder tokenizes, so rawPredicate arguments cannot be bound as Realm binds
     * them, and braces do not tokenize, so IN {…} lists fail to parse.
     */
    private static final Pattern TOKEN = Pattern.compile(
            "\\s*(\"[^\"]*\"|'[^']*'|-?\\d+(?:\\.\\d+)?|\\.@\\w+|\\$?[A-Za-z_]\\w*(?:\\.@?[A-Za-z_]\\w*)*|\\[c\\]|==|!=|>=|<=|&&|\\|\\||[=<>!(),])");
    private final RealmQuery<?> query;
    private final List<String> tokens = new ArrayList<>();
    private int pos;

    RawPredicate(RealmQuery<?> query, String text) {
        this.query = query;
        Matcher m = TOKEN.matcher(text);
        int at = 0;
        while (at < text.trim().length() && m.find(at) && m.start() == at) {
            tokens.add(m.group(1));
            at = m.end();
        }
        if (at < text.trim().length()) throw new IllegalArgumentException("Illegal Argument: cannot parse '" + text + "'");
    }

    Predicate<Object> parse() {
        Cond c = or();
        if (pos != tokens.size()) throw new IllegalArgumentException("Illegal Argument: unexpected '" + tokens.get(pos) + "'");
        return o -> c.test(o, new HashMap<>());
    }

    private String peek() { return pos < tokens.size() ? tokens.get(pos) : ""; }

    private boolean accept(String... options) {
        for (String s : options) if (peek().equalsIgnoreCase(s)) { pos++; return true; }
        return false;
    }

    private void expect(String s) {
        if (!accept(s)) throw new IllegalArgumentException("Illegal Argument: expected '" + s + "' at '" + peek() + "'");
    }

    private Cond or() {
        Cond left = and();
        while (accept("OR", "||")) { Cond l = left, r = and(); left = (o, v) -> l.test(o, v) || r.test(o, v); }
        return left;
    }

    private Cond and() {
        Cond left = unary();
        while (accept("AND", "&&")) { Cond l = left, r = unary(); left = (o, v) -> l.test(o, v) && r.test(o, v); }
        return left;
    }

    private Cond unary() {
        if (accept("NOT", "!")) { Cond c = unary(); return (o, v) -> !c.test(o, v); }
        if (peek().equals("(")) {
            int save = pos++;
            try {
                Cond c = or();
                expect(")");
                return c;
            } catch (IllegalArgumentException e) {
                pos = save;
            }
        }
        Val left = operand();
        String op = tokens.get(pos++).toUpperCase(Locale.ROOT);
        boolean caseless = accept("[c]");
        Val right = operand();
        return (o, v) -> {
            // A list side matches when any element does, as in Realm, but the ALL and NONE
            // prefixes Realm offers are not read.
            for (Object a : flat(left.get(o, v))) for (Object b : flat(right.get(o, v))) if (compare(op, caseless, a, b)) return true;
            return false;
        };
    }

    private static List<Object> flat(List<Object> values) {
        List<Object> out = new ArrayList<>();
        for (Object x : values) if (x instanceof Collection) out.addAll((Collection<?>) x); else out.add(x);
        return out;
    }

    private static boolean compare(String op, boolean caseless, Object a, Object b) {
        if (a instanceof String && b instanceof String && caseless) {
            a = ((String) a).toLowerCase(Locale.ROOT);
            b = ((String) b).toLowerCase(Locale.ROOT);
        }
        switch (op) {
            case "=": case "==": return RealmQuery.same(a, b);
            case "!=": return !RealmQuery.same(a, b);
            case "CONTAINS": return a != null && b != null && a.toString().contains(b.toString());
            case "BEGINSWITH": return a != null && b != null && a.toString().startsWith(b.toString());
            case "ENDSWITH": return a != null && b != null && a.toString().endsWith(b.toString());
            default:
                if (a == null || b == null) return false;
                int c = RealmQuery.compare(a, b);
                return op.equals(">") ? c > 0 : op.equals(">=") ? c >= 0 : op.equals("<") ? c < 0 : op.equals("<=") && c <= 0;
        }
    }

    private Val operand() {
        String t = tokens.get(pos++);
        if (t.equalsIgnoreCase("SUBQUERY")) {
            expect("(");
            String listPath = tokens.get(pos++);
            expect(",");
            String var = tokens.get(pos++);
            expect(",");
            Cond c = or();
            expect(")");
            expect(".@count");
            Val list = path(listPath);
            return (o, v) -> {
                int n = 0;
                for (Object e : flat(list.get(o, v))) {
                    Map<String, Object> inner = new HashMap<>(v);
                    inner.put(var, e);
                    if (c.test(o, inner)) n++;
                }
                return Collections.singletonList(n);
            };
        }
        if (t.startsWith("\"") || t.startsWith("'")) { String s = t.substring(1, t.length() - 1); return (o, v) -> Collections.singletonList(s); }
        if (t.matches("-?\\d+")) { Long n = Long.valueOf(t); return (o, v) -> Collections.singletonList(n); }
        if (t.matches("-?\\d+\\.\\d+")) { Double n = Double.valueOf(t); return (o, v) -> Collections.singletonList(n); }
        if (t.equalsIgnoreCase("TRUE") || t.equalsIgnoreCase("FALSE")) { Boolean b = Boolean.valueOf(t); return (o, v) -> Collections.singletonList(b); }
        if (t.equalsIgnoreCase("NULL") || t.equalsIgnoreCase("NIL")) return (o, v) -> Collections.singletonList(null);
        return path(t);
    }

    private Val path(String t) {
        // Only @count and @size are counted here; Realm's @sum, @avg, @min and @max get no
        // aggregate handling.
        boolean count = t.endsWith(".@count") || t.endsWith(".@size");
        String p = count ? t.substring(0, t.lastIndexOf(".@")) : t;
        return (o, v) -> {
            Object root = o;
            String rest = p;
            if (p.startsWith("$")) {
                int dot = p.indexOf('.');
                root = v.get(dot < 0 ? p : p.substring(0, dot));
                rest = dot < 0 ? "" : p.substring(dot + 1);
            }
            List<Object> values = rest.isEmpty() ? Collections.singletonList(root) : query.values(root, rest);
            if (!count) return values;
            int n = 0;
            for (Object x : values) n += x instanceof Collection ? ((Collection<?>) x).size() : x == null ? 0 : 1;
            return Collections.singletonList(n);
        };
    }
}
