package com.galvelor.nineexpress.myfragment;

/**
 * Loads the first page off the main thread into firstPage.
 */
class ShoppingLoadTask implements Runnable{

    final ShoppingProVpItemFragment fragment;

    ShoppingLoadTask(ShoppingProVpItemFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {

        try {
            fragment.firstPage = fragment.loader.fetchResult(fragment.requestParam, fragment.getActivity());

            fragment.handler.sendMessage(fragment.handler.obtainMessage(1002));

        } catch (Exception e) {

            // The exception is dropped without logging; message 1001 shows a toast and hides the
            // loading view.
            fragment.handler.sendMessage(fragment.handler
                    .obtainMessage(1001));
        }
    }


}
