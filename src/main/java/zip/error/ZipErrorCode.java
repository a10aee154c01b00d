/*
 * Names the kinds of failure a zip operation can report, with UNKNOWN for any other.
 */
package zip.error;

public enum ZipErrorCode {
    WRONG_PASSWORD,
    TASK_CANCELLED_EXCEPTION,
    CHECKSUM_MISMATCH,
    UNKNOWN_COMPRESSION_METHOD,
    FILE_NOT_FOUND,
    UNSUPPORTED_ENCRYPTION,
    UNKNOWN
}
