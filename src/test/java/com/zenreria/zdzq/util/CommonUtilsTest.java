/*
 * Checks three CommonUtils helpers under Robolectric: randomInt's bounds, readAssetText on an
 * absent asset, and how getBeianResId follows the shared static flag AdConfig.defaultBeian.
 */
package com.zenreria.zdzq.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.zenreria.zdzq.ad.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void randomIntStaysInRangeAndFilingLineFollowsAdConfig() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            int value = CommonUtils.randomInt(3, 7);
            assertTrue(value >= 3 && value < 7);
            seen.add(value);
        }
        // Four distinct values over 200 draws means 3, 4, 5 and 6 all appeared, so the lower bound
        // is reachable and, with the check above, 7 never is.
        assertEquals(4, seen.size());
        assertEquals("", CommonUtils.readAssetText("missing.json"));

        assertEquals(R.string.beianhao, CommonUtils.getBeianResId());
        AdConfig.defaultBeian = false;
        try {
            assertEquals(R.string.beianhao1, CommonUtils.getBeianResId());
        } finally {
            // Restoring the static flag in finally keeps a failed assertion from leaking false
            // into later tests that read AdConfig.
            AdConfig.defaultBeian = true;
        }
    }
}
