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

/**
 * Touch handler shared by both player screens; mode 0 drives LocalPlayerActivity and any other
 * value drives MasterPlayerActivity, so host must be of the matching class or the casts throw.
 */
public final class SwipeGestureListener implements View.OnTouchListener {
    public final androidx.appcompat.app.AppCompatActivity host;
    public final GestureDetector gestureDetector;
    public final int mode;

    public SwipeGestureListener(androidx.appcompat.app.AppCompatActivity host, Context ctx, int mode) {
        this.mode = mode;
        this.host = host;
        // Taps are routed to a TapGestureListener built with this listener, so single and double
        // taps reach the toggle methods below.
        this.gestureDetector = new GestureDetector(ctx, new TapGestureListener(this));
    }

    /**
     * Flips the controller state on the player view and always hides the overlay or bottom panel
     * if it is showing.
     */
    public final void togglePlayback() {
        if (this.mode == 0) {
            LocalPlayerActivity activity = (LocalPlayerActivity) this.host;
            // The flag records which call was made last, so each invocation alternates between g()
            // and b().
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
        if (activity.isLooping) {
            activity.playerView.showController();
            activity.isLooping = false;
        } else {
            activity.playerView.hideController();
            activity.isLooping = true;
        }
        if (activity.bottomPanel.getVisibility() == android.view.View.VISIBLE) {
            activity.bottomPanel.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Shows or hides the overlay panel and passes the new hidden state to player.g(), true when
     * hiding and false when showing.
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
        if (activity.isPlaying) {
            activity.player.setPlayWhenReady(true);
            activity.bottomPanel.setVisibility(android.view.View.GONE);
            activity.isPlaying = false;
        } else {
            activity.player.setPlayWhenReady(false);
            activity.bottomPanel.setVisibility(android.view.View.VISIBLE);
            activity.isPlaying = true;
        }
    }

    @Override
    public final boolean onTouch(android.view.View v, MotionEvent evt) {
        // Mode 0 and the other branch repeat the same swipe logic against differently named fields
        // of the two activities.
        if (this.mode == 0) {
            int action = evt.getAction();
            LocalPlayerActivity p = (LocalPlayerActivity) this.host;
            switch (action) {
                // Action 0 is ACTION_DOWN; it records the start point that later deltas are
                // measured from.
                case MotionEvent.ACTION_DOWN:
                    p.playerView.g();
                    // Left half of the screen adjusts brightness, right half adjusts volume.
                    if (evt.getX() < p.screenWidth / 2) {
                        p.adjustBrightness = true;
                        p.adjustVolume = false;
                    } else if (evt.getX() > p.screenWidth / 2) {
                        p.adjustBrightness = false;
                        p.adjustVolume = true;
                    }
                    p.touchStartX = evt.getX();
                    p.touchStartY = evt.getY();
                    break;
                // Action 1 is ACTION_UP; every brightness and volume indicator is hidden when the
                // finger lifts.
                case MotionEvent.ACTION_UP:
                    p.volumeBarLayout.setVisibility(android.view.View.GONE);
                    p.brightnessBarLayout.setVisibility(android.view.View.GONE);
                    p.volumeTextLayout.setVisibility(android.view.View.GONE);
                    p.brightnessTextLayout.setVisibility(android.view.View.GONE);
                    break;
                // Action 2 is ACTION_MOVE; deltas are always measured from the down point, not
                // from the previous move event.
                case MotionEvent.ACTION_MOVE:
                    p.swipeDeltaX = (long) Math.ceil(evt.getX() - p.touchStartX);
                    p.swipeDeltaY = (long) Math.ceil(evt.getY() - p.touchStartY);
                    // Only a mostly vertical swipe longer than 100 px counts, and only on API 23
                    // or later, where Settings.System.canWrite exists.
                    if (Math.abs(p.swipeDeltaY) > 100L && Math.abs(p.swipeDeltaY) > Math.abs(p.swipeDeltaX) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.System.canWrite(p.getApplicationContext())) {
                            if (p.adjustBrightness) {
                                p.contentResolver = p.getContentResolver();
                                p.window = p.getWindow();

                                try {
                                    // Brightness mode 0 is manual; without it automatic brightness
                                    // would override the value written below.
                                    Settings.System.putInt(p.contentResolver,
                                            Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                    p.currentBrightness = Settings.System.getInt(p.contentResolver,
                                            Settings.System.SCREEN_BRIGHTNESS);
                                } catch (Settings.SettingNotFoundException ex) {
                                    ex.printStackTrace();
                                }

                                // The value is re-read on every move, so each event nudges
                                // brightness by one hundredth of the total delta; a 300 px upward
                                // swipe (delta -300) adds 3.
                                int brightness = (int) ((double) p.currentBrightness
                                        - (double) p.swipeDeltaY * 0.01);
                                // Clamped to 1..250, so the written brightness is never zero.
                                if (brightness > 250) {
                                    brightness = 250;
                                } else if (brightness < 1) {
                                    brightness = 1;
                                }

                                // Percent of 250, rounded up: brightness 125 shows 50%.
                                double progress = Math.ceil((double) brightness / 250.0 * 100.0);
                                p.brightnessBarLayout.setVisibility(android.view.View.VISIBLE);
                                p.brightnessTextLayout.setVisibility(android.view.View.VISIBLE);
                                p.brightnessBar.setProgress((int) progress);
                                // Progress of exactly 30 or 80 matches no branch and leaves the
                                // previous icon in place.
                                if (progress < 30.0) {
                                    p.brightnessIcon.setImageResource(2131230963);
                                } else if (progress > 30.0 && progress < 80.0) {
                                    p.brightnessIcon.setImageResource(2131230964);
                                } else if (progress > 80.0) {
                                    p.brightnessIcon.setImageResource(2131230965);
                                }

                                p.brightnessText.setText(" " + (int) progress + "%");
                                Settings.System.putInt(p.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS,
                                        brightness);
                                WindowManager.LayoutParams lp = p.window.getAttributes();
                                // Window brightness uses the value read before this move's change,
                                // scaled to 0..1 over 255.
                                lp.screenBrightness = (float) p.currentBrightness / 255.0F;
                                p.window.setAttributes(lp);
                            } else if (p.adjustVolume) {
                                p.volumeTextLayout.setVisibility(android.view.View.VISIBLE);
                                p.currentVolume = p.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                int maxVolume = p.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                // Scales the drag so that twice the screen height spans the full
                                // range; with max 15 and height 1000, a 400 px upward swipe gives
                                // -3.0, raising volume by 3.
                                double volume = (double) p.swipeDeltaY
                                        * ((double) maxVolume / ((double) p.screenHeight * 2.0 - 0.01));
                                // Swiping up gives a negative delta, so subtracting it raises the
                                // volume.
                                int changeVolume = p.currentVolume - (int) volume;
                                if (changeVolume > maxVolume) {
                                    changeVolume = maxVolume;
                                } else if (changeVolume < 1) {
                                    changeVolume = 0;
                                }

                                p.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                        changeVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                                double progress = Math
                                        .ceil((double) changeVolume / (double) maxVolume * 100.0);
                                p.volumeText.setText(" " + (int) progress + "%");
                                if (progress < 1.0) {
                                    p.volumeIcon.setImageResource(2131231023);
                                    p.volumeText.setVisibility(android.view.View.VISIBLE);
                                    p.volumeText.setText("Off");
                                } else if (progress >= 1.0) {
                                    p.volumeIcon.setImageResource(2131231024);
                                    p.volumeText.setVisibility(android.view.View.VISIBLE);
                                }

                                p.volumeBarLayout.setVisibility(android.view.View.VISIBLE);
                                p.volumeBar.setProgress((int) progress);
                            }
                        } else if (!p.writeSettingsRequested) {
                            // Ask only once for the permission to change system settings.
                            p.writeSettingsRequested = true;
                            Toast
                                    .makeText(p.getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT)
                                    .show();
                            Intent toSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            toSettings.setData(Uri.parse("package:" + p.getPackageName()));
                            // Request code 111 identifies this settings round-trip in the
                            // activity's result handling.
                            p.startActivityForResult(toSettings, 111);
                        }
                    }
                    break;
            }

            // Every event also goes to the scale detector and then the tap detector; the tap
            // detector's result is what onTouch returns.
            p.scaleDetector.onTouchEvent(evt);
            return this.gestureDetector.onTouchEvent(evt);
        }
        int action = evt.getAction();
        MasterPlayerActivity p = (MasterPlayerActivity) this.host;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                p.playerView.showController();
                // Left half of the screen adjusts brightness, right half adjusts volume.
                if (evt.getX() < p.screenWidth / 2) {
                    p.isControlsVisible = true;
                    p.isSeeking = false;
                } else if (evt.getX() > p.screenWidth / 2) {
                    p.isControlsVisible = false;
                    p.isSeeking = true;
                }
                p.touchStartX = evt.getX();
                p.touchStartY = evt.getY();
                break;
            case MotionEvent.ACTION_UP:
                p.brightnessLayout.setVisibility(android.view.View.GONE);
                p.volumeLayout.setVisibility(android.view.View.GONE);
                p.seekLayout.setVisibility(android.view.View.GONE);
                p.gestureLayout.setVisibility(android.view.View.GONE);
                break;
            case MotionEvent.ACTION_MOVE:
                // These fields hold the horizontal and vertical drag deltas here, as swipeDeltaX
                // and swipeDeltaY do in mode 0.
                p.lastTapTime = (long) Math.ceil(evt.getX() - p.touchStartX);
                p.lastSeekTime = (long) Math.ceil(evt.getY() - p.touchStartY);
                // Same vertical-swipe threshold and API 23 requirement as in mode 0.
                if (Math.abs(p.lastSeekTime) > 100L && Math.abs(p.lastSeekTime) > Math.abs(p.lastTapTime) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(p.getApplicationContext())) {
                        if (p.isControlsVisible) {
                            p.contentResolver = p.getContentResolver();
                            p.window = p.getWindow();

                            try {
                                Settings.System.putInt(p.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                // This field holds the current system brightness here, read fresh
                                // on each move.
                                p.pendingSeekPosition = Settings.System.getInt(p.contentResolver,
                                        Settings.System.SCREEN_BRIGHTNESS);
                            } catch (Settings.SettingNotFoundException ex) {
                                ex.printStackTrace();
                            }

                            int brightness = (int) ((double) p.pendingSeekPosition
                                    - (double) p.lastSeekTime * 0.01);
                            if (brightness > 250) {
                                brightness = 250;
                            } else if (brightness < 1) {
                                brightness = 1;
                            }

                            double progress = Math.ceil((double) brightness / 250.0 * 100.0);
                            p.volumeLayout.setVisibility(android.view.View.VISIBLE);
                            p.gestureLayout.setVisibility(android.view.View.VISIBLE);
                            p.volumeBar.setProgress((int) progress);
                            if (progress < 30.0) {
                                p.forwardIcon.setImageResource(2131230963);
                            } else if (progress > 30.0 && progress < 80.0) {
                                p.forwardIcon.setImageResource(2131230964);
                            } else if (progress > 80.0) {
                                p.forwardIcon.setImageResource(2131230965);
                            }

                            p.brightnessText.setText(" " + (int) progress + "%");
                            Settings.System.putInt(p.contentResolver,
                                    Settings.System.SCREEN_BRIGHTNESS,
                                    brightness);
                            WindowManager.LayoutParams lp = p.window.getAttributes();
                            // Uses the brightness read before this move's change, scaled over 255.
                            lp.screenBrightness = (float) p.pendingSeekPosition / 255.0F;
                            p.window.setAttributes(lp);
                        } else if (p.isSeeking) {
                            p.seekLayout.setVisibility(android.view.View.VISIBLE);
                            p.pendingVolume = p.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            int maxVolume = p.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            // Same volume mapping as mode 0: twice the screen height spans the
                            // full stream range.
                            double volume = (double) p.lastSeekTime
                                    * ((double) maxVolume / ((double) p.screenHeight * 2.0 - 0.01));
                            int changeVolume = p.pendingVolume - (int) volume;
                            if (changeVolume > maxVolume) {
                                changeVolume = maxVolume;
                            } else if (changeVolume < 1) {
                                changeVolume = 0;
                            }

                            p.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                    changeVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                            double progress = Math
                                    .ceil((double) changeVolume / (double) maxVolume * 100.0);
                            p.speedText.setText(" " + (int) progress + "%");
                            if (progress < 1.0) {
                                p.rewindIcon.setImageResource(2131231023);
                                p.speedText.setVisibility(android.view.View.VISIBLE);
                                p.speedText.setText("Off");
                            } else if (progress >= 1.0) {
                                p.rewindIcon.setImageResource(2131231024);
                                p.speedText.setVisibility(android.view.View.VISIBLE);
                            }

                            p.brightnessLayout.setVisibility(android.view.View.VISIBLE);
                            p.brightnessBar.setProgress((int) progress);
                        }
                    } else if (!p.isLandscape) {
                        // Ask only once for the permission to change system settings.
                        p.isLandscape = true;
                        Toast
                                .makeText(p.getApplicationContext(), "Allow write settings for swipe controls", Toast.LENGTH_SHORT)
                                .show();
                        Intent toSettings = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        toSettings.setData(Uri.parse("package:" + p.getPackageName()));
                        p.startActivityForResult(toSettings, 111);
                    }
                }
        }

        p.scaleDetector.onTouchEvent(evt);
        return this.gestureDetector.onTouchEvent(evt);
    }
}
