/*
 * Builds one OkHttpClient with fixed timeouts and one Retrofit on top of it, and hands both out
 * through a lazily created singleton. Retrofit services parse bodies with Gson and return RxJava 1
 * observables. The raw client is also exposed, so other HTTP helpers run with the same timeouts
 * and settings.
 */
package com.example.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client (Gson, RxJava 1) on the backend's admin base URL, over one
 * OkHttpClient shared with the direct posts.
 */
public class HttpUtils {

    private static final String BASE_URL = "http://www.mjyj.example:7777/admin/";
    private static HttpUtils instance;
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    /**
     * synchronized makes the null check and the creation one step, so callers racing on first use
     * still share a single instance.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /**
     * Each call builds a fresh proxy for the given service interface, but all proxies share this
     * Retrofit and client.
     */
    public <T> T getMJYJServer(Class<T> service) {
        return retrofit.create(service);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
