/*
 * Holds a banner's image URL and title as public String fields that callers read and write
 * directly, with no accessors.
 */
package com.elvatro.shop.model;

public class BannerItem {

	public String imgUrl;
	public String title;
}
