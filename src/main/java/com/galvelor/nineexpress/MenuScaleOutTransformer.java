/*
 * Shrinks the SlidingMenu canvas from full size to 75% as percentOpen goes from 0 to 1, pivoting
 * on the midpoint of the left edge.
 */
package com.galvelor.nineexpress;

import android.graphics.Canvas;

import com.galvelor.nineexpress.myview.SlidingMenu;

class MenuScaleOutTransformer implements SlidingMenu.CanvasTransformer {
    final TabbarActivity activity;
    MenuScaleOutTransformer(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transform(Canvas canvas, float percentOpen) {
        // For example, percentOpen 0.4 gives 1 - 0.1 = 0.9.
        float scale = (float) (1 - percentOpen*0.25);
        canvas.scale(scale, scale, 0, canvas.getHeight() / 2);
    }
}
