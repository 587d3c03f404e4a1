/*
 * On click, builds new FileCache and MemoryCache objects for SetActivity and clears both in turn
 * on the calling thread, between a starting toast and a finished toast. It then calls f.b with the
 * set and clearCache labels.
 */
package com.galvelor.nineexpress;

import android.view.View;
import android.widget.Toast;

import com.umeng.a.f;
import com.galvelor.nineexpress.cache.FileCache;
import com.galvelor.nineexpress.cache.MemoryCache;

class ClearCacheListener implements View.OnClickListener {
    final SetActivity activity;
    ClearCacheListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "正在清除缓存……", Toast.LENGTH_SHORT).show();

        FileCache fileCache = new FileCache(activity);
        MemoryCache memoryCache = new MemoryCache(activity);
        fileCache.clear();
        memoryCache.clear();
        // Reached only if both clear calls return; an exception from either skips this toast and
        // f.b.
        Toast.makeText(activity, "缓存已清除！", Toast.LENGTH_SHORT).show();
        f.b(activity, "set", "clearCache");
    }

}
