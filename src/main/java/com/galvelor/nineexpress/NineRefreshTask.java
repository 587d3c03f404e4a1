/*
 * Waits two seconds off the UI thread, then, back on the UI thread, reloads the first page and
 * ends the list's refresh state.
 */
package com.galvelor.nineexpress;

import android.os.AsyncTask;

class NineRefreshTask extends AsyncTask<Void,Void,Void> {
	final NineRefreshListener listener;
	
	NineRefreshTask(NineRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(Void... params) {
			try {
				// An interrupted sleep is only printed, and the reload still follows.
				Thread.sleep(2000);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		listener.activity.loadFirstPage();
		listener.activity.listView.onRefreshComplete();
	}
}
