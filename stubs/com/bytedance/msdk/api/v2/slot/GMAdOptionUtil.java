// Stand-in for the GroMore ad SDK's per-network slot options; the stand-in uses none of them.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {

    public static Builder getGMAdSlotGDTOption() {
        return new Builder();
    }

    public static Builder getGMAdSlotBaiduOption() {
        return new Builder();
    }

    public static class Option {
    }

    public static class Builder {
        public Option build() {
            return new Option();
        }
    }
}
