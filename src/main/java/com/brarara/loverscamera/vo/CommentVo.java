/*
 * Fields only, with no logic of their own.
 */
package com.brarara.loverscamera.vo;

import java.util.List;

/**
 * One page of a post's comments from ReadCommentList, with the post's comment and praise totals.
 */
public class CommentVo {

	public List<CommentDeatailVo> data;

	/**
	 * A total for the whole post, so it can be larger than data.size().
	 */
	public long commenter;

	public long pariseCount;
}
