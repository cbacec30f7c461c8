package com.zenreria.zdzq.entity;

/**
 * A category of assets/class.json.
 */
public class classmodel {
    /**
     * Also the tag text that this category's pictures are searched by.
     */
    public String title;
}
