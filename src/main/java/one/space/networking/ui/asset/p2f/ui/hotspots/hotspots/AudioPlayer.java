/*
 * A compound view that plays one audio source through MediaPlayer, with a play/pause button, a
 * seek bar in whole seconds and labels for current and total time. Construction inflates a layout
 * and disables the controls. prepare() loads the source asynchronously and enables the controls
 * once it is ready. play() and pause() swap the button's icon and click handler, while a repeating
 * runnable keeps the seek bar and labels in step. The layout is chosen by measured width and is
 * replaced once, on the first measure that sees a new width. Detaching schedules the player's
 * release shortly afterwards, and reattaching in time cancels it.
 */
package one.space.networking.ui.asset.p2f.ui.hotspots.hotspots;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

import one.space.networking.ui.asset.p2f.R;
import one.space.networking.ui.asset.p2f.util.AndroidUnitConverter;

public class AudioPlayer extends RelativeLayout {
    private final int NO_VALUE = -1;
    /**
     * Milliseconds per second, used to turn MediaPlayer positions into the seconds shown and
     * formatted.
     */
    private final int SECOND = 1000;

    private interface TimeFormatter {
        String format(int secs);
    }

    private final static String TAG = "AudioPlayer";
    /**
     * Used when the duration is under an hour; 125 s gives "2:05".
     */
    private final static TimeFormatter minuteFormatter = (secs) ->
            String.format(Locale.ENGLISH, "%d:%02d", secs / 60, secs % 60);

