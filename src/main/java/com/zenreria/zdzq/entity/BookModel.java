/*
 * Maps a saved book to a LitePal table row, with title, cover image and file path set through the
 * setters before save().
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved book: its title, cover image and file path.
 */
public class BookModel extends LitePalSupport {
    /**
     * Has no setter; LitePal fills it when the row is saved.
     */
    private long id;
    private String title;
    private String img;
    private String path;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
