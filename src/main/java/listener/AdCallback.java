package listener;

/**
 * Result of an ad click: AdManager calls it once the interstitial was shown (true) or skipped
 * (false); the caller goes on either way.
 */
public interface AdCallback {
    void onAdFinished(boolean result);
}
