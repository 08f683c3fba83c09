/*
 * Ad callbacks that extend Serializable, so implementations can be serialized along with the
 * objects that hold them.
 */
package app.ads;

import app.debug.Ad;
import java.io.Serializable;

public interface AdSerializableListener extends Serializable {

    void onAdOpened();
    void onAdRewarded();
    void onAdResult(Ad ad, String error);
}
