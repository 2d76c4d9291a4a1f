package callbacks;

/** Outcome of AppBaseActivity.loadConfig; exactly one method is called per request. */
public interface AppOpenCallback {
    void onAppUpdate(String url);

    void onAppRedirect(String url);

    void onStatusChange();

    void onResponseFail();

    void onResponseSuccess();

    void onCloseApp();
}
