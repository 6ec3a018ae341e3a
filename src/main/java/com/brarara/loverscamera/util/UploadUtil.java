/*
 * Keeps one static client, created when the class loads, plus the config passed to init. Downloads
 * and byte uploads go through a handle obtained from that client for the config's bucket and an
 * object path. Until init has stored a config, getBucket returns null and download and uploadBytes
 * return without doing anything. Exceptions are printed and swallowed instead of being passed to
 * callers.
 */
package com.brarara.loverscamera.util;

import android.content.Context;

import com.a.a.a.b.b_2;
import com.a.a.a.b.c_2;
import com.brarara.loverscamera.vo.UploadConfigVo;

import java.util.UUID;

public class UploadUtil {

	private static b_2 client = c_2.a();

	private static UploadConfigVo config;

	
	public static com.a.a.a.b.c.h getBucket(){
		if(config == null || client == null){
			return null;
		}
		return client.a(config.bucket);
	}

	/**
	 * Returns early on a null context or config, which leaves any earlier config in place; only
	 * the application context is passed on to the client.
	 */
	public static void init(Context context, UploadConfigVo config) {
		try {

            if(context == null || config == null || client == null){
                return;
            }

            UploadUtil.config = config;
            client.a(context.getApplicationContext());

            client.b(config.uploadUrl);
            client.a(com.a.a.a.b.b.a_2.PRIVATE);
            client.a(com.a.a.a.b.b.b.ORIGIN_AKSK);
            client.a(new SignatureProvider(config));
            // Passes the current time in whole seconds, not milliseconds.
            client.a((System.currentTimeMillis() / 1000L));

            com.a.a.a.b.b.c conf = new com.a.a.a.b.b.c();
            conf.a(15000);
            conf.b(15000);
            conf.c(50);
            client.a(conf);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void download(String objUrl, com.a.a.a.b.a.a_2 callback){
        if(config == null || client == null){
            return;
        }
		try {
			client.a(getBucket(), objUrl).a(callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void uploadBytes(String objUrl, byte[] bytes, String mimeType, com.a.a.a.b.a.i callback){
		if(config == null || client == null){
			return;
		}
        com.a.a.a.b.c.i handle = client.a(getBucket(), objUrl);
        try{
        	handle.a(bytes, mimeType);
        	handle.a(callback);
        }catch(Exception e){
        	e.printStackTrace();
        }
	}

	/**
	 * A random UUID with its hyphens stripped, which gives 32 lowercase hex characters.
	 */
	public static String generateFileName() {
		UUID uuid = UUID.randomUUID();
		return uuid.toString().toLowerCase().replaceAll("-", "");
	}
}
