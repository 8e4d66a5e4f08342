/*
 * Foreground listener with no members beyond a constructor that ignores the application passed to
 * it.
 */
package app.init;

import app.support.ForegroundTracker;

import music.tzh.zzyy.weezer.MainApplication;

public class AppInitStarter implements ForegroundTracker.ForegroundListener {

    public AppInitStarter(MainApplication app) {
    }
}
