// Stand-in for the ActiveAndroid library (not served by the registry): models kept in one SQLite
// database of the app, their tables made from the @Table and @Column annotations.
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static synchronized void initialize(Context context) {
        if (database != null)
            database.close();
        database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        tables.clear();
    }

    /**
     * The open database, with the table of the model made on first use: the row id is "id", then
     * one column per @Column field (names quoted, as "desc" is an SQL word).
     */
    public static synchronized SQLiteDatabase getDatabase(Class<?> type) {
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + getTableName(type)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : getColumns(type))
                sql.append(", \"").append(field.getAnnotation(Column.class).name()).append('"')
                        .append(field.getType() == String.class ? " TEXT" : " INTEGER");
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    public static String getTableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    static List<Field> getColumns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                field.setAccessible(true);
                columns.add(field);
            }
        }
        return columns;
    }

    /** Reads every row of the cursor into a new model of the given type, and closes it. */
    public static <T> List<T> load(Class<?> type, Cursor cursor) {
        List<T> models = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Model model = (Model) type.getDeclaredConstructor().newInstance();
                model.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : getColumns(type)) {
                    int i = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                    if (field.getType() == String.class)
                        field.set(model, cursor.getString(i));
                    else if (field.getType() == int.class)
                        field.setInt(model, cursor.getInt(i));
                    else
                        field.setLong(model, cursor.getLong(i));
                }
                models.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return models;
    }
}
