/*
 * Applies background results to NewSearchActivity on the handler's thread. SearchTask stores
 * searchResult and sends 1002, SuggestionLoader stores categories and sends 1101, and failures
 * send 1001; 1003 appends a further page to the list built by 1002. pageOffset grows by one for
 * each page that brought items. canLoadMore, noMoreResults and the footer view track whether
 * another page may be requested.
 */
package com.galvelor.nineexpress;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.galvelor.nineexpress.adapter.CategoryAdapter;
import com.galvelor.nineexpress.adapter.NineAdapter;

class NewSearchHandler extends Handler {
    final NewSearchActivity activity;

    NewSearchHandler(NewSearchActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            case 1001:
                // A failure re-enables loading more and drops the footer without touching the shown
                // list.
                this.activity.loadingView.setVisibility(View.GONE);
                this.activity.canLoadMore = true;
                this.activity.resultList.removeFooterView(this.activity.footerView);
                return;
            case 1002:
                // A null searchResult, like an empty item list, shows the no-data view.
                if (this.activity.searchResult != null) {
                    // A more flag of "0" marks further pages; any other value, null included, ends
                    // paging.
                    if ("0".equals(this.activity.searchResult.getMoreFlag())) {
                        this.activity.noMoreResults = false;
                    } else {
                        this.activity.noMoreResults = true;
                    }
                    // This replaces resultItems, so a new search drops the previous list.
                    this.activity.resultItems = this.activity.searchResult.getItems();
                    if (this.activity.resultItems == null || this.activity.resultItems.size() == 0) {
                        this.activity.showNoData();
                    } else {
                        this.activity.resultAdapter = new NineAdapter(this.activity, this.activity.resultItems, 0);
                        // The footer is added before setAdapter and removed right after, because
                        // on older Android versions a ListView accepts later footers only if one
                        // was present when the adapter was set.
                        this.activity.resultList.addFooterView(this.activity.footerView);
                        this.activity.resultList.setAdapter(this.activity.resultAdapter);
                        this.activity.resultList.removeFooterView(this.activity.footerView);
                        this.activity.resultList.setOnScrollListener(this.activity.new ResultScrollListener());
                        this.activity.pageOffset++;
                    }
                } else {
                    this.activity.showNoData();
                }
                // The loading view is hidden on every 1002 path, with or without data.
                this.activity.loadingView.setVisibility(View.GONE);
                return;
            case 1003:
                if (this.activity.searchResult != null) {
                    // Case 1003 expects resultItems and resultAdapter from an earlier 1002 that
                    // had items.
                    this.activity.upResultItems = this.activity.searchResult.getItems();
                    if (this.activity.upResultItems == null || this.activity.upResultItems.size() == 0) {
                        // An empty page stops paging without changing pageOffset.
                        this.activity.noMoreResults = true;
                    } else {
                        if ("0".equals(this.activity.searchResult.getMoreFlag())) {
                            this.activity.noMoreResults = false;
                        } else {
                            this.activity.noMoreResults = true;
                        }
                        this.activity.resultItems.addAll(this.activity.upResultItems);
                        this.activity.resultAdapter.notifyDataSetChanged();
                        this.activity.pageOffset++;
                    }
                }
                if (this.activity.resultList.getCount() > 0) {
                    this.activity.resultList.removeFooterView(this.activity.footerView);
                }
                // canLoadMore is restored even when searchResult is null, so a later scroll can
                // try again.
                this.activity.canLoadMore = true;
                return;
            case 1101:
                // Null or empty categories leave upResultList's current adapter in place.
                if (this.activity.categories != null && this.activity.categories.size() != 0) {
                    this.activity.categoryAdapter = new CategoryAdapter(this.activity, this.activity.categories);
                    this.activity.upResultList.setAdapter(this.activity.categoryAdapter);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
