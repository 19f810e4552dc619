/*
 * Loads and shows a GroMore rewarded video through static state shared by all callers. onCreate
 * must store an activity first. loadJiLiAd then builds a GMRewardAd and a slot and starts loading;
 * its callbacks log bidding prices, mark the ad playable only when the cached callback fires, and
 * report status to AppActivity and to VideoLoading with tag 2. playJili shows a cached, ready ad
 * once and attaches the shared playback listener, whose close callback reports the end of
 * playback. A new loadJiLiAd call replaces the ad object and the ids held from the previous call.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GroMoreActivty {
    private static final String TAG = "GroMoreActivty :";
    /**
     * Only the first activity passed to onCreate is kept; later calls leave it unchanged.
     */
    static Activity activity;
    private static String codeId = "";//激励视频POSID
    /**
     * codeId is the key the ad is built with and goes into the user id and the video key; mPid,
     * set from the second argument, labels only the load status reports.
     */
    private static String mPid = "";//激励视频POSID

    private static GMRewardAd mttRewardAd;
    /**
     * Set true only in onRewardVideoCached; cleared on load failure and when playJili shows the
     * ad.
     */
    private static boolean loadSuccess;

    public static void onCreate(Activity currentActivity) {
        if (activity == null)
            activity = currentActivity;
    }


    public static void loadJiLiAd(String key, String msjPropertyID) {

        Constants.GameLog(TAG + "Gmpid" + mPid);
        mPid = msjPropertyID;
        codeId = key;
        mttRewardAd = new GMRewardAd(activity, key);
        // For USER_GAME_ID "42" and key "abc" this gives "42|5243257|abc".
        String userId = Constants.USER_GAME_ID + "|" + "5243257" + "|" + codeId;// 用户id,必传参数
        // The slot starts muted at half volume, applies default GDT and Baidu options, plays
        // through a SurfaceView and passes orientation value 1.
        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.5f)

                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption()
                        .build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption()
                        .build())

                .setUserID(userId)//用户id,必传参数

                .setUseSurfaceView(true)//使用SurfaceView播放视频广告，默认TextureView。
                .setOrientation(1).build();

        Constants.GameLog(TAG + "UserID = " + userId);

        mttRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {




            // loadSuccess is left unchanged here; playJili waits for onRewardVideoCached, and this
            // callback only writes price and load logs.
            @Override
            public void onRewardVideoAdLoad() {



                //到这里只是加载完成 不代表广告准备完成 建议在onRewardVideoCached中播放视频广告
                List<GMAdEcpmInfo> allEcpmList = mttRewardAd.getMultiBiddingEcpm();  //获取多阶竞价中所有广告的ecpm
                // Each price list may be null and is then skipped.
                if (allEcpmList != null) {
                    for (GMAdEcpmInfo ecpm : allEcpmList) {
                        Constants.GameLog(TAG + "***多阶+client相关信息*** "+"AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }


                GMAdEcpmInfo bestEcpm = mttRewardAd.getBestEcpm();  //获取加载的代码位中价格最优的广告信息
                if (bestEcpm != null) {
                    Constants.GameLog(TAG + "***实时填充/缓存池中价格最优的代码位信息*** "+"AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId() + "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId()
                            + "  ReqBiddingType:" + bestEcpm.getReqBiddingType()
                            + "  PreEcpm:" + bestEcpm.getPreEcpm()
                            + "  LevelTag:" + bestEcpm.getLevelTag()
                            + "  ErrorMsg:" + bestEcpm.getErrorMsg());
                }

                List<GMAdEcpmInfo> cacheEcpmList = mttRewardAd.getCacheList(); //获取广告缓存池中所有广告的价格
                if (cacheEcpmList != null) {
                    for (GMAdEcpmInfo ecpm : cacheEcpmList) {
                        Constants.GameLog(TAG + "***缓存池的全部信息*** "+"AdNetworkPlatformId" + ecpm.getAdNetworkPlatformId() + "  AdNetworkRitId:" + ecpm.getAdNetworkRitId()
                                + "  ReqBiddingType:" + ecpm.getReqBiddingType()
                                + "  PreEcpm:" + ecpm.getPreEcpm()
                                + "  LevelTag:" + ecpm.getLevelTag()
                                + "  ErrorMsg:" + ecpm.getErrorMsg());
                    }
                }


                Constants.GameLog(TAG + "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Constants.GameLog(TAG + "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }

            }

            @Override
            public void onRewardVideoCached() {
                Constants.GameLog(TAG + "onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                // This is the only place that makes the ad playable through playJili and
                // Verification.
                loadSuccess = true;
                VideoLoading.VideoloadSuccess(2);

                Constants.GameLog(TAG + "激励视频素材缓存成功！");


                // Status 1 is reported under mPid, the second loadJiLiAd argument, not under the
                // ad key.
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM", "5243257", mPid, 1));
                Constants.GameLog(TAG + "---------->！ GM加载成功"+ "mPid"+mPid);


            }


            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Constants.GameLog("GM视频加载失败----11111");
               // Clearing the flag makes playJili and Verification refuse to play until a later
               // load reaches the cached callback.
               loadSuccess = false;

                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM", "5243257", mPid, 2));

                Constants.GameLog("GM视频加载失败----222222");



                //加载失败回调
                Timer nTimer = new Timer();
                // A one-shot Timer thread delays the failure report by 3000 ms, then cancels
                // itself to end the thread.
                nTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Constants.GameLog("GM视频加载失败----33333");

                        VideoLoading.loadFailure(2);
                        nTimer.cancel();
                    }
                }, 3000);

            }

        });
    }

    public static void playJili(){
        Constants.GameLog(TAG + " GM0000000000000000000播放");
        // All three must hold: a cached load, an existing ad object and the SDK's own readiness
        // check.
        if (loadSuccess && null != mttRewardAd && mttRewardAd.isReady()) {
            // Cleared before showing, so a second call cannot show the same ad again.
            loadSuccess = false;
            // The shared listener is attached at show time rather than at load.
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);
            mttRewardAd.showRewardAd(activity);

            // Current_Video_Key is rebuilt from its own previous value plus a network label, an id
            // and codeId.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"CSJ","5243257",codeId);
            AppActivity.UserWatckClickDown(1);

            Constants.GameLog(TAG + "adNetworkPlatformId: " + mttRewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mttRewardAd.getAdNetworkRitId() + "   preEcpm: " + mttRewardAd.getPreEcpm());

        } else {
            // Logs which condition failed; isReady is called only when the ad object exists.
            Constants.GameLog(TAG + "loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));

            Constants.GameLog(TAG + "请先加载广告");

        }

    }
    public static boolean Verification() {

        // Unlike playJili, this does not ask the SDK whether the ad is ready.
        return loadSuccess;
    }


    /**
     * One listener instance is reused for every shown ad; only clicks and closes reach AppActivity
     * or VideoLoading, and the other callbacks only log.
     */
    private static GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {

        @Override
        public void onRewardedAdShow() {
            //广告展示

            Constants.GameLog(TAG + "onRewardedAdShow");


        }

        @Override
        public void onRewardClick() {
            //广告点击回调
            Constants.GameLog(TAG + "onRewardClick");

            Constants.GameLog(TAG + "激励onRewardClick！");
            AppActivity.setUserClickDownload();


        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            //广告展示失败回调
            int errCode = 0;
            String errMsg = "";
            // Without an error object, the defaults of 0 and empty text are logged; a failed show
            // is only logged and VideoLoading is not told.
            if (adError != null) {
                errCode = adError.thirdSdkErrorCode;
                errMsg = adError.thirdSdkErrorMessage;

            }
            Constants.GameLog(TAG + "激励onRewardedAdShowFail！ errCode: " + errCode + ", errMsg: " + errMsg);
            Constants.GameLog(TAG + "onRewardedAdShowFail, errCode: " + errCode + ", errMsg: " + errMsg);

        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            //奖励校验回调

            Map<String, Object> customData = rewardItem.getCustomData();  //CustomData中包含部分广告平台奖励回调数据
            // Only "gdt" logs a transaction id; other networks, or none named, do nothing.
            if (customData != null && customData.get("adnName") != null) {
                // The null check above matters because a switch on a null String throws
                // NullPointerException.
                String adnName = (String) customData.get("adnName");
                switch (adnName) {
                    case "gdt":
                        Constants.GameLog(TAG + "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Constants.GameLog(TAG + "onRewardVerify");
            Constants.GameLog(TAG + "onRewardVerify！");

        }

        // A skip is not reported anywhere; the end of playback is signalled only by the close
        // callback.
        @Override
        public void onSkippedVideo() {
            //视频播放中，用户点击跳过按钮时中回调
        }

        @Override
        public void onVideoComplete() {
            //视频播放完成回调
            Constants.GameLog(TAG + "onVideoComplete");
            Constants.GameLog(TAG + "激励onVideoComplete！");


        }

        @Override
        public void onVideoError() {
            //视频播放错误回调

            Constants.GameLog(TAG + "onVideoError");
            Constants.GameLog(TAG + "激励onVideoError！");



        }

        @Override
        public void onRewardedAdClosed() {
            //广告关闭回调



            Constants.GameLog(TAG + "GM关闭视频");
            // Tag 2 marks GroMore playback as finished; the GDT class passes 1 to the same call.
            VideoLoading.playFinish(2);

        }
    };

}
