// Stand-in for the AdMob SDK, which is not served here: an ad service that never fills.
package com.google.android.gms.ads;

/**
 * Only the failure callback exists; the SDK's listener has others.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
}
