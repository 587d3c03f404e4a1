package com.galvelor.nineexpress.model;

import java.util.List;

/**
 * One page of search results, and whether more pages follow ("0" while they do).
 */
public class SearchResult {
	private List<ProductItem> items;
	private String moreFlag;

	public SearchResult(List<ProductItem> items, String moreFlag) {
		this.items = items;
		this.moreFlag = moreFlag;
	}

	public List<ProductItem> getItems() {
		return items;
	}

	public String getMoreFlag() {
		return moreFlag;
	}
}
