// Stand-in for Google Play In-App Review ReviewInfo: the token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
