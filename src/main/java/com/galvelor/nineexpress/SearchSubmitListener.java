package com.galvelor.nineexpress;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

class SearchSubmitListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;
    SearchSubmitListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits on the send action or on an Enter key. For plain IME actions the event is null, so
        // it is checked before getKeyCode.
        if(actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String searchText = activity.searchInput.getText().toString().trim();
            if(searchText != null && searchText.length() != 0) {
                Intent searchIntent = new Intent(activity, NewSearchActivity.class);
                searchIntent.putExtra("key", searchText);
                activity.startActivity(searchIntent);
            }
            else {
                Toast.makeText(activity, "请输入搜索内容！", Toast.LENGTH_SHORT).show();
                activity.searchInput.requestFocus();
            }
        }

        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

}
