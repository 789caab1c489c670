// Stand-in for a remote-config client's fetch handler: only the members this project calls.
package app.ads.mediation;

import com.google.android.gms.tasks.Task;

public class MediationFetcher {
    public Task<Object> fetchRewarded() {
        return null;
    }

    public Task<Object> fetchInterstitial() {
        return null;
    }
}
