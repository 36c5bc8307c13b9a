// Stand-in for Google Mobile Ads (AdMob) LoadAdError: the stand-in ads always load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
