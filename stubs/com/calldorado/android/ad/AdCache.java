// Stands in for the SDK's ad cache (ads loaded from the ad networks ahead of a call screen). No ad
// network is reachable here: it keeps the cache setting of the config it was handed and no ads.
package com.calldorado.android.ad;

import com.calldorado.android.ClientConfig;

public class AdCache {
    private int cacheSetting;

    /** Takes the cache setting (-1 demo mode, 0 off) from the config. */
    public void storeConfig(ClientConfig config) {
        cacheSetting = config.enableCache;
    }

    public void clear() {
        cacheSetting = 0;
    }
}
