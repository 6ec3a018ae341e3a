package com.brarara.loverscamera.vo;

import java.util.List;

/** A page of comments on a post, with the post's comment and praise totals. */
public class CommentVo {
	public long commenter;
	public long pariseCount;
	public List<CommentDeatailVo> data;
}
