/*
 * Holds one channel's id, name, parent and path as strings with plain accessors. c_parent is a
 * string rather than a Channel reference, so any hierarchy has to be built by callers from these
 * values, and nothing here checks that a parent exists.
 */
package com.elvatro.shop.model;

public class Channel {

	private String c_name;
	private String c_parent;
	private String path;
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getC_parent() {
		return c_parent;
	}

	public void setC_parent(String c_parent) {
		this.c_parent = c_parent;
	}

	public String getC_name() {
		return c_name;
	}

	public void setC_name(String c_name) {
		this.c_name = c_name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}


}
