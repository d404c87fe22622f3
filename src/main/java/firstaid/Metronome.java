// Beats the chest-compression tempo on the main thread: a short tone and a count of 1..30 on every beat.
package firstaid;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * A single Runnable reposts itself on the main-thread Handler every getInterval milliseconds while
 * running is true. Each run advances the count, plays a short beep if a ToneGenerator exists and
 * reports the count to the listener. start resets the count and creates the tone; stop clears the
 * flag, removes the pending post and releases the tone, so calling start after stop begins a fresh
 * cycle.
 */
public class Metronome {

    /** Compressions a minute (guidelines: 100 to 120). */
    public static final int BEATS_PER_MINUTE = 110;
    /** Compressions before the two rescue breaths; the count starts again after it. */
    public static final int COMPRESSIONS_PER_CYCLE = 30;

    public interface Listener {
        /**
         * Called on the main thread with the count, from 1 to COMPRESSIONS_PER_CYCLE.
         */
        void onBeat(int compression);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;
    private ToneGenerator tone;
    private boolean running;
    private int compression;

    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // The count wraps: 0 becomes 1, 29 becomes 30, and 30 becomes 1 again.
            compression = compression % COMPRESSIONS_PER_CYCLE + 1;
            // The 60 ms beep is much shorter than the 545 ms beat, so tones never overlap.
            if (tone != null) tone.startTone(ToneGenerator.TONE_PROP_BEEP, 60);
            listener.onBeat(compression);
            handler.postDelayed(this, getInterval());
        }
    };

    public Metronome(Listener listener) {
        this.listener = listener;
    }

    /** Milliseconds between two beats. */
    public static long getInterval() {
        // Integer division: 60000 / 110 = 545 ms, so the actual rate is slightly above 110 beats a
        // minute.
        return 60000L / BEATS_PER_MINUTE;
    }

    /** Starts a new cycle at compression 1; a running metronome is left as it is. */
    public void start() {
        if (running) return;
        running = true;
        // Starting from 0 makes the first beat report 1.
        compression = 0;
        try {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        } catch (RuntimeException e) {
            // No audio output: the beat is still shown.
            tone = null;
        }
        handler.post(beat);
    }

    public void stop() {
        // The count is kept, so getCompression still returns the last beat after stop.
        running = false;
        handler.removeCallbacks(beat);
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public int getCompression() {
        return compression;
    }
}
