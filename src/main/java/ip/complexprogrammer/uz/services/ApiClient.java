/*
 * Builds a new ApiInterface on each getInterface call. The base address is read from getBaseUrl at
 * that moment, answers are decoded with Gson, and callbacks are posted to the main looper.
 */
package ip.complexprogrammer.uz.services;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the ipapi.co service. The system property ipapi.url, read on each call, points
 * it at another server (runs and tests use a local one); it ends with a slash.
 */
public class ApiClient {
    private static final String BASE_URL = "https://ipapi.co/";

    public static String getBaseUrl() {
        // Retrofit rejects a base URL whose path does not end in '/', so a value set in ipapi.url
        // must keep the trailing slash.
        return System.getProperty("ipapi.url", BASE_URL);
    }

    /** Callbacks arrive on the main thread, where MainActivity updates its views. */
    public static ApiInterface getInterface() {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiInterface.class);
    }
}
