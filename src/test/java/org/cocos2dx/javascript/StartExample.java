package org.cocos2dx.javascript;

import com.elmetec.csty.wxapi.WXEntryActivity;

import org.cocos2dx.javascript.JiliVideo.GDTJiLiActivty;
import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: starts the app as Android does, plays the game's part (an ad on each
 * network) and WeChat's (a login result), and prints the log; the game's calls show under the tag JS.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Game.start();
        Constants.USER_GAME_ID = "42";

        GDTJiLiActivty.loadJiLiAd("p1");
        Game.idle();
        if (GDTJiLiActivty.Verification()) {
            GDTJiLiActivty.playJili();
        }
        Game.idle();

        GroMoreActivty.loadJiLiAd("k1", "m1");
        Game.idle();
        if (GroMoreActivty.Verification()) {
            GroMoreActivty.playJili();
        }
        Game.idle();

        Robolectric.buildActivity(WXEntryActivity.class, Game.wechatLogin(0, "c1")).setup();
    }
}
