/*
 * Middle level of the province, city and district tree: a city name and its DistrictModel list,
 * plain get/set properties that are null until set.
 */
package com.brarara.loverscamera.entry;

import java.util.List;

/** A region picker entry read from assets/province_data.xml. */
public class CityModel {
	private String name;
	private List<DistrictModel> districtList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<DistrictModel> getDistrictList() {
		return districtList;
	}

	public void setDistrictList(List<DistrictModel> districtList) {
		this.districtList = districtList;
	}
}
