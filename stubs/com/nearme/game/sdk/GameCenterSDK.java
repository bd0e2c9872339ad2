package com.nearme.game.sdk;

import android.util.Log;

/**
 * Stand-in for the game-center SDK (a store and sign-in service): only the members the plug-in
 * uses. A jump is logged, nothing is opened.
 */
public class GameCenterSDK {
    public static final String TAG = "GameCenterSDK";
    private static final GameCenterSDK instance = new GameCenterSDK();

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void jumpLeisureSubject() {
        Log.d(TAG, "jumpLeisureSubject on " + Thread.currentThread().getName());
    }
}
