package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A picture of the bundled database, with the tags that it is found by.
 */
public class Bizhi extends LitePalSupport {
    public long id;
    public String smallpicture;
    /**
     * Several tags share this one string, e.g. "风景,红色", and are matched by substring with like
     * %title%.
     */
    public String tags;
}
