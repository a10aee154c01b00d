/*
 * Turns touches on the player into controls for two kinds of host activity, chosen by mode: 0
 * means a LocalPlayerActivity and any other value means a MasterPlayerActivity. onTouch tracks a
 * vertical drag from the touch-down point, and once it passes 100 pixels it changes system screen
 * brightness on the left half of the screen or music-stream volume on the right half, showing the
 * level in indicator views. Every event is then passed to the activity's scale detector and to
 * this class's own gesture detector. toggleController and toggleOverlay flip visibility and
 * playback using boolean flags kept on the activity.
 */
package app.player.controls;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.fenrivik.LocalPlayerActivity;
import com.fenrivik.MasterPlayerActivity;

public final class SwipeGestureListener implements View.OnTouchListener {
    /**
     * Must be a LocalPlayerActivity when mode is 0 and a MasterPlayerActivity otherwise, because
     * every method casts it without checking.
     */
    public final androidx.appcompat.app.AppCompatActivity host;
    /**
     * Built around a TapGestureListener that receives this instance, and its result is what
     * onTouch returns.
     */
    public final GestureDetector gestureDetector;
    /**
     * 0 selects the LocalPlayerActivity behavior in every method, and any other value selects
     * MasterPlayerActivity.
     */
    public final int mode;

