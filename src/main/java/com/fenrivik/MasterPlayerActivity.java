/*
 * A full-screen video screen built on ExoPlayer. onCreate reads a title, a URL and an optional
 * JSON list of HTTP headers from the launching Intent. It builds either a header-aware HLS or
 * progressive source or a plain media item, hands it to the player and starts playback. Gestures,
 * option-row taps and the picture-in-picture button go to helper listener objects constructed with
 * this activity, which hold its public views, flags and screen size. Later callbacks pause on
 * onPause unless in picture-in-picture, resume on onResume, and release the player on back, on
 * stop while in picture-in-picture, and on destroy, so all of them depend on onCreate having set
 * the player and views.
 */
package com.fenrivik;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import adapter.IssueListAdapter;

import controls.ControlClickListener;
import com.lanmezo.rideshow.R;
import app.player.controls.PlayerEventListener;
import app.player.controls.SwipeGestureListener;
import app.player.controls.ZoomGestureListener;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.MediaItem;

import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.fragment.app.Fragment;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.util.Util;


import androidx.appcompat.app.AppCompatActivity;



import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ControlItem;
import payment.PaymentCallback;

public class MasterPlayerActivity extends AppCompatActivity implements View.OnClickListener, optionlist.OptionSelectionListener {
    public static final int DEFAULT_INDEX = 0;
    public TextView titleText;
    public ImageView backButton, unlockButton, lockButton, pipButton;
    public DefaultTrackSelector trackSelector;

    public PlayerView playerView;

    /**
     * Starts as PlaybackParameters.DEFAULT (speed 1.0, pitch 1.0) and is applied to the player
     * once in onCreate.
     */
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public String videoTitle;
    public RelativeLayout controlsLayout;
    public boolean isPaused = false;
    public boolean isFullscreen = false;
    public boolean isMuted = false;
    public View overlayView;
    public RecyclerView optionsRecycler;
    public FrameLayout fragmentContainer;
    /**
     * Becomes true only when the header JSON is non-empty and parses without a JSONException. It
     * then chooses setMediaSources over setMediaItems in onCreate.
     */
    public boolean usesMediaSource = false;
    public ExoPlayer player;
    public IssueListAdapter optionsAdapter;
    /**
     * Filled with five entries in onCreate. Their order is the position numbering that onItemClick
     * dispatches on.
     */
    public final ArrayList<ControlItem> optionItems = new ArrayList<>();
    public String videoUrl = "";
    public boolean controllerHidden = false;
    public boolean isLandscape = false;
    public boolean pausedByTap = false;
    public float playbackSpeed;
    public RelativeLayout leftPanel, rightPanel, bottomPanel;
    public boolean adjustBrightness;
    public ImageView rewindIcon, forwardIcon;
    public LinearLayout brightnessLayout, volumeLayout, seekLayout, gestureLayout;
    public TextView seekText, brightnessText, speedText;
    public ScaleGestureDetector scaleDetector;
    public float pinchScale = 1.0f;
    /**
     * Captured once in onCreate from the default display metrics. Nothing in this class refreshes
     * them after a rotation.
     */
    public int screenWidth, screenHeight;
    public ProgressBar brightnessBar, volumeBar;
    public AudioManager audioManager;
    public long swipeDeltaX = 0;
    public long swipeDeltaY = 0;
    public float touchStartX, touchStartY;
    public int pendingSeekPosition, pendingVolume;
    public boolean adjustVolume;
    /**
     * Expected to be a JSON array of objects, each with string fields "key" and "value". A null or
     * empty value means no custom headers and the plain media item path.
     */
    public String requestHeadersJson = "";
    /**
     * Stays null below API 26, because PictureInPictureParams.Builder only exists from that level.
     */
    public android.app.PictureInPictureParams.Builder pipParamsBuilder;
    public Window window;
    public ContentResolver contentResolver;
    /**
     * Written only by onPictureInPictureModeChanged on API 26 and up, and read by onStop to decide
     * whether to release and finish.
     */
    public boolean inPictureInPicture;
    /**
     * Kept in a field so onDestroy can remove the same instance it added.
     */
    public PlayerEventListener eventListener;



