// Stand-in for ActiveAndroid's Model: save() inserts a new row or updates its own row by id.
package com.activeandroid;

import android.content.ContentValues;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;

public abstract class Model {
    Long id;

    public final Long getId() {
        return id;
    }

    public final Long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.getColumns(getClass())) {
                String name = '"' + field.getAnnotation(Column.class).name() + '"';
                Object value = field.get(this);
                // Only String, null and numeric values are stored; any other type fails the Number
                // cast, unlike ActiveAndroid, which also stores booleans and other serialized
                // types.
                if (value instanceof String)
                    values.put(name, (String) value);
                else if (value == null)
                    values.putNull(name);
                else
                    values.put(name, ((Number) value).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = ActiveAndroid.getTableName(getClass());
        if (id == null)
            id = ActiveAndroid.getDatabase(getClass()).insertOrThrow(table, null, values);
        else
            ActiveAndroid.getDatabase(getClass()).update(table, values, "id = ?", new String[]{id.toString()});
        return id;
    }
}
