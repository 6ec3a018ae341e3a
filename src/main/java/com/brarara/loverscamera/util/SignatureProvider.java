package com.brarara.loverscamera.util;

import com.brarara.loverscamera.vo.UploadConfigVo;

// Builds the string to sign from the request parts and signs it with the configured access key.
final class SignatureProvider extends com.a.a.a.b.b.p {
	
	final UploadConfigVo config;
	
	SignatureProvider(UploadConfigVo config){
		this.config = config;
	}

	@Override
	public String a(String method, String md5, String type,
			String date, String header, String resource) {
		
		// header is joined to resource with no newline, so any separator between them must already
		// end header.
		String content = method + "\n" + md5 + "\n" + type + "\n" + date
				+ "\n" + header + resource;
		
		return com.a.a.a.b.d.b.a(config.accessKeyID, config.accessKeySecret, content);
	}

}
