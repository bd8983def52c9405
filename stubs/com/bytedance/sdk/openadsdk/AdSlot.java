// Stand-in for the ad SDK's ad request (an ad service that no registry serves). It keeps every
// value that CSJClass sets on it, so the stand-in loads and the tests can read the request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private final Builder values;

    private AdSlot(Builder values) {
        this.values = values;
    }

    public String getCodeId() { return values.codeId; }
    public int getImgAcceptedWidth() { return values.imgAcceptedWidth; }
    public int getImgAcceptedHeight() { return values.imgAcceptedHeight; }
    public boolean isSupportDeepLink() { return values.supportDeepLink; }
    public String getUserID() { return values.userID; }
    public int getOrientation() { return values.orientation; }
    public int getNativeAdType() { return values.nativeAdType; }
    public int getAdCount() { return values.adCount; }
    public String getRewardName() { return values.rewardName; }
    public int getRewardAmount() { return values.rewardAmount; }
    public String getMediaExtra() { return values.mediaExtra; }

    public static class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private boolean supportDeepLink;
        private String userID;
        private int orientation;
        private int nativeAdType;
        private int adCount = 1;
        private String rewardName;
        private int rewardAmount;
        private String mediaExtra;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }
        public Builder setSupportDeepLink(boolean supportDeepLink) { this.supportDeepLink = supportDeepLink; return this; }
        public Builder setUserID(String userID) { this.userID = userID; return this; }
        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }
        public Builder setNativeAdType(int nativeAdType) { this.nativeAdType = nativeAdType; return this; }
        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }
        public Builder setRewardName(String rewardName) { this.rewardName = rewardName; return this; }
        public Builder setRewardAmount(int rewardAmount) { this.rewardAmount = rewardAmount; return this; }
        public Builder setMediaExtra(String mediaExtra) { this.mediaExtra = mediaExtra; return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
