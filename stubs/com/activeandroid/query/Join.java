// Stand-in: ActiveAndroid's Join (com.activeandroid.query), an inner join of the in-memory Model store.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Join {
    private final From from;
    final Class<? extends Model> table;
    String on;

    Join(From from, Class<? extends Model> table) {
        this.from = from;
        this.table = table;
    }

    public From on(String on) {
        this.on = on;
        return from;
    }
}
