/*
 * Follows a GroMore rewarded video through the SDK stub. A load reports success and a status key
 * to the game, and a show opens a dialog whose tap, reward and close reach the game. A second show
 * without a new load does nothing but log. An empty ad unit id reports failure about three seconds
 * later.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GroMoreActivtyTest {

    @Before
    public void start() {
        Game.start();
        Constants.USER_GAME_ID = "42";
    }

    @Test
    public void loadPlayClickAndCloseReachTheGame() {
        // The first argument is the ad unit id the stub loads. The second appears only in the
        // status key.
        GroMoreActivty.loadJiLiAd("k1", "m1");
        Game.idle();
        // The user id joins the game id, app id and ad unit id with |.
        assertEquals(Collections.singletonList("load k1 for user 42|5243257|k1"), Game.logs("GroMore"));
        // Unlike the GDT path, success is reported here before the status.
        assertEquals(Arrays.asList("VideoloadSuccess(2)", "ReqGangGaoStatus(\"GM|5243257|m1|1\")"), Game.calls());
        assertTrue(GroMoreActivty.Verification());

        GroMoreActivty.playJili();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Game.idle();
        assertFalse(ad.isShowing());
        // The stub's reward verification reaches this class, which logs it.
        assertTrue(Game.logs("GameLog").contains("GroMoreActivty :onRewardVerify"));
        // The play key names CSJ, while the status key above names GM.
        assertTrue(Constants.Current_Video_Key.endsWith("|CSJ|5243257|k1"));
        assertEquals(Arrays.asList("UserWatckClickDown(1)", "setUserClickDownload()", "playFinish(2)"),
                Game.calls().subList(2, 5));
        assertFalse(GroMoreActivty.Verification());

        // With no new load, no dialog opens and no call is added. Only a log line asking for a
        // load first appears.
        GroMoreActivty.playJili();
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(5, Game.calls().size());
        assertTrue(Game.logs("GameLog").contains("GroMoreActivty :请先加载广告"));
    }

    @Test
    public void failedLoadReportsFailureThreeSecondsLater() throws Exception {
        long started = System.currentTimeMillis();
        // The empty ad unit id fails the load, yet the status key still carries m2, with status 2.
        GroMoreActivty.loadJiLiAd("", "m2");
        Game.idle();
        assertEquals(Collections.singletonList("ReqGangGaoStatus(\"GM|5243257|m2|2\")"), Game.calls());
        assertFalse(GroMoreActivty.Verification());

        Game.waitForCalls(2);
        // Failure comes no sooner than 3000 ms after the load.
        assertTrue(System.currentTimeMillis() - started >= 3000);
        assertEquals("loadFailure(2)", Game.calls().get(1));
    }
}
