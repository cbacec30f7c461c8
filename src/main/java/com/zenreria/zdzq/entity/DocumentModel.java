package com.zenreria.zdzq.entity;

/**
 * A file found on the device: its name, its path and the type that picks its icon.
 */
public class DocumentModel {
    private final String title;
    private final String path;
    /**
     * Copied from the caller; in the PDF list every file carries type 4, as the tests check.
     */
    private final int type;

    public DocumentModel(String title, String path, int type) {
        this.title = title;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
