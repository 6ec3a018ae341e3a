package com.brarara.loverscamera.vo;

/** One comment on a post. */
public class CommentDeatailVo {
	public String CommentatorId;
	public String content;
	public String id;
	public String addTime;
}
