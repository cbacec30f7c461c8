/*
 * Runs the whole app under Robolectric against its bundled database and prints what the home
 * screen shows: tabs, entries, categories with their picture counts, the picture total and the
 * filing line. It asserts nothing.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.byjdxgvy.qqkyh.zggiyw.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.entity.Bizhi;
import com.zenreria.zdzq.entity.classmodel;
import com.zenreria.zdzq.entity.dmmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.List;

/**
 * Starts the app in Robolectric, its host, and prints what the home screen shows:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The paths created here are kept, so the finally block removes exactly them and leaves
        // anything that already existed.
        List<Path> made = DeviceDataDir.make(app);
        try {
            // The App starts again now that the device path is there for its database copy.
            app.onCreate();
            // setup() takes the activity through create, start and resume, so initView has filled
            // every list.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("tabs: " + data(home, R.id.rv_type));
            for (Object item : data(home, R.id.rv_tab1)) {
                dmmodel dm = (dmmodel) item;
                System.out.println("entry: " + dm.mnane + " - " + dm.mcontent);
            }
            for (Object item : data(home, R.id.rv_tab2)) {
                String title = ((classmodel) item).title;
                // The LIKE pattern %title% counts any picture whose tags contain the title
                // anywhere, such as 风景 inside 夜晚,风景.
                int pictures = LitePal.where("tags like ?", "%" + title + "%").find(Bizhi.class).size();
                System.out.println("category: " + title + " (" + pictures + " pictures)");
            }
            System.out.println("pictures: " + data(home, R.id.rv_tab3).size());
            System.out.println("filing line: " + ((TextView) home.findViewById(R.id.tv_beian)).getText());
        } finally {
            DeviceDataDir.remove(made);
        }
    }

    /**
     * Reads a list's rows from its adapter; every list read here must use a BaseQuickAdapter, or
     * the cast fails.
     */
    private static List<?> data(MainActivity home, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(listId)).getAdapter()).getData();
    }
}
