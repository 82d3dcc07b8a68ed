// Stand-in for the AdMob SDK, which is not served here: an ad service that never fills.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