    /**
     * Only request code 111 is examined; the result code and data are ignored. Permission is
     * queried again directly through Settings.System.canWrite instead of trusting the result.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //check if the write settings permission is granted during runtime
        if (requestCode == 111) {
            //secure checking if build version is greater or equal to Marshmallow
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //check if app can write to system settings
                boolean settingsCanWrite = Settings.System.canWrite(getApplicationContext());
                //notify the user if permission was not granted
                if (!settingsCanWrite) {
                    Toast.makeText(getApplicationContext(), "Not Granted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public final void onBackPressed() {
        // Back has three outcomes. If the fragment container is hidden, it performs a normal back.
        // If the container and its fragment are visible, it only hides the container. Otherwise it
        // releases the player and then goes back.
        Fragment fragment = getSupportFragmentManager().findFragmentById( R.id.fragment);

        // Check if the fragment is visible to the user
        if (fragmentContainer.getVisibility() == View.GONE) {
            super. onBackPressed();
        }else if (fragment.isVisible() && fragmentContainer.getVisibility() == View.VISIBLE) {
            // This branch consumes the back press without touching the player, so playback
            // continues behind the restored screen.
            fragmentContainer.setVisibility(View.GONE);
        }else {

            if (player!= null) {
                player.release();
            }
            super. onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws when the window
        // feature is requested after content is set.
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player_screen2);

        // Immersive sticky with hidden navigation keeps the bars hidden. A swipe from the edge
        // shows them only briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        playerView = findViewById(R.id.player_view);
        Intent intent = getIntent();
       // getStringExtra returns null when an extra is absent. The header string is checked for
       // null below before it is parsed.
       videoTitle = intent.getStringExtra("video_title");
       videoUrl = intent.getStringExtra("url");
        requestHeadersJson = intent.getStringExtra("data");

        TextView iosButton = findViewById(2131362072);
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_btn);
        unlockButton = findViewById(R.id.iv_unlock);
        lockButton = findViewById(R.id.iv_lock_open);
        pipButton = findViewById(R.id.btn_pip);
        controlsLayout = findViewById(R.id.controls_layout);
        overlayView = findViewById(R.id.tap_overlay_view);
        optionsRecycler = findViewById(R.id.optionsRecycler);
        fragmentContainer = findViewById(R.id.fragment);
        speedText = findViewById(R.id.playbackSpeedLabel);
        brightnessText = findViewById(R.id.text_brightness);
        brightnessBar = findViewById(R.id.progress_brightness);
        volumeBar = findViewById(R.id.progress_volume);
        brightnessLayout = findViewById(R.id.bright);
        volumeLayout = findViewById(R.id.layout_volume);
        seekLayout = findViewById(R.id.seek);
        gestureLayout = findViewById(R.id.gest);
        rewindIcon = findViewById(R.id.rewindIcon);
        forwardIcon = findViewById(R.id.speedIcon);
        leftPanel = findViewById(R.id.wind);
        seekText = findViewById(R.id.seekText);
        rightPanel = findViewById(R.id.rwind);
        bottomPanel = findViewById(R.id._bottomControls);
        ZoomGestureListener zoomListener = new ZoomGestureListener(this, 1);
        scaleDetector = new ScaleGestureDetector(this, zoomListener);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        titleText.setText(videoTitle);
        backButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        // The picture-in-picture button uses its own listener rather than this activity. So
        // onClick's id checks never see taps on it.
        pipButton.setOnClickListener(pipClickListener);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParamsBuilder = new android.app.PictureInPictureParams.Builder();
        }



        trackSelector = new DefaultTrackSelector(this);

        // setMaxVideoSizeSd limits track selection to video below 1280x720. Mixed MIME
        // adaptiveness lets the selector switch between video tracks of different codecs.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd().setAllowVideoMixedMimeTypeAdaptiveness(true));






        // Passing false as handleAudioFocus means the player never requests or reacts to audio
        // focus. Other apps' audio is therefore not paused or ducked by this screen.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).setAudioAttributes(audioAttributes, false).build();




        // Stays null unless the header branch below builds a source.
        MediaSource mediaSource = null;


        MediaItem mediaItem = null;

        // Any URL containing "hls" anywhere, not just in its extension, takes the HLS path with
        // MIME type "application/x-mpegURL". All other URLs are built through MediaItem.fromUri.
        if (videoUrl.contains("hls")) {

            List subtitleConfigurations = Collections.emptyList();
            Map drmConfigs = Collections.emptyMap();
            List streamKeys = Collections.emptyList();
            List adaptiveMediaSourceEventListeners = Collections.emptyList();
            Uri uri = Uri.parse(videoUrl);
            MediaItem.Builder mediaSourceConfig = new MediaItem.Builder();

            if (uri != null) {
                mediaSourceConfig.setUri(uri).setMimeType("application/x-mpegURL");

            }


            mediaItem = mediaSourceConfig.build();
        }else {

            // No MIME type is set here, so the player infers the container from the URI and the
            // loaded data.
            mediaItem = MediaItem.fromUri(videoUrl);
        }


        /// check for hls url and progressive url
        try {
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;


            // Example: '[{"key":"Referer","value":"a"},{"key":"Referer","value":"b"}]' yields one
            // map entry Referer=b, because HashMap.put keeps the last duplicate. An object missing
            // "key" or "value" makes getString throw, which lands in the catch below.
            if (requestHeadersJson != null && !requestHeadersJson.isEmpty()) {

                JSONArray jsonArray = new JSONArray(requestHeadersJson);
                DefaultHttpDataSource.Factory headerBuilder = new DefaultHttpDataSource.Factory();

                // Manually create a Map from the JSON array
                Map<String, String> headersMap = new HashMap<>();
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String key = jsonObject.getString("key");
                    String value = jsonObject.getString("value");
                    headersMap.put(key, value);
                }

                // These properties are sent as default request headers on every HTTP request made
                // through this factory.
                headerBuilder.setDefaultRequestProperties(headersMap);
                // DefaultDataSource routes http(s) URIs to the header-carrying HTTP factory and
                // handles local schemes such as file or content itself.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(
                        /* context = */ this,
                        headerBuilder);

                // This flag decides below whether the header-aware source or the plain media
                // item is handed to the player.
                usesMediaSource = true;
             // This is the same "hls" substring test used when building the media item, so the
             // MIME type and the source type agree.
             if (videoUrl.contains("hls")) {
                 mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                         .createMediaSource(mediaItem);
            }else {

                DefaultExtractorsFactory extractorsFactory =
                        new DefaultExtractorsFactory();
                // Each call wraps the shared extractors factory in a new BundledExtractorsAdapter;
                // the playerId argument is not used.
                ProgressiveMediaExtractor.Factory factory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
                Object tag = new Object();
                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager drmSessionManager;

                if (drmConfig != null && Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    synchronized (tag) {
                        DrmSessionManager providedManager = !drmConfig.equals(null)
                                ? new DefaultDrmSessionManagerProvider().get(mediaItem)
                                : null;

                        providedManager.getClass();
                        drmSessionManager = providedManager;
                    }
                } else {
                    // An item built by MediaItem.fromUri has no DRM configuration, so progressive
                    // URLs reach this branch and get DRM_UNSUPPORTED.
                    drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }

                // The provider lambda ignores its item and always returns the manager chosen
                // above.
                mediaSource = new ProgressiveMediaSource.Factory(
                        dataSourceFactory,
                        factory, item -> drmSessionManager,
                        loadErrorHandlingPolicy,
                        ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES).createMediaSource(mediaItem);
            }

            } else {
                // Without headers the source built above is not used; the media item goes to the
                // player directly.
                usesMediaSource = false;
            }
        } catch (JSONException e) {
            // On a parse failure every header is dropped, including entries already read. Playback
            // falls back to the plain media item with no custom headers.
            e.printStackTrace();
            usesMediaSource = false;
        }

        // setKeepScreenOn stops the display from sleeping while this view is attached and visible.
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
        player.setPlaybackParameters(playbackParameters);
        // The custom source is handed over with setMediaSources, while the plain path passes the
        // media item list to setMediaItems.
        if (usesMediaSource ) {
            if (mediaSource != null) {
                List<MediaSource> mediaSourceList = Collections.singletonList(mediaSource);
                player.setMediaSources(mediaSourceList);
            }
        } else {
            // setMediaItems replaces any existing playlist with this single item.
            List<MediaItem> mediaItemList = Collections.singletonList(mediaItem);
            player.setMediaItems(mediaItemList);
        }
        // prepare starts loading. Playback only begins once playWhenReady is set to true below.
        player.prepare();



       // C.TIME_UNSET as the position starts the current item from its default position.
       player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);



        // The listener is attached after prepare() is called on the player, and playback is then
        // started with setPlayWhenReady(true).
        player.addListener(eventListener = new PlayerEventListener(this, 1));
        player.setPlayWhenReady(true);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // After this, touches on the player view go to the swipe listener, which is given this
        // activity to act on.
        playerView.setOnTouchListener(new SwipeGestureListener(this, this, 1));


        // options items using recyclerview

        optionItems.add(new ControlItem(R.drawable.options, ""));
        optionItems.add(new ControlItem(R.drawable.night, "Night"));
        optionItems.add(new ControlItem(R.drawable.baseline_picture_in_picture_24, "Popup"));
        optionItems.add(new ControlItem(R.drawable.equalizer, "Equalizer"));
        optionItems.add(new ControlItem(R.drawable.rotation, "Rotate"));

        optionsAdapter = new IssueListAdapter(optionItems, this);

        // The third argument, reverseLayout true, draws item 0 at the right end, so the row reads
        // from right to left.
        RecyclerView.LayoutManager optionsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        optionsRecycler.setLayoutManager(optionsLayoutManager);
        optionsRecycler.setAdapter(optionsAdapter);
        optionsAdapter.notifyDataSetChanged();

        optionsAdapter.callback = new PaymentCallback(6 , this);

    }


    /**
     * The field still references the player even after back or the back button released it, so
     * this block runs again then. Any exception from it is only logged.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (player!= null) {
                // Remove event listener
                player.removeListener(eventListener);
                // Stop and release the player
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only the three views registered with this in onCreate. The back button releases the
     * player before finishing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            if (player != null) {
                player.release();
            }
            finish();
        } else if (id == R.id.iv_unlock) {
            // Unlock screen
            controlsLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each view's layout space, so toggling lock does not
            // shift surrounding controls.
            unlockButton.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "unLocked", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.iv_lock_open) {
            // Lock screen
            controlsLayout.setVisibility(View.INVISIBLE);
            unlockButton.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Locked", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Field initializers run before onCreate, so these listeners are constructed while the
     * activity has no views or player yet.
     */
    public final ControlClickListener pipClickListener = new ControlClickListener(this, 0);




    public final ControlClickListener nightClickListener = new ControlClickListener(this, 1);



   public final ControlClickListener zoomClickListener = new ControlClickListener(this, 2);

    /**
     * A tap on the options row (PaymentCallback kind 6): the options icon cycles the resize mode,
     * then Night, Popup (picture-in-picture), Equalizer (no equalizer in this screen) and Rotate.
     */
    @Override
    public void onItemClick(int position) {
        // The recycler itself is passed as the clicked view, not the row view that was tapped.
        View v = optionsRecycler;
        if (position == 0) {
            zoomClickListener.onClick(v);
        } else if (position == 1) {
            nightClickListener.onClick(v);
        } else if (position == 2) {
            pipClickListener.onClick(v);
        } else if (position == 4) {
            // Example: in landscape a tap requests portrait; in portrait, or an undefined
            // orientation, it requests landscape. The requested orientation is then fixed, so
            // device rotation no longer changes it.
            setRequestedOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }





    @Override
    public final void onPause() {
        super.onPause();
        // Playback is paused first for every case. On API 24 and up it is switched back on while
        // in picture-in-picture, because entering that mode also pauses the activity and the video
        // should keep playing in the small window. Below API 24 it stays paused.
        if (player!= null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    if (isInPictureInPictureMode()) {
                        player.setPlayWhenReady(true);
                    } else {
                        player.setPlayWhenReady(false);
                        player.getPlaybackState();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Called when the Activity is resumed. Resumes video playback.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // playWhenReady is set unconditionally, so returning to the screen restarts playback even
        // if the user had paused it before leaving.
        if (player != null) {

            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }


    }


    @Override
    public final void onStop() {
        // Closing the picture-in-picture window stops the activity, which releases and finishes
        // here. An ordinary stop outside that mode keeps the player, which onPause already paused,
        // for onResume.
        super.onStop();
        // Release the player and close the activity when it stops while in Picture-in-Picture mode
        if (player != null && inPictureInPicture) {
            player.release();
            finish();
        }
    }


    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // super and the flag update run only on API 26 and up. On older versions the mode change
        // is ignored, and inPictureInPicture stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
            inPictureInPicture = isInPictureInPictureMode;

            if (inPictureInPicture) {
                // Hiding or showing the player view's controller switches its own UI between
                // picture-in-picture and full mode.
                playerView.hideController();
            } else {
                playerView.showController();
            }
        }
    }




}
