package listener;

/** Result of an interstitial: true when it was shown and closed, false when none was available. */
public interface InterstitialListener {
    void onInterstitialFinished(boolean result);
}
