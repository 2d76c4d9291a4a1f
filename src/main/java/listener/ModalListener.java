package listener;

/** Events of the in-house promotion screen (InterstitialActivity). */
public interface ModalListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
