/*
 * Holds the values FaceConfigReader.parseConfig reads from a theme's config, plus a link back to
 * that reader.
 */
package com.brarara.sdk.imagebeauty.customizeface;

public class FaceTemplate {
	
	/**脸部描点位置*/
	public int[] facePoints;
	/**嘴巴描点位置*/
	public int[] mouthPoints;
	
	public FaceType type;
	/**脸部贴纸列表*/
	public String[] imagePaths;
	
	public int[] beautyValues;
	
	final FaceConfigReader reader;
	
	public FaceTemplate(FaceConfigReader reader) {

		this.reader = reader;
	}
	
}
