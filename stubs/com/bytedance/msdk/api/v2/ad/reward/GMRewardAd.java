// Stand-in for the GroMore ad SDK's rewarded video: one network, no bidding; an empty ad unit id fails the
// load, any other loads; a show is a dialog that a tap clicks, and it plays to the close later on the main looper,
// verifying a reward whose custom data names no network.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;

public class GMRewardAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener listener;
    private boolean cached;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        Log.i("GroMore", "load " + adUnitId + " for user " + slot.getUserID());
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onRewardVideoLoadFail(new AdError());
            } else {
                callback.onRewardVideoAdLoad();
                cached = true;
                callback.onRewardVideoCached();
            }
        });
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.emptyList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return Collections.emptyList();
    }

    public List<String> getAdLoadInfoList() {
        return Collections.singletonList(adUnitId);
    }

    public boolean isReady() {
        return cached;
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return null;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        cached = false;
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setOnClickListener(v -> listener.onRewardClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onRewardedAdClosed());
        dialog.show();
        listener.onRewardedAdShow();
        handler.post(() -> {
            listener.onVideoComplete();
            listener.onRewardVerify(Collections::emptyMap);
            dialog.dismiss();
        });
    }
}
