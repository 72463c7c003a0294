/*
 * Holds a parsed config response: a code, a message and a data payload. The payload bundles a
 * ConfigBean of key, channel and ad-slot strings with an update entry and lists whose element
 * types are borrowed from SplashData.DataBean. Each field is filled through its setter, and each
 * getter returns the stored reference unchanged. Object fields and lists stay null until set. The
 * four ks_ strings are the exception and start as empty strings.
 */
package com.calronix.achilles.dataBean;

import java.util.List;

public class Config {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload object; callers must null-check each list and the update entry before use, since
     * nothing here creates them.
     */
    public static class DataBean {

        private ConfigBean config;
        /**
         * These element types are shared with SplashData, so a change to the SplashData nested
         * classes changes this response's shape as well.
         */
        private SplashData.DataBean.UpdateBean update;
        private List<SplashData.DataBean.SplashdataBean> splashdata;
        private List<SplashData.DataBean.CodewordBean> codeword;
        private List<SplashData.DataBean.ColumndataBean> columndata;
        private List<SplashData.DataBean.WakeupBean> wakeup;

        public ConfigBean getConfig() {
            return config;
        }

        public SplashData.DataBean.UpdateBean getUpdate() {
            return update;
        }

        public List<SplashData.DataBean.SplashdataBean> getSplashdata() {
            return splashdata;
        }

        public List<SplashData.DataBean.CodewordBean> getCodeword() {
            return codeword;
        }

        public List<SplashData.DataBean.ColumndataBean> getColumndata() {
            return columndata;
        }

        public List<SplashData.DataBean.WakeupBean> getWakeup() {
            return wakeup;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setUpdate(SplashData.DataBean.UpdateBean update) {
            this.update = update;
        }

        public void setSplashdata(List<SplashData.DataBean.SplashdataBean> splashdata) {
            this.splashdata = splashdata;
        }

        public void setCodeword(List<SplashData.DataBean.CodewordBean> codeword) {
            this.codeword = codeword;
        }

        public void setColumndata(List<SplashData.DataBean.ColumndataBean> columndata) {
            this.columndata = columndata;
        }

        public void setWakeup(List<SplashData.DataBean.WakeupBean> wakeup) {
            this.wakeup = wakeup;
        }

        /**
         * Analytics key and channel plus four ad placement identifiers (splash, interstitial,
         * feed, reward).
         */
        public static class ConfigBean {

            private String um_key;
            private String um_channel;

            /**
             * The ks_ slots default to an empty string rather than null, so a missing slot can be
             * tested with isEmpty without a null check, as long as no setter stores null.
             */
            private String ks_splash="";
            private String ks_interstitial="";
            private String ks_feed="";
            private String ks_reward="";

            /**
             * Prints every field in single quotes; a field set to null appears as 'null', and an
             * empty slot appears as ''.
             */
            @Override
            public String toString() {
                return "ConfigBean{" +
                        "um_key='" + um_key + '\'' +
                        ", um_channel='" + um_channel + '\'' +
                        ", ks_splash='" + ks_splash + '\'' +
                        ", ks_interstitial='" + ks_interstitial + '\'' +
                        ", ks_feed='" + ks_feed + '\'' +
                        ", ks_reward='" + ks_reward + '\'' +
                        '}';
            }

            public String getKs_feed() {
                return ks_feed;
            }

            public String getKs_interstitial() {
                return ks_interstitial;
            }

            public String getKs_reward() {
                return ks_reward;
            }

            public String getKs_splash() {
                return ks_splash;
            }

            public String getUm_channel() {
                return um_channel;
            }

            public String getUm_key() {
                return um_key;
            }

            /**
             * Setters store the argument as given, so passing null here replaces the empty-string
             * default.
             */
            public void setKs_feed(String ks_feed) {
                this.ks_feed = ks_feed;
            }

            public void setKs_interstitial(String ks_interstitial) {
                this.ks_interstitial = ks_interstitial;
            }

            public void setKs_reward(String ks_reward) {
                this.ks_reward = ks_reward;
            }

            public void setKs_splash(String ks_splash) {
                this.ks_splash = ks_splash;
            }

            public void setUm_channel(String um_channel) {
                this.um_channel = um_channel;
            }

            public void setUm_key(String um_key) {
                this.um_key = um_key;
            }
        }

    }
}
