/*
 * Plays a looping raw-resource video behind the login screen and reports playback trouble to a
 * listener at most once. The caller sets the resource id with setVideoId, then calls prepare.
 * prepare builds an android.resource URI, starts looping playback once the player is prepared, and
 * routes errors and selected info codes to the listener. errorReported suppresses repeat reports.
 */
package com.cyvitec.sm.ui.login.helpers;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cyvitec.sm.R;

public class LoginVideoView extends VideoView {
  private static final String TAG = "LoginVideoView";

  int videoResId;
  VideoFailureListener listener;
  /**
   * Once true, later errors and warnings are only logged.
   */
  private boolean errorReported;

  public LoginVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setVideoId(int drawableId) {
    videoResId = drawableId;
  }

  public void prepare(VideoFailureListener listener) {
    this.listener = listener;
    final VideoView video = findViewById(R.id.videoView);
    video.setVisibility(View.VISIBLE);

    final MediaController controller = new MediaController(getContext());
    controller.setAnchorView(video);

    // With no id set, the view stays visible but no source or listeners are attached.
    if (videoResId < 1) return;

    Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/" + videoResId);
    video.setVideoURI(uri);
    video.requestFocus();
    video.setOnPreparedListener(player -> configurePlayer(video, controller, player));

    video.setOnErrorListener((mp, what, extra) -> onError(mp, what, extra));

    video.setOnInfoListener((mp, what, extra) -> onInfo(mp, what, extra));
  }

  private static void configurePlayer(VideoView video, MediaController contoller, MediaPlayer player) {
    player.setLooping(true);

    video.start();

    // Re-anchors the controller whenever the video size changes.
    player.setOnVideoSizeChangedListener(
            (mp, width, height) -> anchorOnSizeChanged(contoller, video, mp, width, height));
  }

  private static void anchorOnSizeChanged(
          MediaController controller, VideoView video, MediaPlayer mediaPlayer, int i, int i1) {
    controller.setAnchorView(video);
  }

  private boolean onError(MediaPlayer mp, int what, int extra) {
    Log.e(TAG, "Video view error: " + what);

    if (!errorReported) {
      listener.onFailure();
      errorReported = true;
    }

    // Returning true marks the error as handled, so the player's default error handling is
    // skipped.
    return true;
  }

  private boolean onInfo(MediaPlayer mp, int what, int extra) {
    Log.e(TAG, "Video view warning: " + what);

    // Only these info codes count as failure; any other code is just logged.
    if (what == MediaPlayer.MEDIA_INFO_VIDEO_NOT_PLAYING
            || what == MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING
            || what == 10951) {
      if (!errorReported) {
        listener.onFailure();
        errorReported = true;
      }
    }

    return true;
  }

  public interface VideoFailureListener {
    void onFailure();
  }
}
