package com.zenreria.zdzq.entity;

/**
 * An entry of assets/dm.json: name, text and image.
 */
public class dmmodel {
    /**
     * Field names must match dm.json's keys as written, since Gson maps them by name.
     */
    public String mnane;
    public String mcontent;
    public String img;
}
