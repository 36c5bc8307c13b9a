// Stand-in for Google Play Games Services v2 PlayGamesSdk: the stand-in needs no set-up.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    public static void initialize(Context context) {
    }
}
