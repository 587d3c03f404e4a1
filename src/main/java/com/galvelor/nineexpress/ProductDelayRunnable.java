/*
 * Sleeps a fixed 500 ms, then posts 1004 to ShoppingProductActivity's uiHandler, or posts 1001 if
 * anything throws. ShoppingProductHandler answers 1004 by showing the product at currentIndex.
 */
package com.galvelor.nineexpress;

class ProductDelayRunnable implements Runnable {
    final ShoppingProductActivity activity;
    ProductDelayRunnable(ShoppingProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try
        {
            Thread.sleep(500);

            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1004));
        }
        catch(Exception e)
        {
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
        }
    }

}
