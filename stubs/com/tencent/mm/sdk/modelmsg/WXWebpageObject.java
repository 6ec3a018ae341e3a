// Stand-in for the WeChat SDK (com.tencent.mm.sdk), which no registry serves: a link to share.
package com.tencent.mm.sdk.modelmsg;

import android.text.TextUtils;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

	public String webpageUrl;

	@Override
	public boolean checkArgs() {
		// Unlike the WeChat SDK, the URL has no length limit here.
		return !TextUtils.isEmpty(webpageUrl);
	}
}
