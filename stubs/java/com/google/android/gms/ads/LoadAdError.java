// Stand-in for the AdMob SDK, which is not served here: an ad service that never fills.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public interface Receiver {
        void onAdFailedToLoad(LoadAdError error);
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    // Every load ends here: a "No fill." failure, posted to the main thread.
    public static void postNoFill(Receiver receiver) {
        LoadAdError error = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> receiver.onAdFailedToLoad(error));
    }
}
