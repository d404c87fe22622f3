// Stand-in: ActiveAndroid's Select (com.activeandroid.query), the start of a query on the in-memory Model store.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    private boolean distinct;

    public Select distinct() {
        distinct = true;
        return this;
    }

    public From from(Class<? extends Model> table) {
        return new From(table, distinct);
    }
}
