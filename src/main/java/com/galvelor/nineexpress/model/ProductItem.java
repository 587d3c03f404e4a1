/*
 * Carries one product's display values as strings set by the constructor. The group fields and the
 * second product are filled afterwards through setters. It is Serializable, so a whole item can be
 * passed as a Bundle or Intent extra. The second-product fields mean something only when hasSecond
 * is true, so check isHasSecond before reading them, since they start null.
 */
package com.galvelor.nineexpress.model;

import java.io.Serializable;

/**
 * One product, and optionally a second one shown beside it in the same row.
 */
public class ProductItem implements Serializable {
	/**
	 * Product id as text; the second product's id is kept apart in secondNumIid.
	 */
	private String id;
	private String title;
	private String picUrl;
	/**
	 * Prices and the discount stay strings as received. Code that compares them, such as the
	 * tests, parses them first with Double.parseDouble.
	 */
	private String price;
	private String originPrice;
	private String discount;
	private String url;
	private String shopType;
	private String sales;
	private String moreUrl;
	/**
	 * moreUrl and type are not constructor arguments, so they stay null until their setters run.
	 */
	private String type;

	/**
	 * False by default, so an item stands alone unless a caller sets it and fills the second
	 * fields as well.
	 */
	private boolean hasSecond;
	private String secondNumIid;
	private String secondTitle;
	private String secondPicUrl;
	private String secondNowPrice;
	private String secondOriginPrice;
	private String secondDiscount;

	public ProductItem(String id, String title, String picUrl, String price,
			String originPrice, String discount, String url, String shopType, String sales) {
		this.id = id;
		this.title = title;
		this.picUrl = picUrl;
		this.price = price;
		this.originPrice = originPrice;
		this.discount = discount;
		this.url = url;
		this.shopType = shopType;
		this.sales = sales;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPrice() {
		return price;
	}

	public String getOriginPrice() {
		return originPrice;
	}

	public String getDiscount() {
		return discount;
	}

	public String getUrl() {
		return url;
	}

	/** The list url of this pick's group, when it stands for one. */
	public String getMoreUrl() {
		return moreUrl;
	}

	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}

	/** The title of this pick's group. */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isHasSecond() {
		return hasSecond;
	}

	public void setHasSecond(boolean hasSecond) {
		this.hasSecond = hasSecond;
	}

	public String getSecondNumIid() {
		return secondNumIid;
	}

	public void setSecondNumIid(String secondNumIid) {
		this.secondNumIid = secondNumIid;
	}

	public String getSecondTitle() {
		return secondTitle;
	}

	public void setSecondTitle(String secondTitle) {
		this.secondTitle = secondTitle;
	}

	public String getSecondPicUrl() {
		return secondPicUrl;
	}

	public void setSecondPicUrl(String secondPicUrl) {
		this.secondPicUrl = secondPicUrl;
	}

	public String getSecondNowPrice() {
		return secondNowPrice;
	}

	public void setSecondNowPrice(String secondNowPrice) {
		this.secondNowPrice = secondNowPrice;
	}

	public String getSecondOriginPrice() {
		return secondOriginPrice;
	}

	public void setSecondOriginPrice(String secondOriginPrice) {
		this.secondOriginPrice = secondOriginPrice;
	}

	public String getSecondDiscount() {
		return secondDiscount;
	}

	public void setSecondDiscount(String secondDiscount) {
		this.secondDiscount = secondDiscount;
	}
}
