// Stand-in: ActiveAndroid's From (com.activeandroid.query); evaluates joins, where, groupBy and orderBy over the in-memory Model store.
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class From {
    private final Class<? extends Model> table;
    private final boolean distinct;
    private final List<Join> joins = new ArrayList<>();
    private final List<String> wheres = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();
    private String groupBy;
    private String orderBy;

    From(Class<? extends Model> table, boolean distinct) {
        this.table = table;
        this.distinct = distinct;
    }

    public Join join(Class<? extends Model> table) {
        Join join = new Join(this, table);
        joins.add(join);
        return join;
    }

    public From where(String clause, Object... args) {
        wheres.add("(" + clause + ")");
        this.args.addAll(Arrays.asList(args));
        return this;
    }

    public From groupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        List<Map<Class<?>, Model>> rows = new ArrayList<>();
        for (Model m : Model.allRows(table)) {
            Map<Class<?>, Model> row = new LinkedHashMap<>();
            row.put(table, m);
            rows.add(row);
        }
        for (Join join : joins) {
            List<Map<Class<?>, Model>> joined = new ArrayList<>();
            for (Map<Class<?>, Model> row : rows) {
                for (Model m : Model.allRows(join.table)) {
                    Map<Class<?>, Model> r = new LinkedHashMap<>(row);
                    r.put(join.table, m);
                    if (join.on == null || new Cond(join.on, Collections.emptyList(), r).eval()) joined.add(r);
                }
            }
            rows = joined;
        }
        if (!wheres.isEmpty()) {
            String clause = String.join(" AND ", wheres);
            List<Map<Class<?>, Model>> kept = new ArrayList<>();
            for (Map<Class<?>, Model> row : rows) if (new Cond(clause, args, row).eval()) kept.add(row);
            rows = kept;
        }
        if (groupBy != null) {
            Set<Object> seen = new HashSet<>();
            List<Map<Class<?>, Model>> kept = new ArrayList<>();
            for (Map<Class<?>, Model> row : rows) if (seen.add(norm(column(row, groupBy.trim())))) kept.add(row);
            rows = kept;
        }
        if (orderBy != null) {
            final String[] keys = orderBy.split(",");
            Collections.sort(rows, (a, b) -> {
                for (String key : keys) {
                    String[] p = key.trim().split("\\s+");
                    int c = compare(norm(column(a, p[0])), norm(column(b, p[0])));
                    if (c != 0) return p.length > 1 && p[1].equalsIgnoreCase("DESC") ? -c : c;
                }
                return 0;
            });
        }
        List<T> res = new ArrayList<>();
        Set<Model> added = new HashSet<>();
        for (Map<Class<?>, Model> row : rows) {
            Model m = row.get(table);
            if (!distinct || added.add(m)) res.add((T) m);
        }
        return res;
    }

    public <T extends Model> T executeSingle() {
        List<T> res = execute();
        return res.isEmpty() ? null : res.get(0);
    }

    /** A column of a joined row: "Table.column" or a bare column looked up in the main table first. */
    static Object column(Map<Class<?>, Model> row, String ref) {
        int dot = ref.indexOf('.');
        // A bare name held by several joined tables resolves to the first of them here, where
        // SQLite rejects it as an ambiguous column name.
        for (Map.Entry<Class<?>, Model> e : row.entrySet()) {
            if (dot >= 0) {
                if (Model.tableName(e.getKey()).equalsIgnoreCase(ref.substring(0, dot))) return e.getValue().columnValue(ref.substring(dot + 1));
            } else if (Model.hasColumn(e.getKey(), ref)) {
                return e.getValue().columnValue(ref);
            }
        }
        throw new IllegalArgumentException("no such column: " + ref);
    }

    /** Values as SQLite stores them: models as their id, booleans as 0/1, dates as milliseconds. */
    static Object norm(Object v) {
        if (v instanceof Model) return ((Model) v).getId();
        if (v instanceof Boolean) return (Boolean) v ? 1L : 0L;
        if (v instanceof java.util.Date) return ((java.util.Date) v).getTime();
        if (v instanceof Enum) return ((Enum<?>) v).name();
        return v;
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        Double da = num(a), db = num(b);
        if (da != null && db != null) return Double.compare(da, db);
        return a.toString().compareTo(b.toString());
    }

    private static Double num(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Evaluates a WHERE/ON clause: AND, OR, NOT, parentheses, comparisons, IS [NOT] NULL, [NOT] IN (...), LIKE. */
    private static final class Cond {
        private final List<String> tokens = new ArrayList<>();
        private final List<Object> args;
        private final Map<Class<?>, Model> row;
        private int pos;
        private int argPos;

        Cond(String clause, List<Object> args, Map<Class<?>, Model> row) {
            this.args = args;
            this.row = row;
            int i = 0, n = clause.length();
            while (i < n) {
                char c = clause.charAt(i);
                if (Character.isWhitespace(c)) { i++; continue; }
                int j = i + 1;
                if (c == '"' || c == '\'') {
                    StringBuilder sb = new StringBuilder().append(c);
                    while (j < n) {
                        if (clause.charAt(j) == c) {
                            if (j + 1 < n && clause.charAt(j + 1) == c) { sb.append(c); j += 2; continue; }
                            break;
                        }
                        sb.append(clause.charAt(j++));
                    }
                    tokens.add(sb.toString());
                    i = j + 1;
                    continue;
                }
                if (Character.isLetterOrDigit(c) || c == '_' || c == '.') {
                    while (j < n && (Character.isLetterOrDigit(clause.charAt(j)) || clause.charAt(j) == '_' || clause.charAt(j) == '.')) j++;
                } else if ((c == '!' || c == '<' || c == '>' || c == '=') && j < n && (clause.charAt(j) == '=' || (c == '<' && clause.charAt(j) == '>'))) {
                    j++;
                }
                tokens.add(clause.substring(i, j));
                i = j;
            }
        }

        boolean eval() {
            pos = 0;
            argPos = 0;
            return or();
        }

        private boolean or() {
            boolean v = and();
            while (accept("OR")) v = and() | v;
            return v;
        }

        private boolean and() {
            boolean v = not();
            while (accept("AND")) v = not() & v;
            return v;
        }

        private boolean not() {
            if (accept("NOT")) return !not();
            if (accept("(")) {
                boolean v = or();
                accept(")");
                return v;
            }
            return predicate();
        }

        private boolean predicate() {
            Object left = operand();
            if (accept("IS")) {
                boolean negate = accept("NOT");
                accept("NULL");
                return (left == null) != negate;
            }
            boolean negate = accept("NOT");
            if (accept("IN")) {
                accept("(");
                boolean found = false;
                while (!accept(")")) {
                    Object v = operand();
                    if (left != null && v != null && compare(left, v) == 0) found = true;
                    accept(",");
                }
                return left != null && found != negate;
            }
            if (accept("LIKE")) {
                Object v = operand();
                if (left == null || v == null) return false;
                String re = v.toString().toLowerCase().replace("\\", "\\\\").replace("%", ".*").replace("_", ".");
                // Case is folded for every letter here, while SQLite's built-in LIKE folds only
                // ASCII letters.
                return left.toString().toLowerCase().matches(re) != negate;
            }
            String op = tokens.get(pos++);
            Object right = operand();
            if (left == null || right == null) return false;
            int c = compare(left, right);
            switch (op) {
                case "=": case "==": return c == 0;
                case "!=": case "<>": return c != 0;
                case "<": return c < 0;
                case "<=": return c <= 0;
                case ">": return c > 0;
                case ">=": return c >= 0;
                default: throw new IllegalArgumentException("unsupported operator: " + op);
            }
        }

        private Object operand() {
            String t = tokens.get(pos++);
            char c = t.charAt(0);
            if (c == '"' || c == '\'') return t.substring(1);
            if (t.equals("?")) return norm(args.get(argPos++));
            if (t.equalsIgnoreCase("NULL")) return null;
            if (Character.isDigit(c) || c == '-') return num(t);
            return norm(column(row, t));
        }

        private boolean accept(String t) {
            if (pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(t)) { pos++; return true; }
            return false;
        }
    }
}
