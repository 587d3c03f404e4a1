/*
 * Waits two seconds off the main thread, then on the main thread calls the activity's
 * onRefreshDone followed by listView.d(). doInBackground and onPostExecute only forward to the two
 * helper methods below.
 */
package com.galvelor.nineexpress;

import android.os.AsyncTask;

class WomanRefreshTask extends AsyncTask<Void, Void, Void> {
    final WomanRefreshListener listener;

    WomanRefreshTask(WomanRefreshListener womanRefreshListener) {
        this.listener = womanRefreshListener;
    }

    protected Void doInBackground(Void... params) {
        return waitBeforeRefresh(params);
    }

    protected void onPostExecute(Void result) {
        finishRefresh(result);
    }

    // Waits two seconds in the background before the refresh is completed.
    protected Void waitBeforeRefresh(Void... params) {
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void finishRefresh(Void result) {
        // onRefreshDone must run before listView.d().
        this.listener.activity.onRefreshDone();
        this.listener.activity.listView.d();
    }
}
