/*
 * Initialises Hawk storage once at application start, before any activity reads or writes it.
 */
package org.zalvora.dauphathuongkhung;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
