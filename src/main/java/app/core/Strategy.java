package app.core;

/**
 * Marker type of shared singletons (app.media.SharedInstance).
 */
public interface Strategy {
}
