/*
 * Holds a request's position id, ad count (one unless set), orientation and splash data, fixed
 * once Builder.build copies them.
 */
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): what an ad request asks for.
 */
public class KsScene {
    public final long posId;
    public final int adNum;
    public final int screenOrientation;
    public final SplashAdExtraData splashExtraData;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.screenOrientation = builder.screenOrientation;
        this.splashExtraData = builder.splashExtraData;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int screenOrientation;
        private SplashAdExtraData splashExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder setSplashExtraData(SplashAdExtraData splashExtraData) {
            this.splashExtraData = splashExtraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
