/*
 * Top level of the province, city and district tree: a name and a list of CityModel entries, both
 * plain get/set properties that stay null until set.
 */
package com.brarara.loverscamera.entry;

import java.util.List;

/** A region picker entry read from assets/province_data.xml. */
public class ProvinceModel {
	private String name;
	private List<CityModel> cityList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<CityModel> getCityList() {
		return cityList;
	}

	public void setCityList(List<CityModel> cityList) {
		this.cityList = cityList;
	}
}
