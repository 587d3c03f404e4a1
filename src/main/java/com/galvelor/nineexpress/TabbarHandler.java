/*
 * Decides, on the handler's thread, whether TabbarActivity's ad overlay stays. On 1002 it hides
 * the overlay when adInfo is null or expired and otherwise loads the ad image. On 1004 it always
 * hides the overlay. It ignores all other codes.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.nineexpress.helper.ImageHelper;
import com.galvelor.nineexpress.config.UrlEncoder;

class TabbarHandler extends Handler {
    final TabbarActivity activity;
    TabbarHandler(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1002:
                if(activity.adInfo != null) {
                    // Expiry is judged by UrlEncoder.isExpired, using the ad's validity value and
                    // the activity.
                    if(UrlEncoder.isExpired(activity, activity.adInfo.getValidity())) {
                        activity.adView.setVisibility(View.GONE);
                    }
                    else {
                        ImageHelper imageLoader = new ImageHelper(activity);
                        // A new ImageHelper loads the image URL into adImageView, with 1000 and
                        // the kaiji_img drawable passed as given.
                        imageLoader.loadImage(activity.adInfo.getImageUrl(), activity, activity.adImageView, 1000, R.drawable.kaiji_img);
                    }
                }
                else {
                    activity.adView.setVisibility(View.GONE);
                }

                break;
            case 1004:
                activity.adView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

}
