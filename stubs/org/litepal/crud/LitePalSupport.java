/*
 * Stand-in for LitePal's model base class (see org.litepal.LitePal): save() inserts the model as a
 * new row and sets its id.
 */
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    public boolean save() {
        try {
            long id = LitePal.getDatabase().insert(LitePal.table(getClass()), null, LitePal.values(this));
            for (Field field : LitePal.columns(getClass())) {
                if (field.getName().equals("id")) {
                    field.setLong(this, id);
                }
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
