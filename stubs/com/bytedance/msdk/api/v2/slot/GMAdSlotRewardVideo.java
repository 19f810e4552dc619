// Stand-in for the GroMore ad SDK's rewarded video slot: it keeps the user id; the player settings are dropped.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private final String userID;

    private GMAdSlotRewardVideo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public static class Builder {
        private String userID;

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        /**
         * This stub ignores the GDT option, while the GroMore SDK keeps it for the GDT request in
         * this slot.
         */
        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(userID);
        }
    }
}
