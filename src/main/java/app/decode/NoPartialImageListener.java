/*
 * Decoder callback that returns false, so ImageDecoder aborts on a decode error instead of
 * returning a partial image.
 */
package app.decode;

import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnPartialImageListener;

public final class NoPartialImageListener implements OnPartialImageListener {

    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
