/*
 * Sets the host activity's screen orientation when playback becomes ready, by taking a frame of
 * the current video and comparing its width to its height. The kind fixed at construction decides
 * how host is read: 0 means a LocalPlayerActivity whose videoUri is loaded, and any other value
 * means a MasterPlayerActivity whose videoUrl is loaded. The remaining public methods do nothing
 * for any kind.
 */
package app.player.controls;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.fenrivik.LocalPlayerActivity;
import com.fenrivik.MasterPlayerActivity;

import com.google.android.exoplayer2.Player;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    /**
     * 0 selects the LocalPlayerActivity path and every other value selects the
     * MasterPlayerActivity path, so host must be of the matching type or the cast in
     * onPlaybackStateChanged throws.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity host;

    public PlayerEventListener(androidx.appcompat.app.AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0: {
                // Once ready, pick the orientation from the first frame's aspect ratio.
                if (state == Player.STATE_READY) {
                    // The cast sits outside the try, so a host of another type throws
                    // ClassCastException to the caller instead of being logged.
                    LocalPlayerActivity activity = (LocalPlayerActivity) host;

                    // Fetching a frame reads the media again through a separate retriever, so
                    // this runs every time the state reaches 3; it is released each time.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(activity, Uri.parse(activity.videoUri));
                        Bitmap frame = retriever.getFrameAtTime();
                        // A wide frame such as 1920x1080 forces landscape, while a tall or square
                        // frame such as 1080x1920 or 720x720 returns orientation to the
                        // unspecified default.
                        if (frame.getWidth() > frame.getHeight()) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                    } catch (Exception e) {
                        // Any failure is logged and leaves the current orientation unchanged. This
                        // includes a null frame when none can be extracted, because dereferencing
                        // it throws inside the try.
                        Log.e("MediaMetaDataRetriever", "screenOrientation: " + e.getMessage());
                    } finally {
                        // release can itself throw, so it has its own try, which keeps a release
                        // failure from escaping the callback.
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
            default: {
                if (state == Player.STATE_READY) {
                    // Same steps as kind 0, reading the URI from videoUrl instead of videoUri.
                    MasterPlayerActivity activity = (MasterPlayerActivity) host;

                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(activity, Uri.parse(activity.videoUrl));
                        Bitmap frame = retriever.getFrameAtTime();
                        if (frame.getWidth() > frame.getHeight()) {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        }
                    } catch (Exception e) {
                        Log.e("MediaMetaDataRetriever", "screenOrientation: " + e.getMessage());
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            }
        }
    }

    public final void I(boolean flag) {
        switch (this.kind) { }
    }

    public final void c(int value) {
        switch (this.kind) { }
    }

    public final void c0(boolean flag) {
        switch (this.kind) { }
    }

    public final void d(int value) {
        switch (this.kind) { }
    }

    public final void g(List list) {
        switch (this.kind) { }
    }

    public final void m(int value) {
        switch (this.kind) { }
    }

    public final void o(boolean flag) {
        switch (this.kind) { }
    }

    public final void q() {
        switch (this.kind) { }
    }

    public final void u(int value, boolean flag) {
        switch (this.kind) { }
    }

    public final void x(int value, boolean flag) {
        switch (this.kind) { }
    }
}
