// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.MobileAds: there is nothing to
// set up, so initialising reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
