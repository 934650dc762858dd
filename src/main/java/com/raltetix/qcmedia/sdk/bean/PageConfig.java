package com.raltetix.qcmedia.sdk.bean;

/**
 * The media SDK's page config, parsed from the server's JSON; PageConfigStore keeps its parts.
 */
public class PageConfig {

    public static class SlideBean {
    }

    public static class ShowVipBean {
        /**
         * Defaults to false, like any Java boolean field that nothing sets.
         */
        private boolean isEnabled;
        private String icon;

        public boolean isIsEnabled() {
            return isEnabled;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class NewsBean {
    }

    public static class PageSettingBean {
    }
}
