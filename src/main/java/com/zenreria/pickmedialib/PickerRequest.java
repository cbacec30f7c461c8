package com.zenreria.pickmedialib;

/**
 * What the picker is asked for; the type comes back unchanged in the result.
 */
public class PickerRequest {
    private int type;

    public void applyDefaults() {
        // The same as the field's initial value, so a fresh request already has type 0.
        type = 0;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
