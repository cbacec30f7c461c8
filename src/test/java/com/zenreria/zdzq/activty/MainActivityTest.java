/*
 * Checks three home-screen paths: tapping a tab checks it, tapping a category opens MoreActivity
 * with its title, and a picked PDF opens the reader titled with the file name.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.byjdxgvy.qqkyh.zggiyw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void categoryOpensMoreAndPickedPdfOpensReader() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tabs = home.findViewById(R.id.rv_type);
        tabs.getChildAt(1).performClick();
        // Idling the looper lets the list rebind its rows before the colours are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The checked tab is drawn white and the others black.
        assertEquals(0xffffffff, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals(0xff000000, ((TextView) tabs.getChildAt(0)).getCurrentTextColor());

        RecyclerView categories = home.findViewById(R.id.rv_tab2);
        categories.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent that the category tap started.
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        // 风景 is the first category in class.json.
        assertEquals("风景", more.getStringExtra("title"));

        home.findViewById(R.id.btn_pdf).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CheckFileActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(4, pick.intent.getIntExtra("type", -1));
        // Feeding a successful result to the PDF request makes onActivityResult start
        // PdfreadActivity.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/Download/book.pdf"));
        Intent read = shadowOf(home).getNextStartedActivity();
        PdfreadActivity reader = Robolectric.buildActivity(PdfreadActivity.class, read).setup().get();
        assertEquals("/sdcard/Download/book.pdf", read.getStringExtra("path"));
        // The reader's title is the file name taken from the path.
        assertEquals("book.pdf", reader.topbar.getTitleView().getText().toString());
    }
}
