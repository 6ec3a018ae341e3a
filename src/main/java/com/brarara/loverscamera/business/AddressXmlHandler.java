/*
 * SAX handler that builds a province, city and district tree from an address XML file.
 * startElement creates a fresh model for each province, city or district element, taking the name
 * from the first attribute and, for districts, a zip code from the second. endElement attaches the
 * finished district to the current city, the city to the current province and the province to
 * provinceList. The current fields carry this state between the two callbacks, so elements must
 * nest as province, then city, then district.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.entry.CityModel;
import com.brarara.loverscamera.entry.DistrictModel;
import com.brarara.loverscamera.entry.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class AddressXmlHandler extends DefaultHandler {
	/**
	 * 存放省、市、地等数据
	 */
	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

	/**
	 * 省、市、地实体
	 */
	ProvinceModel currentProvince = new ProvinceModel();
	CityModel currentCity = new CityModel();
	DistrictModel currentDistrict = new DistrictModel();

	public List<ProvinceModel> getProvinceList() {
		return provinceList;
	}

	@Override
	public void characters(char[] ch, int start, int length) {

	}

	@Override
	public void endElement(String uri, String localName, String name)

	{
		if (name.equals("district")) {
			this.currentCity.getDistrictList().add(currentDistrict);
		} else if (name.equals("city")) {
			this.currentProvince.getCityList().add(currentCity);
		} else if (name.equals("province")) {
			this.provinceList.add(currentProvince);
		}
	}

	@Override
	public void startDocument() {

	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) {
		if (name.equals("province")) {
			currentProvince = new ProvinceModel();
			currentProvince.setName(attributes.getValue(0));
			currentProvince.setCityList(new ArrayList<CityModel>());
		} else if (name.equals("city")) {
			currentCity = new CityModel();
			currentCity.setName(attributes.getValue(0));
			currentCity.setDistrictList(new ArrayList<DistrictModel>());
		} else if (name.equals("district")) {
			currentDistrict = new DistrictModel();
			currentDistrict.setName(attributes.getValue(0));
			// Under SAX, getValue(1) returns null when a district element has only one attribute.
			currentDistrict.setZipcode(attributes.getValue(1));
		}
	}

}
