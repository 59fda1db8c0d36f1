/*
 * Holds four text values for one item; each is read and replaced through its own getter and
 * setter, with no checks, so any may be null.
 */
package com.midano.bean;

public class CartoonInfo {

	private String ItemTitle;
	private String ItemSteps;
	private String ItemRates;
	private String diflevels;
	public String getItemTitle() {
		return ItemTitle;
	}
	public void setItemTitle(String itemTitle) {
		ItemTitle = itemTitle;
	}
	public String getItemSteps() {
		return ItemSteps;
	}
	public void setItemSteps(String itemSteps) {
		ItemSteps = itemSteps;
	}
	public String getItemRates() {
		return ItemRates;
	}
	public void setItemRates(String itemRates) {
		ItemRates = itemRates;
	}
	public String getDiflevels() {
		return diflevels;
	}
	public void setDiflevels(String diflevels) {
		// The parameter has the same name as the field, so "this" is needed here, or the
		// assignment would only change the parameter.
		this.diflevels = diflevels;
	}
	
	
}
