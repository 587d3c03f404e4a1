/*
 * Opens SetActivity with no extras through the fragment's startActivity when the settings entry of
 * TabbarRightFragment is tapped.
 */
package com.galvelor.nineexpress.myfragment;

import android.content.Intent;
import android.view.View;

import com.galvelor.nineexpress.SetActivity;

class SetClickListener implements View.OnClickListener {
	final TabbarRightFragment fragment;

	SetClickListener(TabbarRightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(fragment.getActivity(),
				SetActivity.class);
		fragment.startActivity(intent);
	}
}
