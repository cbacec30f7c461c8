/*
 * Checks CheckFileActivity and PdfFileFinder under Robolectric. The tests cover the PDF list that
 * merges MediaStore rows with a disk scan and returns the picked path, the permission prompt shown
 * before scanning, and the pre-Q search of the public Downloads folder. A test ContentProvider
 * registered under the MediaStore authority serves fixed rows, and a polling helper waits for the
 * background scan to reach the list.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.zenreria.zdzq.adapter.CheckFileAdapter;
import com.zenreria.zdzq.entity.DocumentModel;
import com.zenreria.zdzq.util.PdfFileFinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckFileActivityTest {
    /** MediaStore: its files hold Download/x.pdf, its Downloads y.pdf, which is not on disk; each has a row without a path. */
    public static class Media extends ContentProvider {
        /**
         * The cursor takes the caller's projection, so each row must have as many values as
         * columns were asked for: three for the Downloads table and one for the files table, or
         * addRow throws.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            File download = new File(Environment.getExternalStorageDirectory(), "Download");
            MatrixCursor cursor = new MatrixCursor(projection);
            // The two tables are told apart only by downloads appearing in the URI path.
            if (uri.getPath().contains("downloads")) {
                cursor.addRow(new Object[]{1L, "y.pdf", new File(download, "y.pdf").getPath()});
                cursor.addRow(new Object[]{2L, "gone.pdf", null});
            } else {
                cursor.addRow(new Object[]{new File(download, "x.pdf").getPath()});
                cursor.addRow(new Object[]{null});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Expects x.pdf once, although both the files table and the disk hold it. It also expects
     * y.pdf, although it is only in the Downloads table, and B.PDF, found only on disk despite its
     * upper-case extension. The rows without a path add nothing.
     */
    @Test
    public void listsEachPdfOnceAndReturnsThePickedPath() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // mkdirs returns false for a folder that already exists, so these asserts also need a
        // fresh storage root.
        assertTrue(new File(root, "Download").mkdirs() && new File(root, "Docs").mkdirs());
        assertTrue(new File(root, "Download/x.pdf").createNewFile() && new File(root, "Docs/B.PDF").createNewFile());
        // Registers Media under the MediaStore authority so the activity's media queries reach it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Granting storage access up front lets the screen scan at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckFileActivity.class).putExtra("kind", "pdf").putExtra("type", 4);
        CheckFileActivity screen = Robolectric.buildActivity(CheckFileActivity.class, intent).setup().get();
        List<DocumentModel> files = scanned(screen).getData();
        assertEquals(3, files.size());
        assertEquals(Arrays.asList("x.pdf", "y.pdf", "B.PDF"), Arrays.asList(files.get(0).getTitle(), files.get(1).getTitle(), files.get(2).getTitle()));
        // The third file carries 4, the type the intent passed.
        assertEquals(4, files.get(2).getType());

        screen.list.getChildAt(2).performClick();
        // Idling the main looper runs the work the click posted, so the result is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result holds the file's full path on disk, not just its name.
        assertEquals(new File(root, "Docs/B.PDF").getPath(), shadowOf(screen).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void withoutPermissionAsksThenScans() throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        CheckFileActivity screen = Robolectric.buildActivity(CheckFileActivity.class).setup().get();
        // Without extras, the title falls back to 漫画.
        assertEquals("漫画", screen.topBar.getTitleView().getText().toString());
        assertTrue(screen.empty_picker_media.isShowing());
        TextView ask = screen.findViewById(R.id.empty_view_button);
        assertEquals("去授权", ask.getText().toString());
        // After the tap the scan runs; finding no files, it leaves the list on its empty view with
        // the permission view hidden.
        ask.performClick();
        assertTrue(scanned(screen).hasEmptyView());
        assertFalse(screen.empty_picker_media.isShowing());
    }

    /** Waits for the scan thread to hand its result to the list. */
    private static CheckFileAdapter scanned(CheckFileActivity screen) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), until the list has rows or an
        // empty view. On timeout it returns the adapter as it is, and the caller's asserts fail.
        CheckFileAdapter adapter = (CheckFileAdapter) screen.list.getAdapter();
        for (int i = 0; i < 100 && adapter.getData().isEmpty() && !adapter.hasEmptyView(); i++) {
            Thread.sleep(50);
            // The scan's result is posted to the main thread, and only idling the looper delivers
            // it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter;
    }

    @Test
    public void downloadsBeforeQMatchPdfInAnyCase() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        for (String name : new String[]{"A.PDF", "b.pdf", "c.txt"}) {
            assertTrue(new File(downloads, name).createNewFile());
        }
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to P sends listPdfPaths down its pre-Q path, which lists the public
        // Downloads folder on disk and keeps A.PDF and b.pdf but not c.txt.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            List<String> paths = new PdfFileFinder().listPdfPaths(RuntimeEnvironment.getApplication());
            // Natural order puts A.PDF before b.pdf, since upper-case letters sort before
            // lower-case ones.
            paths.sort(null);
            assertEquals(Arrays.asList(new File(downloads, "A.PDF").getAbsolutePath(), new File(downloads, "b.pdf").getAbsolutePath()), paths);
        } finally {
            // Restores the real SDK level so later tests do not run as P.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
