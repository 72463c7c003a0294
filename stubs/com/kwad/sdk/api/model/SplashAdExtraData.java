package com.kwad.sdk.api.model;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): which splash interactions are turned off.
 */
public class SplashAdExtraData {
    public boolean disableSlide;
    public boolean disableRotate;
    public boolean disableShake;

    public void setDisableSlideStatus(boolean disable) {
        this.disableSlide = disable;
    }

    public void setDisableRotateStatus(boolean disable) {
        this.disableRotate = disable;
    }

    public void setDisableShakeStatus(boolean disable) {
        this.disableShake = disable;
    }
}