    public SwipeGestureListener(androidx.appcompat.app.AppCompatActivity host, Context context, int mode) {
        this.mode = mode;
        this.host = host;
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    /**
     * The controller is flipped according to a flag stored on the activity, not the view's actual
     * visibility, so that flag must stay in step with anything else that shows or hides the
     * controller. Either way, the overlay or bottom panel is hidden if it is showing.
     */
    public final void toggleController() {
        if (this.mode == 0) {
            LocalPlayerActivity activity = (LocalPlayerActivity) this.host;
            if (activity.controllerToggled) {
                activity.playerView.g();
                activity.controllerToggled = false;
            } else {
                activity.playerView.b();
                activity.controllerToggled = true;
            }

            if (activity.overlayView.getVisibility() == android.view.View.VISIBLE) {
                activity.overlayView.setVisibility(android.view.View.GONE);
            }
            return;
        }
        MasterPlayerActivity activity = (MasterPlayerActivity) this.host;
        if (activity.controllerHidden) {
            activity.playerView.showController();
            activity.controllerHidden = false;
        } else {
            activity.playerView.hideController();
            activity.controllerHidden = true;
        }
        if (activity.bottomPanel.getVisibility() == android.view.View.VISIBLE) {
            activity.bottomPanel.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * In mode 0 it passes the opposite of the new overlay state to the player's g method and shows
     * or hides overlayView. Otherwise it pauses playback while showing bottomPanel, or resumes it
     * while hiding the panel, and pausedByTap records which happened last.
     */
    public final void toggleOverlay() {
        if (this.mode == 0) {
            LocalPlayerActivity activity = (LocalPlayerActivity) this.host;
            if (activity.overlayVisible) {
                activity.player.g(true);
                activity.overlayView.setVisibility(android.view.View.GONE);
                activity.overlayVisible = false;
            } else {
                activity.player.g(false);
                activity.overlayView.setVisibility(android.view.View.VISIBLE);
                activity.overlayVisible = true;
            }
            return;
        }
        MasterPlayerActivity activity = (MasterPlayerActivity) this.host;
        // setPlayWhenReady(false) pauses without releasing the player, so resuming continues from
        // the same position.
        if (activity.pausedByTap) {
            activity.player.setPlayWhenReady(true);
            activity.bottomPanel.setVisibility(android.view.View.GONE);
            activity.pausedByTap = false;
        } else {
            activity.player.setPlayWhenReady(false);
            activity.bottomPanel.setVisibility(android.view.View.VISIBLE);
            activity.pausedByTap = true;
        }
    }

    @Override
    public final boolean onTouch(android.view.View v, MotionEvent event) {
        // Mode 0 updates LocalPlayerActivity fields and views, and the branch after it does the
        // same work on MasterPlayerActivity using its own field names.
        if (this.mode == 0) {
            int action = event.getAction();
            LocalPlayerActivity activity = (LocalPlayerActivity) this.host;
            // Pointer-down and pointer-up events from a second finger match no case here and only
            // reach the detectors below.
            switch (action) {
                // Down records the start point that later deltas are measured from.
                case MotionEvent.ACTION_DOWN:
                    activity.playerView.g();
                    // Left half of the screen adjusts brightness, right half adjusts volume.
                    if (event.getX() < activity.screenWidth / 2) {
                        // The side is tested with two strict comparisons, so a touch exactly on
                        // the midpoint matches neither and both flags keep the values from the
                        // previous gesture.
                        activity.adjustBrightness = true;
                        activity.adjustVolume = false;
                    } else if (event.getX() > activity.screenWidth / 2) {
                        activity.adjustBrightness = false;
                        activity.adjustVolume = true;
                    }
                    activity.touchStartX = event.getX();
                    activity.touchStartY = event.getY();
                    break;
                // Every brightness and volume indicator is hidden when the finger lifts.
                case MotionEvent.ACTION_UP:
                    activity.volumeBarLayout.setVisibility(android.view.View.GONE);
                    activity.brightnessBarLayout.setVisibility(android.view.View.GONE);
                    activity.volumeTextLayout.setVisibility(android.view.View.GONE);
                    activity.brightnessTextLayout.setVisibility(android.view.View.GONE);
                    break;
                // Deltas are always measured from the down point, not from the previous move event.
                case MotionEvent.ACTION_MOVE:
                    // Math.ceil rounds toward positive infinity before the long cast, so a drag of
                    // -0.4 becomes 0 and 2.3 becomes 3. A negative Y means the finger moved up.
                    activity.swipeDeltaX = (long) Math.ceil(event.getX() - activity.touchStartX);
                    activity.swipeDeltaY = (long) Math.ceil(event.getY() - activity.touchStartY);
                    // Only a mostly vertical drag of more than 100 pixels acts, and only on API 23
                    // or later, where Settings.System.canWrite exists. Shorter or more horizontal
                    // drags change nothing here.
                    if (Math.abs(activity.swipeDeltaY) > 100L && Math.abs(activity.swipeDeltaY) > Math.abs(activity.swipeDeltaX) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Changing system settings needs the write-settings permission, and
                        // without it the branch further down sends the user to grant it.
                        if (Settings.System.canWrite(activity.getApplicationContext())) {
                            if (activity.adjustBrightness) {
                                activity.contentResolver = activity.getContentResolver();
                                activity.window = activity.getWindow();

                                try {
                                    // Without manual mode automatic brightness would override the
                                    // value written below.
                                    Settings.System.putInt(activity.contentResolver,
                                            Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                    // Brightness is re-read from system settings on every move
                                    // event and each event writes back a new value, so the change
                                    // compounds: each event moves brightness by one hundredth of
                                    // the whole drag so far. If the setting is missing, the
                                    // exception is printed and currentBrightness keeps its
                                    // previous value.
                                    activity.currentBrightness = Settings.System.getInt(activity.contentResolver,
                                            Settings.System.SCREEN_BRIGHTNESS);
                                } catch (Settings.SettingNotFoundException ex) {
                                    ex.printStackTrace();
                                }

                                // Upward drags give negative deltas and so raise brightness. For
                                // example, current 120 and delta -300 give 120 + 3 = 123, and the
                                // int cast truncates, so 126.1 would give 126. The result is then
                                // clamped to 1..250.
                                int brightness = (int) ((double) activity.currentBrightness
                                        - (double) activity.swipeDeltaY * 0.01);
                                if (brightness > 250) {
                                    brightness = 250;
                                } else if (brightness < 1) {
                                    brightness = 1;
                                }

                                // Progress is a rounded-up percentage of 250, so 123 gives
                                // ceil(49.2) = 50 and 250 gives 100.
                                double progress = Math.ceil((double) brightness / 250.0 * 100.0);
                                activity.brightnessBarLayout.setVisibility(android.view.View.VISIBLE);
                                activity.brightnessTextLayout.setVisibility(android.view.View.VISIBLE);
                                activity.brightnessBar.setProgress((int) progress);
                                // The icon tests are strict, so a progress of exactly 30
                                // (brightness 74) or exactly 80 (brightness 199) keeps whichever
                                // icon was set before.
                                if (progress < 30.0) {
                                    activity.brightnessIcon.setImageResource(2131230963);
                                } else if (progress > 30.0 && progress < 80.0) {
                                    activity.brightnessIcon.setImageResource(2131230964);
                                } else if (progress > 80.0) {
                                    activity.brightnessIcon.setImageResource(2131230965);
                                }

                                activity.brightnessText.setText(" " + (int) progress + "%");
                                Settings.System.putInt(activity.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS,
                                        brightness);
                                // The window attribute takes the brightness read at the start of
                                // this event divided by 255, so 123 gives about 0.48.
                                WindowManager.LayoutParams lp = activity.window.getAttributes();
                                lp.screenBrightness = (float) activity.currentBrightness / 255.0F;
                                activity.window.setAttributes(lp);
                            } else if (activity.adjustVolume) {
                                activity.volumeTextLayout.setVisibility(android.view.View.VISIBLE);
                                // Volume is likewise re-read on each move event, so every event
                                // subtracts a step computed from the whole drag so far.
                                activity.currentVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                int maxVolume = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                // The step scales the drag by maxVolume over twice the screen
                                // height. For example, max 15, screen height 2000 and delta 400
                                // give 400 * 15 / 3999.99 ≈ 1.5, truncated to 1, so volume 10
                                // becomes 9. An upward drag gives a negative step and raises the
                                // volume.
                                double volume = (double) activity.swipeDeltaY
                                        * ((double) maxVolume / ((double) activity.screenHeight * 2.0 - 0.01));
                                int changeVolume = activity.currentVolume - (int) volume;
                                // Results above the maximum are capped at it and anything below 1
                                // becomes 0, so the volume never goes negative.
                                if (changeVolume > maxVolume) {
                                    changeVolume = maxVolume;
                                } else if (changeVolume < 1) {
                                    changeVolume = 0;
                                }

                                // FLAG_REMOVE_SOUND_AND_VIBRATE asks the system to skip the sound
                                // and vibration that a volume change can trigger.
                                activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                        changeVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                // This is the percent of the maximum rounded up, so 9 of 15 gives
                                // 60. Progress is below 1 only when the volume is 0, which shows
                                // Off.
                                double progress = Math
                                        .ceil((double) changeVolume / (double) maxVolume * 100.0);
                                activity.volumeText.setText(" " + (int) progress + "%");
                                if (progress < 1.0) {
                                    activity.volumeIcon.setImageResource(2131231023);
                                    activity.volumeText.setVisibility(android.view.View.VISIBLE);
                                    activity.volumeText.setText("Off");
                                } else if (progress >= 1.0) {
                                    activity.volumeIcon.setImageResource(2131231024);
                                    activity.volumeText.setVisibility(android.view.View.VISIBLE);
                                }

                                activity.volumeBarLayout.setVisibility(android.view.View.VISIBLE);
                                activity.volumeBar.setProgress((int) progress);
                            }
                        } else if (!activity.writeSettingsRequested) {
                            // Ask only once for the permission to change system settings.
                            activity.writeSettingsRequested = true;
                            Toast
                                    .makeText(activity.getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT)
                                    .show();
                            // The settings screen opens for this package, and its result returns
                            // to the activity's onActivityResult with request code 111.
                            Intent toSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            toSettings.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(toSettings, 111);
                        }
                    }
                    break;
            }

            // Every event, including those that matched no case, goes to the pinch detector first
            // and then the gesture detector. Returning true consumes the event, while returning
            // false lets the view's own touch handling run.
            activity.scaleDetector.onTouchEvent(event);
            return this.gestureDetector.onTouchEvent(event);
        }
        // Same steps as mode 0 on MasterPlayerActivity, which uses different fields for the same
        // roles.
        int action = event.getAction();
        MasterPlayerActivity activity = (MasterPlayerActivity) this.host;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activity.playerView.showController();
                // Left half of the screen adjusts brightness, right half adjusts volume.
                if (event.getX() < activity.screenWidth / 2) {
                    activity.adjustBrightness = true;
                    activity.adjustVolume = false;
                } else if (event.getX() > activity.screenWidth / 2) {
                    activity.adjustBrightness = false;
                    activity.adjustVolume = true;
                }
                activity.touchStartX = event.getX();
                activity.touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // These four layouts are the ones the move branch shows for brightness and volume,
                // so lifting the finger clears every indicator.
                activity.brightnessLayout.setVisibility(android.view.View.GONE);
                activity.volumeLayout.setVisibility(android.view.View.GONE);
                activity.seekLayout.setVisibility(android.view.View.GONE);
                activity.gestureLayout.setVisibility(android.view.View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal and vertical drag deltas from the touch-down point, as in mode 0.
                activity.swipeDeltaX = (long) Math.ceil(event.getX() - activity.touchStartX);
                activity.swipeDeltaY = (long) Math.ceil(event.getY() - activity.touchStartY);
                if (Math.abs(activity.swipeDeltaY) > 100L && Math.abs(activity.swipeDeltaY) > Math.abs(activity.swipeDeltaX) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(activity.getApplicationContext())) {
                        if (activity.adjustBrightness) {
                            activity.contentResolver = activity.getContentResolver();
                            activity.window = activity.getWindow();

                            try {
                                Settings.System.putInt(activity.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                // In this branch the system brightness is kept in
                                // pendingSeekPosition, which is re-read on every move event just
                                // as in mode 0.
                                activity.pendingSeekPosition = Settings.System.getInt(activity.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS);
                            } catch (Settings.SettingNotFoundException ex) {
                                ex.printStackTrace();
                            }

                            int brightness = (int) ((double) activity.pendingSeekPosition
                                    - (double) activity.swipeDeltaY * 0.01);
                            if (brightness > 250) {
                                brightness = 250;
                            } else if (brightness < 1) {
                                brightness = 1;
                            }

                            double progress = Math.ceil((double) brightness / 250.0 * 100.0);
                            // Brightness here is displayed through volumeLayout, gestureLayout,
                            // volumeBar, forwardIcon and brightnessText.
                            activity.volumeLayout.setVisibility(android.view.View.VISIBLE);
                            activity.gestureLayout.setVisibility(android.view.View.VISIBLE);
                            activity.volumeBar.setProgress((int) progress);
                            if (progress < 30.0) {
                                activity.forwardIcon.setImageResource(2131230963);
                            } else if (progress > 30.0 && progress < 80.0) {
                                activity.forwardIcon.setImageResource(2131230964);
                            } else if (progress > 80.0) {
                                activity.forwardIcon.setImageResource(2131230965);
                            }

                            activity.brightnessText.setText(" " + (int) progress + "%");
                            Settings.System.putInt(activity.contentResolver,
                                    Settings.System.SCREEN_BRIGHTNESS,
                                    brightness);
                            WindowManager.LayoutParams lp = activity.window.getAttributes();
                            lp.screenBrightness = (float) activity.pendingSeekPosition / 255.0F;
                            activity.window.setAttributes(lp);
                        } else if (activity.adjustVolume) {
                            // Volume here is stored in pendingVolume and displayed through
                            // seekLayout, speedText, rewindIcon, brightnessLayout and
                            // brightnessBar, with the same arithmetic as mode 0.
                            activity.seekLayout.setVisibility(android.view.View.VISIBLE);
                            activity.pendingVolume = activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            int maxVolume = activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            double volume = (double) activity.swipeDeltaY
                                    * ((double) maxVolume / ((double) activity.screenHeight * 2.0 - 0.01));
                            int changeVolume = activity.pendingVolume - (int) volume;
                            if (changeVolume > maxVolume) {
                                changeVolume = maxVolume;
                            } else if (changeVolume < 1) {
                                changeVolume = 0;
                            }

                            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                    changeVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                            double progress = Math
                                    .ceil((double) changeVolume / (double) maxVolume * 100.0);
                            activity.speedText.setText(" " + (int) progress + "%");
                            if (progress < 1.0) {
                                activity.rewindIcon.setImageResource(2131231023);
                                activity.speedText.setVisibility(android.view.View.VISIBLE);
                                activity.speedText.setText("Off");
                            } else if (progress >= 1.0) {
                                activity.rewindIcon.setImageResource(2131231024);
                                activity.speedText.setVisibility(android.view.View.VISIBLE);
                            }

                            activity.brightnessLayout.setVisibility(android.view.View.VISIBLE);
                            activity.brightnessBar.setProgress((int) progress);
                        }
                    } else if (!activity.isLandscape) {
                        // Ask only once for the permission to change system settings.
                        activity.isLandscape = true;
                        // Setting isLandscape before the prompt means later move events skip this
                        // branch while it stays true.
                        Toast
                                .makeText(activity.getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT)
                                .show();
                        Intent toSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        toSettings.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivityForResult(toSettings, 111);
                    }
                }
        }

        // As in mode 0, every event reaches both detectors and the gesture detector's result is
        // returned.
        activity.scaleDetector.onTouchEvent(event);
        return this.gestureDetector.onTouchEvent(event);
    }
}
