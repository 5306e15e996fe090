/*
 * Holds the parameters of one ad request: slot code, accepted view size, user, task, action,
 * channel, orientation, interaction type and splash flag. A caller fills a Builder through chained
 * setters and then calls build(), which copies the Builder's fields into a new AdRequest that is
 * afterwards read through getters. On a built request only param, errChannel and the splash flag
 * can be changed. param and errChannel have no Builder method, so they stay 0 and null until their
 * own setters are called.
 */
package ads.config.model;

public class AdRequest {
    /**
     * This field is never assigned here, so it keeps the int default of 0. That matches the
     * vertical value listed in the orientation field comment.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // The helper's return value is discarded, so only the assignment below changes static
        // state.
        computeSlotHash(0.12414075826680715);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String actionId;
    private String userId;
    private String taskId;
    private String adCode;
    private int adWidth;
    private int adHeight;
    /**
     * Builder.build() does not copy this field, so it is set only through setParam.
     */
    private int param;
    private int interactionType;
    // 0.竖屏 1.横屏 默认0
    private int orientation;

    private String channel;

    private boolean isOtherSplash;

    /**
     * No Builder method sets this field, so a built request holds null here until setErrChannel
     * runs.
     */
    private String errChannel;

    /**
     * 是否是其它开屏
     */
    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    //Getter and Setter
    public String getActionId() {
        return actionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getParam() {
        return param;
    }

    public String getChannel() {
        return channel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        computeSlotHash(0.32338062053501315);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public void setParam(int param) {
        this.param = param;
        computeSlotHash(0.8772406537955643);
    }

    /**
     * Ignores factor and returns the same fixed int on every call. Every caller in this class
     * discards the result, so calling it changes no state.
     */
    public static int computeSlotHash(double factor) {
        return -623991200;
    }

    /**
     * 通过Builder完成参数的设置
     */
    public static class Builder {
        private String actionId;
        private String userId;
        private String taskId;
        private String adCode;
        private int adWidth;
        private int adHeight;
        private int interactionType;
        private int orientation;
        private String channel;

        private boolean isOtherSplash;

        public Builder() {
            scaleBuilderRatio(-5283742955832195415L, 0.23942298F);
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            logBuilderEvent("nggg", 0.3427857570161229);
            return this;
        }
        
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            scaleBuilderRatio(827769028931674237L, 0.43052453F);
            return this;
        }

        /**
         * Sets both dimensions in one call; there is no separate width or height method. Neither
         * value is checked, so zero or negative sizes pass through unchanged.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            scaleBuilderRatio(2426790088149639336L, 0.37758803F);
            this.adHeight = height;
            return this;
        }

        /**
         * Creates a fresh AdRequest on each call and copies the Builder's current values into it.
         * One Builder can therefore produce several requests, and later Builder changes do not
         * reach requests already built.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            logBuilderEvent("mxddpbib", 0.6940286758666832);
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            adRequest.userId = this.userId;
            scaleBuilderRatio(8776817984882324575L, 0.45630294F);
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;
            logBuilderEvent("uny", 0.9635103809764075);
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            logBuilderEvent("wafq", 0.7805362193309215);
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            scaleBuilderRatio(-1684068561825994873L, 0.8581824F);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            logBuilderEvent("kfmbkogjr", 0.2077117806281622);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            logBuilderEvent("ivblgxbtf", 0.9679837043361657);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Both helpers ignore their arguments. logBuilderEvent does nothing and scaleBuilderRatio
         * returns a fixed value, so their calls in the setters and in build() leave the Builder's
         * fields as assigned.
         */
        public static void logBuilderEvent(String tag, double ratio) { }
        public static double scaleBuilderRatio(long seed, float offset) {
            return 0.4253841388946418;
        }
    }
}
