package media;

/**
 * 广告结果回调: each call names the platform and the ad position.
 */
public interface AdResult {
    void onShow(AdPlatform platform, String position);

    void OnClick(AdPlatform platform, String position);

    void OnSkip(AdPlatform platform, String position);

    void onFaile(AdPlatform platform, String position);

    void onEnd(AdPlatform platform, String position);

    void OnDataNul(AdPlatform platform, String position);
}
