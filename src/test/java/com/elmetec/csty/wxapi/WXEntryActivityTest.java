/*
 * Starts WXEntryActivity with login results shaped as WeChat sends them. A success passes its code
 * to the game once, and a failure only logs its error code. Either result finishes the activity.
 */
package com.elmetec.csty.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void loginCodeReachesGameAndBothResultsCloseTheScreen() {
        Game.start();

        WXEntryActivity login = Robolectric.buildActivity(WXEntryActivity.class, Game.wechatLogin(0, "c1")).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(Collections.singletonList("WxCodeCallBack(\"c1\")"), Game.calls());
        // Registration is reported once, as a success, through the AppLog report helper.
        assertEquals(Collections.singletonList("register wechat true"), Game.logs("AppLog"));

        ActivityController<WXEntryActivity> failed =
                Robolectric.buildActivity(WXEntryActivity.class, Game.wechatLogin(-2, null)).setup();
        assertTrue(failed.get().isFinishing());
        // Error -2 with a null code adds no call, so the count stays at the one from c1.
        assertEquals(1, Game.calls().size());
        assertTrue(Game.logs("GameLog").contains("code获取失败 = -2"));

        // A new intent to the same activity is still handled after it has begun finishing, and c2
        // arrives as a second call.
        failed.newIntent(Game.wechatLogin(0, "c2"));
        assertEquals(Arrays.asList("WxCodeCallBack(\"c1\")", "WxCodeCallBack(\"c2\")"), Game.calls());
    }
}
