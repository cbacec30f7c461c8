package com.zenreria.zdzq;

import android.content.Context;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The device path /data/data/<package> that DatabaseOpener writes to is a real path on the host:
 * make() links it, where missing, to the app's data folder under Robolectric, as on a device, and
 * remove() takes away what make() made.
 */
public final class DeviceDataDir {
    public static List<Path> make(Context app) throws IOException {
        List<Path> made = new ArrayList<>();
        for (Path dir : new Path[]{Paths.get("/data"), Paths.get("/data/data")}) {
            if (Files.notExists(dir)) {
                // Added at the front so remove() deletes the link first, then /data/data, then
                // /data, as a directory must be empty to be deleted.
                made.add(0, Files.createDirectory(dir));
            }
        }
        Path link = Paths.get("/data/data", app.getPackageName());
        // NOFOLLOW_LINKS makes a dangling link count as present; an existing path is left alone
        // and never removed later.
        if (Files.notExists(link, LinkOption.NOFOLLOW_LINKS)) {
            made.add(0, Files.createSymbolicLink(link, app.getDataDir().toPath()));
        }
        return made;
    }

    public static void remove(List<Path> made) throws IOException {
        for (Path path : made) {
            Files.delete(path);
        }
    }
}
