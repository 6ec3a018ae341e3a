/*
 * Leaf of the province, city and district tree: a district name and a zip code string, plain
 * get/set properties.
 */
package com.brarara.loverscamera.entry;

/** A district of the region picker, read from assets/province_data.xml. */
public class DistrictModel {
	private String name;
	private String zipcode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
}
