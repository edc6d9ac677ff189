// Stand-in for the helper library's RetrofitManager: a Retrofit for the log server named by the "log.server" property.
package com.draromex.utillib.net;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private String appSecret;
    private String appId;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appSecret, String appId) {
        this.appSecret = appSecret;
        this.appId = appId;
    }

    public Retrofit getLogRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("log.server", "http://127.0.0.1:8765/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
