package com.draromex.education;

import android.app.Application;

import io.paperdb.Paper;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Every screen reads PaperUtil, so Paper is ready before the first activity starts.
        Paper.init(this);
    }
}
