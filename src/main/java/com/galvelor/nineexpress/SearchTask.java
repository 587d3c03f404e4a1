/*
 * Fetches the result for searchUrl through helper.fetchResult, stores it in searchResult and sends
 * 1002. If the fetch throws, it sends 1001 and leaves searchResult as it was.
 */
package com.galvelor.nineexpress;

class SearchTask implements Runnable {
    final NewSearchActivity activity;

    SearchTask(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            this.activity.searchResult = this.activity.helper.fetchResult(this.activity.searchUrl, this.activity);
            // The message goes out only after searchResult is stored, so NewSearchHandler reads
            // the new value.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1002));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1001));
            e.printStackTrace();
        }
    }
}
