// Stand-in for the myTracker SDK's campaign service: only the members this project calls.
package com.my.tracker.campaign;

import com.my.tracker.obfuscated.G_2;

public class CampaignService {
    public static void a(CampaignService service, String referrer, G_2 handler) {
    }
}
