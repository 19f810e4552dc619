// Stand-in for the GDT ad SDK's rewarded video: an empty position id fails the load, any other loads;
// a show is a dialog that a tap clicks, and it plays to the close later on the main looper.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions options;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        Log.i("GDT", "load " + posId + " for user " + (options == null ? null : options.userId));
        handler.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError());
            } else {
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    /**
     * Only VALID or SHOWED come back here. The GDT SDK also reports states such as an expired or
     * uncached ad.
     */
    public VideoAdValidity checkValidity() {
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    public String getApkInfoUrl() {
        return null;
    }

    public void showAD(Activity activity) {
        shown = true;
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setOnClickListener(v -> listener.onADClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onADClose());
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        // This stub never calls onReward, which the GDT SDK calls once the reward is earned.
        handler.post(() -> {
            listener.onVideoComplete();
            dialog.dismiss();
        });
    }
}
