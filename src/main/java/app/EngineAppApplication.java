package app;

import android.app.Application;

/**
 * Application base of the ad/analytics engine. The engine stand-in needs no process-wide set-up,
 * so this only keeps the place MainApplication extends.
 */
public class EngineAppApplication extends Application {
}
