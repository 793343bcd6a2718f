// Stand-in for com.warkiz.widget.IndicatorSeekBar (not served): Android's SeekBar over min..max, a bubble with the value while dragging.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Unlike the library's IndicatorSeekBar, a single View that draws its own track, thumb and
 * indicator, this is a LinearLayout holding a TextView bubble above a platform SeekBar.
 */
public class IndicatorSeekBar extends LinearLayout {
    private final SeekBar seekBar;
    private final TextView indicator;
    private float min = 0f;
    private float max = 100f;
    private OnSeekChangeListener listener;

    private IndicatorSeekBar(Builder builder) {
        super(builder.context);
        setOrientation(VERTICAL);
        indicator = new TextView(builder.context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.indicatorTextSize);
        indicator.setTextColor(builder.indicatorTextColor);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(builder.indicatorColor);
        indicator.setBackground(bubble);
        indicator.setVisibility(builder.indicatorType == IndicatorType.NONE ? GONE : INVISIBLE);
        seekBar = new SeekBar(builder.context);
        seekBar.setThumbTintList(ColorStateList.valueOf(builder.thumbColor));
        seekBar.setProgressBackgroundTintList(ColorStateList.valueOf(builder.trackBackgroundColor));
        seekBar.setProgressTintList(ColorStateList.valueOf(builder.trackProgressColor));
        int bubbleSize = dp(builder.indicatorTextSize * 2);
        addView(indicator, new LayoutParams(bubbleSize, bubbleSize));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showIndicator();
                if (listener != null) listener.onSeeking(new SeekParams(IndicatorSeekBar.this, getProgress(), fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (indicator.getVisibility() != GONE) indicator.setVisibility(VISIBLE);
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (indicator.getVisibility() != GONE) indicator.setVisibility(INVISIBLE);
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        updateRange();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        updateRange();
    }

    /** The value, min..max, rounded to a whole number. */
    public int getProgress() {
        return Math.round(min + seekBar.getProgress());
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(Math.max(min, Math.min(max, progress)) - min));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void updateRange() {
        int progress = getProgress();
        seekBar.setMax(Math.max(0, Math.round(max - min)));
        setProgress(progress);
    }

    /** The bubble follows the thumb. */
    private void showIndicator() {
        indicator.setText(String.valueOf(getProgress()));
        int range = Math.max(1, seekBar.getMax());
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        indicator.setTranslationX(seekBar.getPaddingLeft() + track * seekBar.getProgress() / (float) range - indicator.getWidth() / 2f);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public static class Builder {
        private final Context context;
        private int indicatorColor;
        private int indicatorTextColor;
        private int indicatorTextSize = 14;
        private int indicatorType = IndicatorType.CIRCULAR_BUBBLE;
        private int thumbColor;
        private int trackBackgroundColor;
        private int trackProgressColor;

        Builder(Context context) {
            this.context = context;
        }

        public Builder indicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder indicatorTextColor(int color) {
            indicatorTextColor = color;
            return this;
        }

        public Builder indicatorTextSize(int sp) {
            indicatorTextSize = sp;
            return this;
        }

        /** The stand-in's thumb and track are both draggable. */
        public Builder onlyThumbDraggable(boolean onlyThumb) {
            return this;
        }

        /** The stand-in always moves in whole steps. */
        public Builder seekSmoothly(boolean smoothly) {
            return this;
        }

        public Builder showIndicatorType(int type) {
            indicatorType = type;
            return this;
        }

        /** The stand-in keeps the platform thumb's size. */
        public Builder thumbSize(int dp) {
            return this;
        }

        public Builder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public Builder trackBackgroundColor(int color) {
            trackBackgroundColor = color;
            return this;
        }

        /** The stand-in keeps the platform track's size. */
        public Builder trackBackgroundSize(int dp) {
            return this;
        }

        public Builder trackProgressColor(int color) {
            trackProgressColor = color;
            return this;
        }

        /** The stand-in keeps the platform track's size. */
        public Builder trackProgressSize(int dp) {
            return this;
        }

        public IndicatorSeekBar build() {
            return new IndicatorSeekBar(this);
        }
    }
}
