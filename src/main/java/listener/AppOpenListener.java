package listener;

/** Result of an app-open ad: true when it was shown, false when none was available. */
public interface AppOpenListener {
    void onAppOpenFinished(boolean result);
}
