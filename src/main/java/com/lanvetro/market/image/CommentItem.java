/*
 * Plain fields; score is not range-checked here, so any int passes.
 */
package com.lanvetro.market.image;

/**
 * One comment of an app: text, author's nickname, time and score (0 to 5).
 */
public class CommentItem {
    public String info;
    public String niceName;
    public String time;
    public int score;
}
