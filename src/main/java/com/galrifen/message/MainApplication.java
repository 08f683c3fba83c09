/*
 * Runs the parent application's startup first, then passes the application context to the app-wide
 * initializer.
 */
package com.galrifen.message;

import app.EngineAppApplication;

import core.startup.AppInitializer;

public class MainApplication extends EngineAppApplication {
    
    @Override
    public void onCreate() {
        super.onCreate();

        AppInitializer.init(getApplicationContext());
    }
}
