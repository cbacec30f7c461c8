/*
 * Drives InputActivity through its save checks, two image picks and a save. It then checks the
 * stored BookModel and that an already open MySwActivity lists the new book.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.zenreria.zdzq.adapter.MySwAdapter;
import com.zenreria.zdzq.entity.BookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {
    @Test
    public void refusesAMissingTitleOrBookThenSavesThePickedBookAndMyComicsReloads() {
        // The comics screen is built before the save, so the test can check that an open list
        // picks up the new book.
        MySwActivity comics = Robolectric.buildActivity(MySwActivity.class).setup().get();
        InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
        assertEquals("导入漫画", input.topbar.getTitleView().getText().toString());
        View save = input.findViewById(R.id.save);

        // With no title the save stops at a toast; with a title but no book it stops again, and
        // nothing is stored.
        click(save);
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        input.tv_name.setText("书一");
        click(save);
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(BookModel.class).size());

        click(input.btn_book);
        // A file URI is stored as its bare path, and the button shows just the file name,
        // page1.png.
        pick(input, Uri.parse("file:///sdcard/comics/page1.png"));
        assertEquals("page1.png", input.btn_book.getText().toString());
        click(input.iv_fenmian);
        // The cover comes from a content URI and is kept as the whole URI string.
        pick(input, Uri.parse("content://media/external/images/media/7"));

        click(save);
        assertEquals("添加书一成功", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
        BookModel saved = LitePal.findAll(BookModel.class).get(0);
        assertEquals("/sdcard/comics/page1.png", saved.getPath());
        assertEquals("content://media/external/images/media/7", saved.getImg());
        assertEquals("书一", ((MySwAdapter) comics.rv.getAdapter()).getData().get(0).getTitle());
    }

    /** ButterKnife takes a click again once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(InputActivity input, Uri picked) {
        // Takes the pending pick request, checks that it is the system picker, and answers it with
        // RESULT_OK and the given URI as data.
        ShadowActivity.IntentForResult request = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        shadowOf(input).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
