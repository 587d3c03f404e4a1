/*
 * Sleeps delayMillis, then posts 1004 to TabbarActivity's uiHandler, or posts 1001 if the sleep or
 * anything else throws. Because it blocks, it belongs off the UI thread, and the handler does the
 * view work.
 */
package com.galvelor.nineexpress;

class AdDelayRunnable implements Runnable {
    final TabbarActivity activity;
    private final int delayMillis;

    AdDelayRunnable(TabbarActivity activity, int delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try
        {
            Thread.sleep(delayMillis);

            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1004));
        }
        catch(Exception e)
        {
            activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1001));
        }
    }

}
