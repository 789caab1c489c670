// Stand-in for Play's in-app review API (not served here): only the members this project calls.
package com.google.android.play.core.review;

import android.app.Activity;

public class ReviewManager {
    /**
     * Does nothing here, while Play's launchReviewFlow returns a Task for the review flow.
     */
    public void launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
    }
}
