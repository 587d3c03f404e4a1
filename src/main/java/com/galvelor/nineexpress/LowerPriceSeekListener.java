/*
 * Turns the lower price slider's progress into minPrice on NewSearchActivity, kept on steps of 50
 * and below maxPrice. On release the bar jumps to the snapped value.
 */
package com.galvelor.nineexpress;

import android.widget.SeekBar;

class LowerPriceSeekListener implements SeekBar.OnSeekBarChangeListener {
    final NewSearchActivity activity;

    LowerPriceSeekListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.setProgress(this.activity.minPrice);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // Snaps the lower price to a step of 50 that stays below the upper price.
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 25 to 49 gives odd step 1 and rounds up to 50, while 50 to 74 gives step 2 and
        // stays at 50, so each value goes to the nearest 50.
        int step = progress / 25;
        if (step % 2 == 1) {
            this.activity.minPrice = (step + 1) * 25;
        } else {
            this.activity.minPrice = step * 25;
        }
        // Pulls the lower price back from 250, the value PriceFilterConfirmClickListener treats as
        // the open top of the range.
        if (this.activity.minPrice == 250) {
            this.activity.minPrice = 200;
        }
        // Example: with maxPrice 100, progress 130 gives step 5 and then 150, which is reset to
        // 50.
        if (this.activity.minPrice >= this.activity.maxPrice) {
            this.activity.minPrice = this.activity.maxPrice - 50;
        }
    }
}
