/*
 * Fetches category suggestions for the keyword given at construction, stores them in categories
 * and sends 1101. A thrown error sends 1001 instead.
 */
package com.galvelor.nineexpress;

class SuggestionLoader implements Runnable {
    final NewSearchActivity activity;
    private final String keyword;

    SuggestionLoader(NewSearchActivity newSearchActivity, String keyword) {
        this.activity = newSearchActivity;
        // The keyword is fixed for each instance, so each new input needs a new loader.
        this.keyword = keyword;
    }

    public void run() {
        try {
            this.activity.categories = this.activity.helper.fetchSuggestions(this.activity, this.keyword);
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1101));
        } catch (Exception e) {
            // 1001 runs NewSearchHandler's failure branch, which also hides the loading view and
            // drops the footer.
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1001));
            e.printStackTrace();
        }
    }
}
