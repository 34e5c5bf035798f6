package com.cyvitec.sm.ui.activities.login.helpers;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cyvitec.sm.R;

/**
 * The background video view displayed in the login screen.
 */
public class LoginVideoView extends VideoView {

    private static final String TAG = LoginVideoView.class.getSimpleName();
    /**
     * Makes sure the listener hears at most one failure for the lifetime of this view, whichever
     * callback reports it first.
     */
    private boolean errorReported;
    /**
     * Must be set through setupVideo before playback starts, or an error callback throws.
     */
    VideoErrorListener listener;
    int videoId;

    public LoginVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An error message is logged and the listener is notified, once.
     * @param mp the media player embedded in the video view when this error occurred.
     * @param what the type of error that has occurred.
     * @param extra an extra status specifying more details about what caused the error.
     */
    private boolean onVideoError(final MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so VideoView shows no error dialog and skips
        // its completion callback.
        Log.e(TAG, "Video view error: " + what);
        if (!errorReported) {
            listener.onVideoFailed();
            errorReported = true;
        }
        return true;
    }

    /**
     * A warning message is logged, and for some info codes the listener is notified, once.
     * @param mp the media player embedded in the video view when this warning occurred.
     * @param what the type of warning that has occurred.
     * @param extra an extra status specifying more details about what caused the warning.
     */
    private boolean onVideoInfo(final MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "Video view warning: " + what);
        // These info codes are treated the same as playback errors.
        if (what == 805 || what == 700 || what == 10951) {
            if (!errorReported) {
                listener.onVideoFailed();
                errorReported = true;
            }
        }
        return true;
    }

    public void setupVideo(VideoErrorListener listener) {
        this.listener = listener;
        // Initialize a media controller anchored to the video view, and set the playable video on
        // the view.
        final VideoView videoView = findViewById(R.id.activity_main_background_video);
        videoView.setVisibility(VISIBLE);
        final MediaController mediaController = new MediaController(getContext());
        mediaController.setAnchorView(videoView);
        // Visibility and the controller are set up even when no valid video id exists; ids below 1
        // return before a URI is set.
        if (videoId < 1) {
            return;
        }

        // Setup some playback settings and error handlers.
        videoView.setVideoURI(
                Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/" + videoId));
        videoView.requestFocus();
        videoView.setOnPreparedListener(mp -> {
            // Looping is set on the player once it is prepared; the controller is anchored again
            // whenever the video size changes.
            mp.setLooping(true);
            videoView.start();
            mp.setOnVideoSizeChangedListener(
                    (mediaPlayer, width, height) -> mediaController.setAnchorView(videoView));
        });
        videoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));
        videoView.setOnInfoListener((mp, what, extra) -> onVideoInfo(mp, what, extra));
    }

    /**
     * Must be called before setupVideo for the id to be used.
     */
    public void setVideoId(final int videoId) {
        this.videoId = videoId;
    }

    public interface VideoErrorListener {
        void onVideoFailed();
    }
}
