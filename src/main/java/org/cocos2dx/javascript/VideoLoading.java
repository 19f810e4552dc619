package org.cocos2dx.javascript;

/**
 * Tells the game how a rewarded video went; index is the network (1 GDT, 2 GroMore).
 */
public class VideoLoading {

    public static void VideoloadSuccess(int index) {
        AppActivity.evalJs("VideoloadSuccess(" + index + ")");
    }

    public static void loadFailure(int index) {
        AppActivity.evalJs("loadFailure(" + index + ")");
    }

    public static void playFinish(int index) {
        AppActivity.evalJs("playFinish(" + index + ")");
    }
}
