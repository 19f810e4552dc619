/*
 * Wraps one GDT rewarded video ad in static state shared by all callers. onCreate must store an
 * activity before loadJiLiAd builds the ad with a listener and a server-side verification user id.
 * The listener sets bLoadFinish on load, and reports success, or failure after a 3 second delay,
 * to VideoLoading with tag 1. playJili shows the ad only when bLoadFinish is set and clears it
 * afterward, so each show needs a fresh load. onADClose reports the end of playback.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GDTJiLiActivty {
    private static final String TAG = GDTJiLiActivty.class.getSimpleName();

    static Activity mActivity;

    public static RewardVideoAD mRewardVideoAD = null;
    /**
     * True only between onADLoad and the next show or error; playJili and Verification read it.
     */
    private static boolean bLoadFinish = false;
    public static int PosIdCount=0;


    public static String codeId = "";//激励视频POSID
    private static String mPosId ="";
    private static String packName="";//从ApkInfoUrl中解析出的apkInfo


    /**
     * Only the first activity passed is kept; later calls leave mActivity unchanged.
     */
    public static void onCreate(Activity activity) {
        if (mActivity == null)
            mActivity = activity;
    }

    public static void loadJiLiAd(String gdtPosId) {

        codeId = gdtPosId;
        // Cleared first so that a show attempted before the new ad arrives is refused.
        bLoadFinish = false;

        mRewardVideoAD = new RewardVideoAD(mActivity, codeId,

                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        Constants.GameLog("---------->！ GDT加载成功" +" codeId"+ codeId);
                        bLoadFinish = true;
                        // Reports status 1 for this codeId on load; onError reports status 2 under
                        // the same key.
                        AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("YLH", "1200352090", codeId, 1));

                        //加载完成
                        VideoLoading.VideoloadSuccess(1);
                    }

                    @Override
                    public void onVideoCached() {
                    }

                    @Override
                    public void onADShow() {
                    }

                    @Override
                    public void onADExpose() {
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        Constants.GameLog( "onReward "+map.get("transId"));
                    }

                    @Override
                    public void onADClick() {
                        Constants.GameLog("广点通 onADClick");

                        AppActivity.setUserClickDownload();
                    }

                    @Override
                    public void onVideoComplete() {
                        Constants.GameLog("广点通视频播放完毕");

                    }

                    @Override
                    public void onADClose() {
                        Constants.GameLog("广点通关闭视频");

                        VideoLoading.playFinish(1);
                    }

                    @Override
                    public void onError(AdError adError) {

                        AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("YLH", "1200352090", codeId, 2));

                        //加载失败回调
                        Timer nTimer = new Timer();
                        // The Timer thread waits 3000 ms, reports the failure, then cancels itself
                        // so that the thread ends.
                        nTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                VideoLoading.loadFailure(1);
                                nTimer.cancel();
                            }
                        }, 3000);

                        bLoadFinish = false;
                    }
                }, false);

        // With USER_GAME_ID "42" and codeId "abc" this yields "42|1200352090|abc".
        String userId = Constants.USER_GAME_ID + "|" + "1200352090" + "|" + codeId;// 用户id,必传参数
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setUserId(userId)
                .build();
        mRewardVideoAD.setServerSideVerificationOptions(options);
        mRewardVideoAD.loadAD();
    }

    public static void playJili() {
        if (bLoadFinish) {

            mRewardVideoAD.showAD(mActivity);
            Constants.GameLog(TAG + "激励视频ApkInfoUrl" + mRewardVideoAD.getApkInfoUrl());

            if (mRewardVideoAD.getApkInfoUrl() != null && !mRewardVideoAD.getApkInfoUrl().isEmpty()) {
                // Keeps the third '&'-separated part of the URL, with its first 8 characters
                // dropped.
                packName = mRewardVideoAD.getApkInfoUrl().split("&")[2].substring(8);
            }

            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key, "YLH", "1200352090", codeId);
            AppActivity.UserWatckClickDown(1);
        }
        // Cleared even when nothing was shown, so a refused call also requires a new load.
        bLoadFinish = false;
    }
    public static boolean Verification() {
        // Requires both a finished load and the SDK reporting the loaded ad as still valid.
        return bLoadFinish && mRewardVideoAD.checkValidity() == VideoAdValidity.VALID;
    }




}
