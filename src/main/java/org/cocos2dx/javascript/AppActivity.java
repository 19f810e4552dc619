/*
 * Keeps the running activity in a static field so that static methods can reach it, and starts the
 * GDT and GroMore ad helpers with it in onCreate. Each static method builds one JavaScript call as
 * a string and hands it to the engine bridge on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.JiliVideo.GDTJiLiActivty;
import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The static methods hand the game one JavaScript call each, on the GL thread.
 */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // evalJs reads this field, so none of the static calls work until onCreate has run.
        app = this;
        GDTJiLiActivty.onCreate(this);
        GroMoreActivty.onCreate(this);
    }

    static void evalJs(String script) {
        app.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }

    public static void WxCodeCallBack(String code) {
        // The code goes between double quotes, so "c1" gives WxCodeCallBack("c1"), as the login
        // test expects.
        evalJs("WxCodeCallBack(\"" + code + "\")");
    }

    public static void ReqGangGaoStatus(String status) {
        evalJs("ReqGangGaoStatus(\"" + status + "\")");
    }

    public static void setUserClickDownload() {
        evalJs("setUserClickDownload()");
    }

    public static void UserWatckClickDown(int index) {
        // The index is a number and so goes in without quotes: 1 gives UserWatckClickDown(1).
        evalJs("UserWatckClickDown(" + index + ")");
    }
}
