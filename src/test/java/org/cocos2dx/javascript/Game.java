package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays Android's, WeChat's and the engine's parts for the tests and the start example. */
public final class Game {

    /** The launcher intent, as Android resolves it from the manifest. */
    public static Intent launchIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class, launchIntent()).setup().get();
    }

    /** Runs what is waiting on the main looper, where the ad SDKs and the GL thread post. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until count calls have reached the game, for at most 10 s. */
    public static void waitForCalls(int count) throws InterruptedException {
        long started = System.currentTimeMillis();
        while (calls().size() < count && System.currentTimeMillis() - started < 10000) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Every JavaScript call that reached the game so far. */
    public static List<String> calls() {
        return logs("JS");
    }

    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** Sends a login result as WeChat does, and returns the intent that starts WXEntryActivity. */
    public static Intent wechatLogin(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = "com.elmetec.csty.wxapi.WXEntryActivity";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }
}
