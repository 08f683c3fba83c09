package core.startup;

import android.content.Context;

/**
 * Process start-up hook called by MainApplication for the outside SDKs. The ad engine stand-in
 * and the caller-ID facade start on first use, so there is nothing to start here yet.
 */
public class AppInitializer {
    public static void init(Context context) {
    }
}
