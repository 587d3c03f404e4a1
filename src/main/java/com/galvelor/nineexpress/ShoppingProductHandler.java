/*
 * Acts on message 1004 by showing the product at ShoppingProductActivity's currentIndex, which is
 * read when the message arrives rather than when it was sent. It ignores every other code.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;

class ShoppingProductHandler extends Handler {
    final ShoppingProductActivity activity;
    ShoppingProductHandler(ShoppingProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1004:
                activity.showFullProduct(activity.currentIndex);
                break;
            default:
                break;
        }
    }

}
