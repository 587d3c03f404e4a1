/*
 * When the list view calls a(), starts a WomanLoadMoreTask, a new task for each call.
 */
package com.galvelor.nineexpress;

import com.huewu.pla.lib.MultiColumnListView;

class WomanLoadMoreListener implements MultiColumnListView.c {
    final Match_WomanActivity activity;

    WomanLoadMoreListener(Match_WomanActivity activity) {
        this.activity = activity;
    }

    public void a() {
        new WomanLoadMoreTask(this).execute(null, null, null);
    }
}
