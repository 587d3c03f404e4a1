/*
 * Switches TabbarActivity's tabHost to the tab that matches the checked radio button, then calls
 * f.b with tab_click and that tab's label.
 */
package com.galvelor.nineexpress;

import android.widget.RadioGroup;

import com.umeng.a.f;

class TabbarCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final TabbarActivity activity;
    TabbarCheckedListener(TabbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each of the five ids maps to its own tag (nine, worth, team, cat or me), and these tags
        // must match the ones the tabHost was built with. Any other id changes nothing.
        switch(checkedId){
            case R.id.radio_nine:
                // The tab switches before f.b is called, so the page has already changed even if
                // that call throws.
                activity.tabHost.setCurrentTabByTag("nine");
                f.b(activity, "tab_click", "九块九");
                break;
            case R.id.radio_worth:
                activity.tabHost.setCurrentTabByTag("worth");
                f.b(activity, "tab_click", "值得买");
                break;
            case R.id.radio_team:
                activity.tabHost.setCurrentTabByTag("team");
                f.b(activity, "tab_click", "团购");
                break;
            case R.id.radio_cat:
                activity.tabHost.setCurrentTabByTag("cat");
                f.b(activity, "tab_click", "分类");
                break;
            case R.id.radio_me:
                activity.tabHost.setCurrentTabByTag("me");
                f.b(activity, "tab_click", "我的");
                break;
            default:
                break;
        }
    }

}
