/*
 * Asks loginChecker off the main thread whether the user is logged in and stores the answer in
 * loggedIn; TabbarHandler reads that flag on 1002 and hides the button on 1001.
 */
package com.galvelor.nineexpress.myfragment;

class LoginCheckTask implements Runnable {
	final TabbarRightFragment fragment;

	LoginCheckTask(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			fragment.loggedIn = fragment.loginChecker.isLoggedIn(fragment.getActivity());
			fragment.handler.sendMessage(fragment.handler.obtainMessage(1002));
		} catch (Exception e) {
			fragment.handler.sendMessage(fragment.handler
					.obtainMessage(1001));
			e.printStackTrace();
		}
	}
}
