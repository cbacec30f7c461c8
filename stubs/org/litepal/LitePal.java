/*
 * Stand-in for LitePal, the ORM that is not served here: the few calls the app makes, on real
 * SQLite. The database is the app's database of the name that assets/litepal.xml gives; a model's
 * table is its class's simple name in lower case, its columns its fields' names in lower case, id
 * the primary key.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<String> tables = new HashSet<>();

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        // This stub closes any open database and forgets which tables it created, so the next call
        // reopens against the new context; LitePal's own initialize only records the context.
        if (database != null) {
            database.close();
            database = null;
        }
        tables.clear();
    }

    public static FluentQuery where(String... clauseAndArgs) {
        return new FluentQuery().where(clauseAndArgs);
    }

    public static FluentQuery order(String order) {
        return new FluentQuery().order(order);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Inserts the model as a new row and sets its id; false when the insert fails. */
    public static boolean insert(Object model) {
        try {
            long id = getDatabase().insert(table(model.getClass()), null, values(model));
            for (Field field : columns(model.getClass())) {
                if (field.getName().equals("id")) {
                    field.setLong(model, id);
                }
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's own fields, id included. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's table, created from its fields when missing. */
    static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase();
        if (tables.add(name)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + name + " (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                String column = field.getName().toLowerCase();
                if (!column.equals("id")) {
                    // Only long and int fields become integer columns and every other field
                    // becomes text, whereas LitePal also gives boolean, float, double and other
                    // types their own column types.
                    sql.append(", ").append(column).append(isInteger(field) ? " integer" : " text");
                }
            }
            getDatabase().execSQL(sql.append(")").toString());
        }
        return name;
    }

    static boolean isInteger(Field field) {
        return field.getType() == long.class || field.getType() == int.class;
    }

    static SQLiteDatabase getDatabase() {
        if (database == null) {
            File file = context.getDatabasePath(databaseName() + ".db");
            file.getParentFile().mkdirs();
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return database;
    }

    private static String databaseName() {
        try {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(context.getAssets().open("litepal.xml"), "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("dbname")) {
                    return parser.getAttributeValue(null, "value");
                }
            }
            throw new IllegalStateException("litepal.xml names no dbname");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
    }

    static <T> T read(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        T model = modelClass.getDeclaredConstructor().newInstance();
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndex(field.getName().toLowerCase());
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            if (field.getType() == long.class) {
                field.setLong(model, cursor.getLong(index));
            } else if (field.getType() == int.class) {
                field.setInt(model, cursor.getInt(index));
            } else {
                // A field that is neither long nor int is set from the column's string, so a
                // boolean or double field fails here, where LitePal would convert the value.
                field.set(model, cursor.getString(index));
            }
        }
        return model;
    }

    static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            String column = field.getName().toLowerCase();
            if (!column.equals("id")) {
                Object value = field.get(model);
                values.put(column, value == null ? null : value.toString());
            }
        }
        return values;
    }
}
