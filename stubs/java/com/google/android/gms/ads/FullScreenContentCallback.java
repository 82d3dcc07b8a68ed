// Stand-in for the AdMob SDK, which is not served here: an ad service that never fills.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}
}
