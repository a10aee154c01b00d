package app.data;

/** Called when a step the caller waits for (an interstitial ad slot) is over. */
public interface CompletionCallback {
    /**
     * Implementers may ignore the call; ContactAction acts only in mode 6.
     */
    void onComplete();
}
