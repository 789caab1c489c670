// Stand-in for Play services' tasks API (not served here): only the members this project calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
