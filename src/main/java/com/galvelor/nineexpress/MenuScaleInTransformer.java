/*
 * Scales the canvas drawn for a SlidingMenu up from 75% to full size as the menu opens.
 */
package com.galvelor.nineexpress;

import android.graphics.Canvas;

import com.galvelor.nineexpress.myview.SlidingMenu;

class MenuScaleInTransformer  implements SlidingMenu.CanvasTransformer {
    final TabbarActivity activity;
    MenuScaleInTransformer(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transform(Canvas canvas, float percentOpen) {
        // Linear in percentOpen: 0 gives 0.75, 0.5 gives 0.875 and 1 gives 1.0.
        float scale = (float) (percentOpen*0.25 + 0.75);
        // The pivot sits half a canvas width left of the canvas, at mid-height.
        canvas.scale(scale, scale, -canvas.getWidth() / 2, canvas.getHeight() / 2);
    }
}
