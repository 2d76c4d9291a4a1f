package listener;

/**
 * Result of a rewarded ad: true only when the reward was earned (or rewarded ads are switched off).
 */
public interface AdLoadListener {
    void onRewardedFinished(boolean result);
}
