package com.zenreria.zdzq.util;

import com.zenreria.zdzq.entity.Bizhi;

/**
 * Told which picture was tapped.
 */
public interface BizhiSelectListener {
    /**
     * MainActivity passes its preview method, so a selection opens the picture preview.
     */
    void onBizhiSelected(Bizhi bizhi);
}
