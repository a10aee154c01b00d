// Stand-in (dead code only): the app's local-file player screen, which is not in the tree. Only the
// kind/mode-0 roles of app.player.controls name it and nothing creates them; it does no work.
package com.fenrivik;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LocalPlayerActivity extends androidx.appcompat.app.AppCompatActivity {
    public static int DEFAULT_INDEX;
    public String videoUri;
    public Player player;
    public PlayerUi playerView;
    public ImageView resizeButton, brightnessIcon, volumeIcon;
    public View.OnClickListener fullScreenListener, zoomListener, fitListener;
    public float zoomScale, touchStartX, touchStartY;
    public View zoomTarget, zoomLayout, brightnessTextLayout, volumeTextLayout, brightnessBarLayout, volumeBarLayout, overlayView;
    public TextView zoomText, brightnessText, volumeText;
    public boolean controllerToggled, overlayVisible, adjustBrightness, adjustVolume, writeSettingsRequested;
    public int screenWidth, screenHeight, currentBrightness, currentVolume;
    public long swipeDeltaX, swipeDeltaY;
    public ContentResolver contentResolver;
    public Window window;
    public ProgressBar brightnessBar, volumeBar;
    public AudioManager audioManager;
    public ScaleGestureDetector scaleDetector;

    public static class Player {
        public void g(boolean play) {}
        public void p0() {}
    }

    public static class PlayerUi {
        public void g() {}
        public void b() {}
        public void setResizeMode(int mode) {}
    }
}
