/*
 * Plays a raw beep resource at low volume through a fresh MediaPlayer on each call, and vibrates
 * for 200 ms when vibrateEnabled is set. Only the application context is kept, and each player
 * releases itself on completion or on error.
 */
package app.hardware;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;

/**
 * Plays a short beep and optionally vibrates.
 */
public final class Beeper {

    private static final String TAG = "e";

    private boolean soundEnabled;
    private boolean vibrateEnabled;
    private final Context context;

    public Beeper(Activity context) {
        this.soundEnabled = true;
        this.vibrateEnabled = false;
        // The activity's hardware volume keys then adjust the music stream, the same stream the
        // player's CONTENT_TYPE_MUSIC output uses.
        context.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.context = context.getApplicationContext();
    }

    /**
     * The returned player is already playing and releases itself when done, so it must not be
     * reused after completion. Null means loading or preparing failed.
     */
    public MediaPlayer playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
        );
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.stop();
            mp.reset();
            mp.release();
        });
        // Returning true marks the error as handled, so the completion listener does not also run
        // and release the player a second time.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "Failed to beep " + what + ", " + extra);
            mp.stop();
            mp.reset();
            mp.release();
            return true;
        });
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(RawIds.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // succeeds.
                file.close();
            }
            final float volume = 0.1f;
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            mediaPlayer.reset();
            mediaPlayer.release();
            return null;
        }
    }

    public synchronized void beepAndVibrate() {
        if (soundEnabled) {
            playBeep();
        }
        if (vibrateEnabled) {
            final long vibrationDuration = 200L;
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(vibrationDuration);
            }
        }
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

}
