package com.zenreria.zdzq.util;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenreria.zdzq.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the bundled database, copying it from assets the first time it is used.
 */
public class DatabaseOpener {
    public SQLiteDatabase openOrCopyDatabase() {
        SQLiteDatabase database = null;
        // 数据库文件夹
        String pathStr = "/data/data/" + App.getContext().getPackageName() + "/databases";
        // 数据库文件
        String dbStr = pathStr + "/" + "data.db";
        File dbFile = new File(dbStr);

        // Once a file exists it is opened as it is and never copied again.
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            File pathFile = new File(pathStr);
            Log.i("test", "pathStr=" + pathFile);
            // 创建数据库文件夹
            boolean mkdirs = pathFile.mkdir();
            Log.i("test", mkdirs ? "创建成功" : "创建失败");
            // Both streams are closed when the copy ends, whether it succeeds or fails.
            try (InputStream is = App.getContext().getAssets().open("data.db");
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("test", "" + is);
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at the end of the stream, and 0 only for an empty buffer, so > 0
                // stops at the end.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial file would be opened as the database on the next call.
                dbFile.delete();
                return null;
            }
            // 复制完成后重新打开
            database = openOrCopyDatabase();
        }
        return database;

    }
}
