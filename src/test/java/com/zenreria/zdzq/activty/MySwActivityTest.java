/*
 * Checks MySwActivity's empty state and add button, its newest-first order, the preview on tap,
 * and deletion through the long-press dialog.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.zenreria.zdzq.adapter.MySwAdapter;
import com.zenreria.zdzq.entity.BookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MySwActivityTest {
    @Test
    public void listsBooksNewestFirstPreviewsAndDeletes() {
        MySwActivity empty = Robolectric.buildActivity(MySwActivity.class).setup().get();
        assertEquals("我的漫画", empty.topbar.getTitleView().getText().toString());
        // With no saved books, the list shows its empty view.
        assertTrue(((MySwAdapter) empty.rv.getAdapter()).hasEmptyView());
        empty.findViewById(R.id.topbar_right_btn).performClick();
        // The title bar's right button opens InputActivity.
        assertEquals(InputActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        book("旧书", "/books/old.png");
        // Saved second, 新书 is expected first in the list.
        book("新书", "/books/new.png");
        // A new screen is built because the first one loaded its list before these books were
        // saved.
        MySwActivity screen = Robolectric.buildActivity(MySwActivity.class).setup().get();
        MySwAdapter adapter = (MySwAdapter) screen.rv.getAdapter();
        assertEquals("新书", adapter.getData().get(0).getTitle());

        screen.rv.getChildAt(0).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.rv.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's buttons are found by their text, here the delete button 删除.
        find(dialog.getWindow().getDecorView(), "删除").performClick();
        // The deletion runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getData().size());
        // The remaining row is 旧书, so the newest book, shown first, is the one deleted.
        assertEquals("旧书", LitePal.findAll(BookModel.class).get(0).getTitle());
    }

    private static void book(String title, String path) {
        BookModel book = new BookModel();
        book.setTitle(title);
        book.setPath(path);
        book.save();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string, or
     * null if none does. contentEquals compares the text as a CharSequence, so styled text matches
     * too.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
