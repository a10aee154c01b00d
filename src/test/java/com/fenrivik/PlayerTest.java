/*
 * Drives MasterPlayerActivity under Robolectric, against media a local BackendServer serves under
 * /media. The intent carries the url, a title, and a JSON list of header key/value pairs.
 * ExoPlayer runs on its own thread, so await alternately advances the main looper's clock by 50 ms
 * and sleeps 50 ms. The tests cover reaching READY for a file and an HLS playlist, release of the
 * frame retriever, the error path, lock and resize, the options row layout, and the brightness,
 * volume and pinch gestures.
 */
package com.fenrivik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.lanmezo.rideshow.R;
import com.lanmezo.rideshow.StartupRun;

import backend.BackendServer;
import backend.BackendSettings;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The player screen: plays media that the backend stand-in serves on 127.0.0.1, its lock and resize controls, a bad URL. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private BackendServer server;
    private String base;
    /**
     * Kept in a field so that stop can release whatever player the test created.
     */
    private MasterPlayerActivity screen;

    @Before
    public void serve() throws Exception {
        // A fresh server per test, with default settings.
        server = BackendServer.start(new BackendSettings());
        base = server.baseUrl() + "/media";
    }

    @After
    public void stop() {
        // The player is released before the server stops, so its loading ends before the source
        // goes away. screen is null when a test fails before start.
        if (screen != null && screen.player != null) screen.player.release();
        server.stop();
    }

    private MasterPlayerActivity start(String url) {
        // The data extra holds one header pair, key X-A with value 1.
        Intent i = new Intent().putExtra("url", url).putExtra("video_title", "T").putExtra("data", "[{\"key\":\"X-A\",\"value\":\"1\"}]");
        screen = Robolectric.buildActivity(MasterPlayerActivity.class, i).setup().get();
        return screen;
    }

    /**
     * Gives up silently after 1200 rounds, about 60 seconds, so callers test the condition again
     * afterwards.
     */
    private static void await(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 1200 && !cond.getAsBoolean(); i++) {
            // the player's own thread waits on the host's clock: let it move on as the real one would
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Whether the player reaches READY (a short file may have gone on to ENDED when the test looks). */
    private static boolean reachesReady(MasterPlayerActivity a) throws InterruptedException {
        // A one-element array lets the anonymous listener set a flag that the method reads later.
        boolean[] ready = {false};
        a.player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                ready[0] |= state == Player.STATE_READY;
            }
        });
        // In ExoPlayer STATE_ENDED is greater than STATE_READY, so >= also counts a short file
        // that has already finished.
        await(() -> ready[0] || a.player.getPlaybackState() >= Player.STATE_READY);
        return ready[0] || a.player.getPlaybackState() >= Player.STATE_READY;
    }

    @Test
    public void playsServedFile() throws Exception {
        MasterPlayerActivity a = start(base + "/city_run.mp4");
        assertTrue(reachesReady(a));
        // Playback runs at normal speed, 1.
        assertEquals(1f, a.player.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void playsServedHlsPlaylist() throws Exception {
        MasterPlayerActivity a = start(base + "/hls_intro.m3u8");
        assertTrue(reachesReady(a));
        // The .m3u8 URL gives the media item the HLS MIME type application/x-mpegURL.
        assertEquals("application/x-mpegURL", a.player.getCurrentMediaItem().localConfiguration.mimeType);
    }

    /** Counts the frame retrievers released. */
    @Implements(MediaMetadataRetriever.class)
    public static class CountingRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Static because Robolectric creates the shadow instances; the test resets it to 0 before
         * playing.
         */
        static int released;

        @Implementation
        protected void release() {
            released++;
        }
    }

    /**
     * The counting shadow is installed for this test only. Once READY is reached, at least one
     * retriever must have been released.
     */
    @Test
    @Config(shadows = CountingRetriever.class)
    public void theReadyStateReleasesTheRetrieverThatReadsAFrame() throws Exception {
        CountingRetriever.released = 0;
        assertTrue(reachesReady(start(base + "/city_run.mp4")));
        assertTrue(CountingRetriever.released > 0);
    }

    @Test
    public void badUrlReachesTheErrorPath() throws Exception {
        // missing.txt is not a playable file, so the player reports an error and ends in
        // STATE_IDLE.
        MasterPlayerActivity a = start(base + "/missing.txt");
        await(() -> a.player.getPlayerError() != null);
        assertNotNull(a.player.getPlayerError());
        assertEquals(Player.STATE_IDLE, a.player.getPlaybackState());
    }

    /**
     * Lock makes the controls INVISIBLE and shows the unlock button, and unlock shows the controls
     * again. Each tap on option 0 moves the resize mode on: FILL, then ZOOM, then FIT.
     */
    @Test
    public void lockHidesControlsAndResizeCycles() {
        MasterPlayerActivity a = start(base + "/a.wav");
        a.lockButton.performClick();
        assertEquals(View.INVISIBLE, a.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, a.unlockButton.getVisibility());
        a.unlockButton.performClick();
        assertEquals(View.VISIBLE, a.controlsLayout.getVisibility());
        a.onItemClick(0);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, a.playerView.getResizeMode());
        a.onItemClick(0);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, a.playerView.getResizeMode());
        a.onItemClick(0);
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, a.playerView.getResizeMode());
    }

    /**
     * On a 360 by 740 dp screen the options row must not overlap the controller's progress bar.
     * Taps must reach both: pause clears play-when-ready, and the first option sets FILL.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void optionsRowLeavesTheControllerItsTaps() {
        MasterPlayerActivity a = start(base + "/a.wav");
        // Idling after showController lets the controller lay out before its bounds are read.
        a.playerView.showController();
        shadowOf(Looper.getMainLooper()).idle();
        Rect row = new Rect(), controller = new Rect();
        a.findViewById(R.id.optionsRecycler).getGlobalVisibleRect(row);
        a.findViewById(com.google.android.exoplayer2.ui.R.id.exo_progress).getGlobalVisibleRect(controller);
        assertFalse(Rect.intersects(row, controller));
        StartupRun.tap(a.findViewById(com.google.android.exoplayer2.ui.R.id.exo_pause));
        assertFalse(a.player.getPlayWhenReady());
        StartupRun.tap(((ViewGroup) a.findViewById(R.id.optionsRecycler)).getChildAt(0));
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, a.playerView.getResizeMode());
    }

    /** A vertical drag on the player view, through the touch listener the screen attached to it. */
    private static void swipe(MasterPlayerActivity a, float x, float fromY, float toY) {
        // Calls the listener the screen set on playerView, read from its shadow, directly rather
        // than dispatching through the view. The drag is a DOWN and then one MOVE at the same x.
        View.OnTouchListener touch = shadowOf(a.playerView).getOnTouchListener();
        touch.onTouch(a.playerView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, fromY, 0));
        touch.onTouch(a.playerView, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, toY, 0));
    }

    @Test
    public void swipeAsksForWriteSettingsOnceThenSetsBrightnessLeftAndVolumeRight() throws Exception {
        MasterPlayerActivity a = start(base + "/a.wav");
        AppOpsManager ops = (AppOpsManager) a.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED makes the write-settings check fail for this app's uid and package.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ERRORED);
        swipe(a, 50, 400, 100);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        swipe(a, 50, 400, 100);
        // A second swipe while the permission is still refused starts nothing, so the settings
        // screen is asked for only once.
        assertEquals(null, shadowOf(a).getNextStartedActivityForResult());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.System.putInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        // Moving 300 px up on the left side takes brightness from 100 to 103 and shows 42%.
        swipe(a, 50, 400, 100);
        assertEquals(103, Settings.System.getInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(" 42%", a.brightnessText.getText().toString());
        assertEquals(View.VISIBLE, a.volumeLayout.getVisibility());

        AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        swipe(a, a.screenWidth - 50, 400, 100);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // For example, with max 15 and screenHeight 1000: 300 * 15 / 1999.99 is about 2.25, cut to
        // 2, so the volume goes from 5 to 7. The min keeps it at or below max.
        int expected = Math.min(max, 5 + (int) (300 * (max / (a.screenHeight * 2.0 - 0.01))));
        assertEquals(expected, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The percent is rounded up: with 7 of 15, 46.67 becomes 47, shown as " 47%" in speedText.
        assertEquals(" " + (int) Math.ceil(expected * 100.0 / max) + "%", a.speedText.getText().toString());

        // ACTION_UP ends the gesture and hides both overlays.
        shadowOf(a.playerView).getOnTouchListener().onTouch(a.playerView, MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, a.brightnessLayout.getVisibility());
        assertEquals(View.GONE, a.volumeLayout.getVisibility());
    }

    /** Two fingers on the player view at the given x positions (y 200). */
    private static MotionEvent fingers(int action, long time, float... xs) {
        // Builds one event with one pointer per x, ids counting up from 0, all at y 200. The
        // action is passed as it is, including any pointer-index bits.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        return MotionEvent.obtain(0, time, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchScalesThePanelFromOneAndShowsThePercent() {
        MasterPlayerActivity a = start(base + "/a.wav");
        View.OnTouchListener touch = shadowOf(a.playerView).getOnTouchListener();
        touch.onTouch(a.playerView, fingers(MotionEvent.ACTION_DOWN, 0, 100));
        // POINTER_DOWN with index 1 in the pointer-index bits marks the second finger going down.
        touch.onTouch(a.playerView, fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 100, 200));
        touch.onTouch(a.playerView, fingers(MotionEvent.ACTION_MOVE, 20, 100, 300));
        touch.onTouch(a.playerView, fingers(MotionEvent.ACTION_MOVE, 30, 100, 500));
        assertEquals(2f, a.leftPanel.getScaleX(), 0.01f);
        assertEquals(" 200%", a.seekText.getText().toString());
        assertEquals(View.VISIBLE, a.rightPanel.getVisibility());
    }
}
