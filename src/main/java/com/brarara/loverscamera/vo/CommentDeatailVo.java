/*
 * Fields only, with no logic; CommentatorId keeps its capital C as the field name.
 */
package com.brarara.loverscamera.vo;

/**
 * One comment of a post: its id, text, author and time.
 */
public class CommentDeatailVo {

	public String id;

	public String content;

	public String CommentatorId;

	public String addTime;
}