    /**
     * Example: 3725 s gives h=1 with 125 s left, then m=2 with 5 s left, so the result is
     * "1:02:05".
     */
    private final static TimeFormatter hourFormatter = (secs) -> {
        int h = secs / 3600;
        secs = secs % 3600;
        int m = secs / 60;
        secs = secs % 60;
        return String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, secs);
    };

    /**
     * Width in pixels above which the wide layout is used; it is set to 100 dp in init.
     */
    private int threshold = NO_VALUE;

    /**
     * Limits the width-driven re-inflation in onMeasure to a single time.
     */
    private boolean alreadyInflated = false;

    private ImageButton playPause;
    private SeekBar seeker;
    private TextView timeCurrent, timeTotal;

    private MediaPlayer mp;

    private TimeFormatter formatter = minuteFormatter;

    private int prevWidth;

    public AudioPlayer(Context context) {
        super(context);
        init(context);
    }

    public AudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AudioPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void setTimes(MediaPlayer mp) {
        timeCurrent.setText(formatter.format(mp.getCurrentPosition() / SECOND));
        timeTotal.setText(formatter.format(mp.getDuration() / SECOND));
    }

    /**
     * Refreshes the seek bar and time labels every 250 ms while playing. It stops by itself once
     * mp is null, and pause or completion remove it.
     */
    private final Runnable seekerUpdater = new Runnable() {
        @Override
        public void run() {
            if (null == mp) {
                return;
            }

            // Progress is in whole seconds to match the max set in play().
            seeker.setProgress(mp.getCurrentPosition() / 1000);

            setTimes(mp);

            postDelayed(this, 250L);
        }
    };

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // init runs again on re-inflation, so the threshold is computed only the first time.
        if (threshold == NO_VALUE) {
            threshold = AndroidUnitConverter.INSTANCE.dpToPx(100, context);
        }
        // When called from a constructor, the view is not yet measured, so the width is 0 and the
        // narrow layout is used; onMeasure inflates again with the real width.
        inflater.inflate(getMeasuredWidth() > threshold ? R.layout.spo_ui_p2f_view_audioplayer :
                R.layout.spo_ui_p2f_view_audioplayer_narrow, this, true);

        playPause = findViewById(R.id.playPause);
        seeker = findViewById(R.id.seeker);
        timeCurrent = findViewById(R.id.timeCurrent);
        timeTotal = findViewById(R.id.timeTotal);

        playPause.setOnClickListener(v -> {
            play();
        });

        timeCurrent.setText("");
        timeTotal.setText("");

        // Controls stay disabled until the prepared listener in prepare() enables them.
        enableControls(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int currentWidth = getMeasuredWidth();
        // prevWidth starts at 0, so the first nonzero measured width takes this branch, and
        // alreadyInflated keeps it from running again.
        if (prevWidth != currentWidth && !alreadyInflated) {
            alreadyInflated = true;
            // The old children must be removed before init inflates the other layout into this
            // view and looks up the new controls.
            removeAllViews();
            init(getContext());
            prevWidth = currentWidth;
        }
    }

    /**
     * Loading is asynchronous: the call returns at once, and the controls are enabled from the
     * prepared listener.
     */
    public void prepare(String source, boolean autoplay) {
        mp = new MediaPlayer();
        mp.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
        );
        try {
            mp.setDataSource(source);
        } catch (IOException e) {
            Log.w(getClass().getSimpleName(), "Exception while preparing: ", e);
            // On a bad source the method returns before prepareAsync, so the controls stay
            // disabled.
            return;
        }
        mp.prepareAsync();

        mp.setOnPreparedListener(mediaPlayer -> {
            enableControls(true);
            if (autoplay) play();
            // Durations under 3600 s use m:ss and longer ones use h:mm:ss; the labels are then
            // filled.
            formatter = mediaPlayer.getDuration()/SECOND < 3600 ? minuteFormatter : hourFormatter;
            setTimes(mediaPlayer);
        });
        mp.setOnErrorListener((mp, what, extra) -> {
            Log.e("audio", "Failed with error code pair: (" + what + ", " + extra + ")");
            // Returning false lets MediaPlayer go on to call the completion listener, if play()
            // has set one.
            return false;
        });
    }

    public void play() {
        // Without prepare() there is nothing to play, so the controls are disabled and nothing
        // else happens.
        if (null == mp) {
            enableControls(false);
            Log.w(getClass().getSimpleName(), "Call prepare() first");
            return;
        }

        playPause.setImageResource(R.drawable.ic_pause);
        // The button toggles by swapping its click handler: play installs pause, and pause or
        // completion install play.
        playPause.setOnClickListener(v -> pause());
        mp.start();

        mp.setOnCompletionListener(mediaPlayer -> {
            playPause.setImageResource(R.drawable.ic_play);
            playPause.setOnClickListener(v -> play());
            seeker.removeCallbacks(seekerUpdater);
        });
        // Max is in seconds, and the seek below multiplies back to milliseconds, so dragging to 42
        // seeks to 42000 ms.
        seeker.setMax(mp.getDuration() / 1000);

        seeker.post(seekerUpdater);
        seeker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only seek on user drags, not on the periodic progress updates
                if (fromUser) {
                    mp.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void pause() {
        if (null == mp) {
            enableControls(false);
            Log.w(getClass().getSimpleName(), "Call prepare() first");
            return;
        }

        mp.pause();
        playPause.setImageResource(R.drawable.ic_play);
        playPause.setOnClickListener(v -> play());
        // Stops the periodic updates so the seek bar stays at the paused position.
        seeker.removeCallbacks(seekerUpdater);
    }

    private void enableControls(boolean state) {
        playPause.setEnabled(state);
        seeker.setEnabled(state);
    }

    /**
     * Releases the player and nulls mp. After that, play and pause only disable the controls, and
     * seekerUpdater stops on its next run.
     */
    private final Runnable cleanup = () -> {
        if (null != mp) {
            Log.i(TAG, "Cleanup: " + this);
            mp.release();
            mp = null;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(TAG, "onAttachedToWindow: " + this);
        if (null != playPause) {
            // Cancels a release scheduled by a detach when the view is attached again within 200
            // ms, so the view keeps its player.
            playPause.removeCallbacks(cleanup);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Log.i(TAG, "onDetachedToWindow: " + this);
        if (null != mp && null != playPause) {
            // Release is delayed so that a reattach soon after can cancel it in
            // onAttachedToWindow.
            playPause.postDelayed(cleanup, 200L);
        }
        super.onDetachedFromWindow();
    }
}
