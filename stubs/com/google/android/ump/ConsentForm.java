// Stand-in for Google's User Messaging Platform (consent) ConsentForm: there is nothing to ask, so
// showing it reports it dismissed.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed();
    }
}
