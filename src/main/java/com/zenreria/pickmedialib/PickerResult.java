package com.zenreria.pickmedialib;

import java.util.List;

/**
 * The picker's answer: whether something was picked, the request's type and the picked items.
 */
public class PickerResult {
    private final boolean success;
    private final int type;
    private final List<MediaItem> items;

    public PickerResult(boolean success, int type, List<MediaItem> items) {
        this.success = success;
        this.type = type;
        // Keeps the list as given; from PickerMediaContract it is an immutable list of zero or one
        // item, so callers must not add to it.
        this.items = items;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }

    public List<MediaItem> getItems() {
        return items;
    }
}
