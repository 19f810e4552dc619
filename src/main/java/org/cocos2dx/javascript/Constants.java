package org.cocos2dx.javascript;

import android.util.Log;

public class Constants {
    private static final String TAG = "GameLog";

    public static String USER_GAME_ID = "";
    public static String Current_Video_Key = "";

    public static void GameLog(String msg) {
        Log.d(TAG, msg);
    }

    /** "YLH", "1200352090", "abc", 1 give "YLH|1200352090|abc|1". */
    public static String VideoKeyPingJieNew(String network, String appId, String posId, int status) {
        return network + "|" + appId + "|" + posId + "|" + status;
    }

    /** Extends key with one more network, app id and position id. */
    public static String VideoKeyPingJie(String key, String network, String appId, String posId) {
        return key + "|" + network + "|" + appId + "|" + posId;
    }
}
