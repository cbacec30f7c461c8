/*
 * Stand-in for LitePal's query builder (see LitePal): where, order and limit, then find.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] selectionArgs;
    private String orderBy;
    private String limit;

    public FluentQuery where(String... clauseAndArgs) {
        selection = clauseAndArgs[0];
        selectionArgs = Arrays.copyOfRange(clauseAndArgs, 1, clauseAndArgs.length);
        return this;
    }

    public FluentQuery order(String order) {
        orderBy = order;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        // Unlike LitePal, which creates the tables for the classes mapped in litepal.xml, this
        // stub creates a model's table from its fields on first use.
        String table = LitePal.table(modelClass);
        try (Cursor cursor = LitePal.getDatabase().query(table, null, selection, selectionArgs, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                result.add(LitePal.read(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
