/*
 * Checks that MoreActivity shows only pictures whose tags contain its title, previews a tapped
 * picture, and deletes a long-pressed one from both the list and the database.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.zenreria.zdzq.adapter.ImageAdapter;
import com.zenreria.zdzq.entity.Bizhi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cc.shinichi.library.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Test
    public void showsTaggedPicturesPreviewsAndDeletes() {
        // Two of the three pictures carry the tag 风景, one of them after another tag.
        picture("file:///a.png", "风景,红色");
        picture("file:///b.png", "天空");
        picture("file:///c.png", "夜晚,风景");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class).putExtra("title", "风景");
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        assertEquals("风景", screen.topbar.getTitleView().getText().toString());
        ImageAdapter adapter = (ImageAdapter) screen.rv.getAdapter();
        assertEquals(2, adapter.getData().size());

        // The second row shown is c.png, so the preview starts with that image.
        screen.rv.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("file:///c.png", preview.getStringExtra("image"));

        // A long press removes the row at once; the count is read without idling the looper.
        screen.rv.getChildAt(0).performLongClick();
        assertEquals(1, adapter.getData().size());
        assertEquals("file:///c.png", adapter.getData().get(0).smallpicture);
        // Three saved minus the one deleted leaves two rows, so the long press also removes the
        // picture from the database.
        assertEquals(2, LitePal.findAll(Bizhi.class).size());
    }

    /**
     * Saves one picture row straight into LitePal.
     */
    private static void picture(String path, String tags) {
        Bizhi bizhi = new Bizhi();
        bizhi.smallpicture = path;
        bizhi.tags = tags;
        bizhi.save();
    }
}
