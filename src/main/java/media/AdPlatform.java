/*
 * Tags the source of every AdResult callback; KS is its only value.
 */
package media;

/**
 * 广告平台
 */
public enum AdPlatform {
    KS
}
