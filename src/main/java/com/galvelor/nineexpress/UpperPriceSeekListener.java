/*
 * Turns the upper price slider's progress into maxPrice on NewSearchActivity, kept on steps of 50
 * and above minPrice. On release the bar jumps to the snapped value.
 */
package com.galvelor.nineexpress;

import android.widget.SeekBar;

class UpperPriceSeekListener implements SeekBar.OnSeekBarChangeListener {
    final NewSearchActivity activity;

    UpperPriceSeekListener(NewSearchActivity newSearchActivity) {
        this.activity = newSearchActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.setProgress(this.activity.maxPrice);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    // Snaps the upper price to a step of 50 that stays above the lower price.
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 180 gives step 7, which is odd, so maxPrice becomes 200.
        int step = progress / 25;
        if (step % 2 == 1) {
            this.activity.maxPrice = (step + 1) * 25;
        } else {
            this.activity.maxPrice = step * 25;
        }
        // 0 is lifted to 50 so the upper price never sits at the bottom.
        if (this.activity.maxPrice == 0) {
            this.activity.maxPrice = 50;
        }
        // Example: with minPrice 150, progress 120 gives 100, which is raised to 200.
        if (this.activity.maxPrice <= this.activity.minPrice) {
            this.activity.maxPrice = this.activity.minPrice + 50;
        }
    }
}
