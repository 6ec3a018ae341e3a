/*
 * Called by ShareMessageHandler after authorization success and after publish success.
 */
package com.brarara.sdk.share;

public interface ShareResultListener {
  public abstract void onAuthorized();

  public abstract void onPublished();
}
