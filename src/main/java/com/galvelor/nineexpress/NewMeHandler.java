/*
 * Holds a NewMeActivity reference for a Handler whose switch has no cases, so any message that
 * reaches it has no effect.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;

class NewMeHandler extends Handler {
    final NewMeActivity activity;

    NewMeHandler(NewMeActivity newMeActivity) {
        this.activity = newMeActivity;
    }

    // No message is handled here.
    public void handleMessage(Message message) {
        switch (message.what) {
        }
    }
}
