// Stand-in for ActiveAndroid's Select: the rows of one model's table matching the WHERE text given.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;

import java.util.List;

public final class Select {
    private Class<?> table;
    private String where;

    public Select from(Class<?> table) {
        this.table = table;
        return this;
    }

    public Select where(String clause) {
        where = "(" + clause + ")";
        return this;
    }

    public Select and(String clause) {
        where = where + " AND (" + clause + ")";
        return this;
    }

    public <T> List<T> execute() {
        return query(null);
    }

    public <T> T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> query(String limit) {
        // Rows always come back sorted by id here, unlike ActiveAndroid, where the order is unset
        // unless orderBy is called.
        return ActiveAndroid.load(table, ActiveAndroid.getDatabase(table)
                .query(ActiveAndroid.getTableName(table), null, where, null, null, null, "id", limit));
    }
}
