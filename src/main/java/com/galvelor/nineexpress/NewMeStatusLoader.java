/*
 * Asks the activity's helper for a status through checkStatus and stores it in loaded, then sends
 * message 1002. If the call throws, it sends 1001 instead.
 */
package com.galvelor.nineexpress;

class NewMeStatusLoader implements Runnable {
    final NewMeActivity activity;

    NewMeStatusLoader(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    public void run() {
        try {
            // On failure loaded keeps its previous value, which MerchantClickListener reads.
            this.activity.loaded = this.activity.helper.checkStatus(this.activity);
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1002));
        } catch (Exception e) {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1001));
            e.printStackTrace();
        }
    }
}
