package engine.listener;

/**
 * Told once the ad/analytics engine has finished starting.
 */
public interface ReadyListener {
    void onReady();
}
