// Stand-in for the ad engine's ad type, which the ad callbacks (app.ads.AdViewListener,
// AdSerializableListener) name; no ad network is reached, so no ad is ever handed to them.
package app.debug;

public class Ad {
}
