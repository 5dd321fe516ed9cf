// Stand-in for ActiveAndroid's Delete: removes the rows of one model's table matching the WHERE text.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;

public final class Delete {
    private Class<?> table;
    private String where;

    public Delete from(Class<?> table) {
        this.table = table;
        return this;
    }

    public Delete where(String clause) {
        where = clause;
        return this;
    }

    public void execute() {
        ActiveAndroid.getDatabase(table).delete(ActiveAndroid.getTableName(table), where, null);
    }
}
