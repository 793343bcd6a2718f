// Stand-in for com.warkiz.widget.IndicatorType of the IndicatorSeekBar library (not served): the indicator kinds.
package com.warkiz.widget;

public final class IndicatorType {
    public static final int NONE = 0;
    public static final int CIRCULAR_BUBBLE = 1;

    private IndicatorType() {
    }
}
