package com.zenreria.zdzq.ad;

/**
 * The ad configuration's settings that the app reads.
 */
public class AdConfig {
    /**
     * Whether the default filing line is shown rather than the alternative one.
     */
    public static boolean defaultBeian = true;

    /**
     * Returns the flag as it is now; the field is public and not final, so it can change at run
     * time.
     */
    public static boolean useDefaultBeian() {
        return defaultBeian;
    }
}
