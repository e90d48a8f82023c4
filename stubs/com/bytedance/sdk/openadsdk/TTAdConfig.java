// Stand-in for the Pangle ad SDK: no ad service can be reached here. Only the app id and
// name are kept; the other settings are taken and have nothing to steer.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;
    final String appName;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * All of these return the builder unchanged in this stub; the SDK applies each of these
         * settings.
         */
        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder asyncInit(boolean async) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
