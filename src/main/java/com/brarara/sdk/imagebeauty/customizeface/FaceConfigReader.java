/*
 * Loads a theme's big.txt into a string and turns its JSON into a FaceTemplate. The constructor
 * concatenates the file's lines, and parseConfig reads the type, face and mouth points, sticker
 * image paths and beauty values from that string. Any field that is absent keeps what the template
 * already holds.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceConfigReader {
	
	private static final String TAG = FaceConfigReader.class.getSimpleName();
	
	private String themePath = "";
	
	private String configJson = "";
	
	public FaceConfigReader(String path, Context context) {
		
		themePath = path;
		String configPath = path + File.separator + "big.txt";
		
		try {
			
			File file = new File(configPath);
			InputStreamReader isr = null;
			if (file.exists()) {
				isr = new InputStreamReader(new FileInputStream(file));
			} 
					
			// With no file, isr stays null and building the BufferedReader throws, which the
			// generic catch takes; configJson then stays empty.
			BufferedReader br = new BufferedReader(isr);
			while(true) {
				
				String temp = br.readLine();
				if (temp == null) {
					break;
				}
				// Lines are joined without line breaks, which JSON whitespace rules tolerate.
				configJson += temp;

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 解析主题配置
	 */
	public FaceTemplate parseConfig() {
		FaceTemplate faceTemplate = new FaceTemplate(this);
		//默认美化
		faceTemplate.beautyValues = new int[]{1, 40, 20};
		
		try {
			JSONObject jsonObj = new JSONObject(configJson);
			// An empty configJson already throws at the line above. "ty" is required and read
			// first, so a missing key skips every later field, while an unknown name throws
			// IllegalArgumentException, which this method does not catch.
			faceTemplate.type = FaceType.valueOf(jsonObj.getString("ty"));
			JSONArray faceArray = jsonObj.optJSONArray("fp");
			JSONArray mouthArray = jsonObj.optJSONArray("mp");
			if (faceArray != null) {
				faceTemplate.facePoints = new int[faceArray.length()];
				for (int i = 0 ; i < faceArray.length(); i ++) {
					faceTemplate.facePoints[i] = faceArray.getInt(i);
				}
			}
			if (mouthArray != null) {
				faceTemplate.mouthPoints = new int[mouthArray.length()];
				for (int i = 0 ; i < mouthArray.length(); i ++) {
					faceTemplate.mouthPoints[i] = mouthArray.getInt(i);
				}
			}
			
			JSONArray images = jsonObj.optJSONArray("img");
			if(images!=null) {
				faceTemplate.imagePaths = new String[images.length()];
				for(int i=0; i<images.length(); i++) {
					// Each image name is made absolute under the theme folder, e.g. "a.png"
					// becomes themePath/a.png.
					faceTemplate.imagePaths[i] = themePath.concat(File.separator) + images.getString(i);
				}
				
			}
			JSONArray beauty = jsonObj.optJSONArray("beauty");
			if (beauty!=null) {
				faceTemplate.beautyValues = new int[beauty.length()];
				for(int i=0; i<beauty.length(); i++) {
					faceTemplate.beautyValues[i] = beauty.getInt(i);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return faceTemplate;
	}
	
	

}
