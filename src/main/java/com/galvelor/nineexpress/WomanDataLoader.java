/*
 * Loads items for the activity's query through dataSource.loadData, stores them in moreItems and
 * sends 1003. Any exception sends 1001 without printing a trace.
 */
package com.galvelor.nineexpress;

class WomanDataLoader implements Runnable {
    final Match_WomanActivity activity;

    WomanDataLoader(Match_WomanActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // The application context is passed here, not the activity itself.
            this.activity.moreItems = this.activity.dataSource.loadData(this.activity.getApplicationContext(), this.activity.query);
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1003));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1001));
        }
    }
}
