/*
 * Waits two seconds off the main thread, then on the main thread calls the activity's
 * onLoadMoreDone followed by listView.a(). doInBackground and onPostExecute only forward to the
 * two helper methods below.
 */
package com.galvelor.nineexpress;

import android.os.AsyncTask;

class WomanLoadMoreTask extends AsyncTask<Void, Void, Void> {
    final WomanLoadMoreListener listener;

    WomanLoadMoreTask(WomanLoadMoreListener womanLoadMoreListener) {
        this.listener = womanLoadMoreListener;
    }

    protected Void doInBackground(Void... params) {
        return waitBeforeLoadMore(params);
    }

    protected void onPostExecute(Void result) {
        finishLoadMore(result);
    }

    // Waits two seconds in the background before loading more is completed.
    protected Void waitBeforeLoadMore(Void... params) {
        try {
            Thread.sleep(2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void finishLoadMore(Void result) {
        // onLoadMoreDone must run before listView.a().
        this.listener.activity.onLoadMoreDone();
        this.listener.activity.listView.a();
    }
}
