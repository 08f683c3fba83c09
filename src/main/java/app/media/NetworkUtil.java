/*
 * Reports whether any active network exists, and answers true if asking the connectivity service
 * throws.
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getActiveNetworkInfo() != null;
        } catch (Exception e) {
            return true;
        }
    }
}
