package utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri that the image picker returns into the path of a readable file, for the
 * multipart uploads of the contact and review forms: a file Uri gives its own path; a content Uri
 * gives the MediaStore file path when the provider has one, otherwise its content is copied into
 * the app's cache folder and that copy's path is returned. Returns null when nothing can be read.
 */
public final class FilePathUtils {

    private FilePathUtils() {
    }

    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already names a path on disk, so the content resolver is never asked.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "picked_image";
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // DATA may be missing, null, or name a file this app cannot read. Only a readable
                // path is returned; otherwise the code goes on to copy the content.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && cursor.getString(display) != null) {
                    // getName keeps only the last path segment, so a display name holding slashes
                    // still lands inside the cache folder.
                    name = new File(cursor.getString(display)).getName();
                }
            }
        } catch (Exception e) {
            // A failed lookup is not fatal: the copy below still runs, under the default name.
            e.printStackTrace();
        }
        // Copies share the cache folder by name, so a second pick with the same name overwrites
        // the first.
        File copy = new File(activity.getCacheDir(), name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
