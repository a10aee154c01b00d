/*
 * Reports an operation's outcome as a result Bundle and a CallbackError.
 */
package app.support;

import android.os.Bundle;

import sdk.CallbackError;

public interface ResultCallback {
    void onResult(Bundle resultData, CallbackError errorType);
}
