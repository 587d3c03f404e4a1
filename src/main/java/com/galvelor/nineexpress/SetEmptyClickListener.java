/*
 * Gives a view in SetActivity a click listener whose body is empty, so clicks on it do nothing.
 */
package com.galvelor.nineexpress;

import android.view.View;

class SetEmptyClickListener implements View.OnClickListener {
    final SetActivity activity;
    SetEmptyClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
