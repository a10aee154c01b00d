// One request that the backend stand-in (BackendServer) received: its path, headers, form fields
// and uploaded files. Tests list them (BackendServer.tickets(), reviews(), ...).
package backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Received {
    public final String path;
    public final Map<String, String> headers;
    public final Map<String, String> fields;
    public final Map<String, Upload> files;
    public final long time;

    Received(String path, Map<String, String> headers, Map<String, String> fields, Map<String, Upload> files) {
        this.path = path;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.files = Collections.unmodifiableMap(new LinkedHashMap<>(files));
        this.time = System.currentTimeMillis();
    }

    /** A form field, or "" when it was not sent. */
    public String field(String name) {
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    /** A request header (name in lower case), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    @Override
    public String toString() {
        return path + " " + fields + (files.isEmpty() ? "" : " files=" + files.keySet());
    }

    /** An uploaded file part. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
