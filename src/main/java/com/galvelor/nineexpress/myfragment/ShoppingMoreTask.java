/*
 * Loads the next shopping page off the main thread for ShoppingScrollListener. It stores the page
 * in the fragment's nextPage and posts 1003 so ShoppingHandler appends it. It reaches the fragment
 * through the listener's fragment field and reuses the fragment's loader and requestParam.
 */
package com.galvelor.nineexpress.myfragment;

class ShoppingMoreTask implements Runnable{

    final ShoppingProVpItemFragment.ShoppingScrollListener scrollListener;

    ShoppingMoreTask(ShoppingProVpItemFragment.ShoppingScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

    @Override
    public void run() {
        try {

            scrollListener.fragment.nextPage = scrollListener.fragment.loader.fetchResult(scrollListener.fragment.requestParam,
                    scrollListener.fragment.getActivity());

            scrollListener.fragment.handler.sendMessage(scrollListener.fragment.handler.obtainMessage(1003));

        } catch (Exception e) {

            // Message 1001 shows a toast; the footer and loadingMore stay as they were.
            scrollListener.fragment.handler.sendMessage(scrollListener.fragment.handler
                    .obtainMessage(1001));
        }
    }


}
