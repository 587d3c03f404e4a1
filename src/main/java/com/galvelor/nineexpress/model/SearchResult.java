/*
 * Keeps the list reference it was given rather than a copy, so later changes to that list show
 * through getItems.
 */
package com.galvelor.nineexpress.model;

import java.util.List;

/**
 * One page of results, whether more pages follow ("0" while they do) and how many there are in all.
 */
public class SearchResult {
	private List<ProductItem> items;
	private String moreFlag;
	/**
	 * The total stays text and has to be parsed into a number before it is compared with a list
	 * size.
	 */
	private String totalCount;

	public SearchResult(List<ProductItem> items, String moreFlag, String totalCount) {
		this.items = items;
		this.moreFlag = moreFlag;
		this.totalCount = totalCount;
	}

	public List<ProductItem> getItems() {
		return items;
	}

	public String getMoreFlag() {
		return moreFlag;
	}

	public String getTotalCount() {
		return totalCount;
	}
}
