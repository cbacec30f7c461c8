/*
 * Lists paths of PDF files in the downloads area. On Android 10 and later it asks the MediaStore
 * Downloads collection for rows typed application/pdf. Before that it lists the public Download
 * folder for names ending in .pdf, ignoring case. listPdfPaths picks the source by SDK level,
 * turns each file into an absolute path and prints it.
 */
package com.zenreria.zdzq.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfFileFinder {
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void collectFromMediaStore(Context context, List<File> result) {
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

        String[] projection = new String[]{
                MediaStore.Downloads._ID,
                MediaStore.Downloads.DISPLAY_NAME,
                MediaStore.Downloads.DATA
        };
        String selection = MediaStore.Downloads.MIME_TYPE + " = ?";
        String[] selectionArgs = new String[]{"application/pdf"};

        Cursor cursor = resolver.query(collection, projection, selection, selectionArgs, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME));
                    // The DATA column may be null for a row; such a row is skipped.
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATA));
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    result.add(file);
                }
            } finally {
                // The cursor is closed however the loop ends.
                cursor.close();
            }
        }
    }

    private void collectFromDownloads(Context context, List<File> result) {
        // Only the top level is listed, so PDFs in subfolders of Download are not found here; a
        // missing folder or a null from listFiles leaves result unchanged.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (downloads.exists() && downloads.isDirectory()) {
            File[] pdfFiles = downloads.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    // Matched case-insensitively, like CheckFileActivity's folder walk.
                    return name.toLowerCase().endsWith(".pdf");
                }
            });
            if (pdfFiles != null) {
                Collections.addAll(result,pdfFiles);
            }
        }
    }

    public ArrayList<String> listPdfPaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        List<File> result = new ArrayList<>();
        // Exactly one of the two sources runs per call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collectFromMediaStore(context,result);
        } else {
            collectFromDownloads(context,result);
        }
        // No sort order is requested, so the paths keep the order the cursor or listFiles gave
        // them.
        for (int i = 0, size = result.size(); i < size; i++) {
            File file = result.get(i);
            paths.add(file.getAbsolutePath());
            System.out.println("Found PDF: " + file.getAbsolutePath());
        }
        return paths;
    }
}
