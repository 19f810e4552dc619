/*
 * Follows a GDT rewarded video through the SDK stub. A load reports a status key and success to
 * the game. A show opens a dialog whose tap and close reach the game. A second show of a spent ad
 * does nothing, and an empty position id reports failure about three seconds later.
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
public class GDTJiLiActivtyTest {

    @Before
    public void start() {
        Game.start();
        // Set before each load because it becomes the first part of the user id sent to the SDK,
        // giving 42|1200352090|p1.
        Constants.USER_GAME_ID = "42";
    }

    @Test
    public void loadPlayClickAndCloseReachTheGame() {
        GDTJiLiActivty.loadJiLiAd("p1");
        Game.idle();
        assertEquals(Collections.singletonList("load p1 for user 42|1200352090|p1"), Game.logs("GDT"));
        // Here the status comes before success. The last field is 1 for a loaded ad and 2 for a
        // failed one.
        assertEquals(Arrays.asList("ReqGangGaoStatus(\"YLH|1200352090|p1|1\")", "VideoloadSuccess(1)"), Game.calls());
        assertTrue(GDTJiLiActivty.Verification());

        GDTJiLiActivty.playJili();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Idle runs the stub's posted completion, which dismisses the dialog and so fires the
        // close.
        Game.idle();
        assertFalse(ad.isShowing());
        // The play key ends with the network, app id and position id, appended as VideoKeyPingJie
        // does.
        assertTrue(Constants.Current_Video_Key.endsWith("|YLH|1200352090|p1"));
        // The two click calls come first, and playFinish(1) arrives only after the idle.
        assertEquals(Arrays.asList("UserWatckClickDown(1)", "setUserClickDownload()", "playFinish(1)"),
                Game.calls().subList(2, 5));
        assertFalse(GDTJiLiActivty.Verification());

        // The stub now reports SHOWED, and the test expects no new dialog and no new call.
        GDTJiLiActivty.playJili();
        assertSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(5, Game.calls().size());
    }

    @Test
    public void failedLoadReportsFailureThreeSecondsLater() throws Exception {
        long started = System.currentTimeMillis();
        GDTJiLiActivty.loadJiLiAd("");
        Game.idle();
        assertEquals(Collections.singletonList("ReqGangGaoStatus(\"YLH|1200352090||2\")"), Game.calls());
        assertFalse(GDTJiLiActivty.Verification());

        Game.waitForCalls(2);
        // The status call arrives at once, but failure comes no sooner than 3000 ms after the
        // load.
        assertTrue(System.currentTimeMillis() - started >= 3000);
        assertEquals("loadFailure(1)", Game.calls().get(1));
    }
}
