/*
 * Holds the location string of one picked file, set once and read back through getPath.
 */
package com.zenreria.pickmedialib;

/**
 * One picked file.
 */
public class MediaItem {
    private final String path;

    public MediaItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
