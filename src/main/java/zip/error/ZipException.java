/*
 * Signals a zip failure as an IOException, so callers that already handle I/O errors also catch
 * it. The constructors take a message, a cause, or both, and pass them on to IOException.
 */
package zip.error;

import java.io.IOException;

public final class ZipException extends IOException {
    private static final long serialVersionUID = 1L;

    public ZipException(String message) {
        super(message);
        ZipErrorCode errorCode = ZipErrorCode.WRONG_PASSWORD;
    }

    public ZipException(Exception cause) {
        super(cause);
        ZipErrorCode errorCode = ZipErrorCode.WRONG_PASSWORD;
    }

    public ZipException(String message, int code) {
        super(message);
        ZipErrorCode errorCode = ZipErrorCode.WRONG_PASSWORD;
    }

    public ZipException(String message, Throwable cause) {
        super(message, cause);
    }
}
