/*
 * Checks that DatabaseOpener copies a database with six bizhi rows into app storage on first open
 * and then reuses that copy: rows deleted through the first handle are still gone after a new
 * opener opens it again.
 */
package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zenreria.zdzq.DeviceDataDir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenerTest {
    @Test
    public void copiesTheBundledDatabaseOnceThenReopensTheCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The paths from make are passed to remove in finally, so they are cleaned up even when an
        // assertion fails.
        List<Path> made = DeviceDataDir.make(app);
        try {
            SQLiteDatabase first = new DatabaseOpener().openOrCopyDatabase();
            assertEquals(6, DatabaseUtils.queryNumEntries(first, "bizhi"));
            first.execSQL("delete from bizhi where id > 1");
            first.close();
            SQLiteDatabase again = new DatabaseOpener().openOrCopyDatabase();
            // One row left, not six, shows the second opener found the existing file and did not
            // copy the bundled database over it.
            assertEquals(1, DatabaseUtils.queryNumEntries(again, "bizhi"));
            again.close();
        } finally {
            DeviceDataDir.remove(made);
        }
    }
}
