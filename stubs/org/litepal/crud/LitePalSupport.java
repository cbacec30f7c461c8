/*
 * Stand-in for LitePal's model base class (see org.litepal.LitePal): save() inserts the model as a
 * new row and sets its id.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /**
     * Always inserts, unlike LitePal, which updates saved models.
     */
    public boolean save() {
        return LitePal.insert(this);
    }
}
