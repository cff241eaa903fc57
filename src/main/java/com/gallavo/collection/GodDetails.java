/*
 * Plain bean with one private String field per value, each with a getter and a setter. No value is
 * checked, so anything given, null included, is stored as it is.
 */
package com.gallavo.collection;

/**
 * GodDetails holds one row of the god details table; all values are strings.
 */
public class GodDetails {
	private String godId;
	private String godName;
	private String godDesc;
	private String imageUrl;
	/**
	 * A count kept as text, so using it as a number needs parsing.
	 */
	private String totalAarti;

	public String getGodId() {
		return godId;
	}

	public void setGodId(String godId) {
		this.godId = godId;
	}

	public String getGodName() {
		return godName;
	}

	public void setGodName(String godName) {
		this.godName = godName;
	}

	public String getGodDesc() {
		return godDesc;
	}

	public void setGodDesc(String godDesc) {
		this.godDesc = godDesc;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTotalAarti() {
		return totalAarti;
	}

	public void setTotalAarti(String totalAarti) {
		this.totalAarti = totalAarti;
	}
}
