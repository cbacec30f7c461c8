package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;

import com.zenreria.zdzq.util.DatabaseOpener;

import org.litepal.LitePal;

/**
 * The application: copies the bundled database into place, then starts LitePal on it.
 */
public class App extends Application {
    private static App context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getContext() works during the database copy and LitePal start.
        context = this;
        // The bundled database is copied before LitePal is initialized, so LitePal opens the copy.
        new DatabaseOpener().openOrCopyDatabase();
        LitePal.initialize(this);
    }
}
