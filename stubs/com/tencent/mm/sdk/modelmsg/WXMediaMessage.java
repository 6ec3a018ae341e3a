// Stand-in for the WeChat SDK (com.tencent.mm.sdk), which no registry serves: a shared message.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

	/** The content of a message; it holds something to send or not. */
	public interface IMediaObject {
		boolean checkArgs();
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public IMediaObject mediaObject;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
