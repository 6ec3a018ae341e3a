/*
 * Holds a download URL paired with an integer resource version as a plain mutable value; after the
 * no-argument constructor they stay null and zero until set.
 */
package com.brarara.camerabox;

public class DownloadVo {

	 private String  downloadurl;
	 private int resourceversion;
	 
	public DownloadVo() {
		super();
	}
	
	
	 
	public DownloadVo(String downloadurl, int resourceversion) {
		super();
		this.downloadurl = downloadurl;
		this.resourceversion = resourceversion;
	}



	public String getDownloadurl() {
		return downloadurl;
	}
	public int getResourceversion() {
		return resourceversion;
	}
	
	public void setDownloadurl(String downloadurl) {
		this.downloadurl = downloadurl;
	}
	public void setResourceversion(int resourceversion) {
		this.resourceversion = resourceversion;
	}
	 
	 
	 
	 
}
