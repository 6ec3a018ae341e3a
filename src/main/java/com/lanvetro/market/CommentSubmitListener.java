/*
 * Checks the comment dialog's input when its button is pressed. Only when both a rating and
 * non-blank text are present are they passed to ActivityCommentList.submitComment and the dialog
 * dismissed; otherwise a toast names what is missing.
 */
package com.lanvetro.market;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

class CommentSubmitListener implements DialogInterface.OnClickListener {

	final EditText commentText;
	final RatingBar ratingBar;
	final ActivityCommentList activity;
	
	CommentSubmitListener(ActivityCommentList activity, EditText commentText, RatingBar ratingBar) {

		this.activity = activity;
		this.commentText = commentText;
		this.ratingBar = ratingBar;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

			String msg = commentText.getText().toString().trim();
			// The float rating is truncated, so 0.5 becomes 0 and counts as no rating, while 3.5
			// is submitted as 3. The rating is checked before the text.
			int rating = (int) ratingBar.getRating();
			if (rating == 0) 
			{
				Toast.makeText(
						activity, 
						activity.getResources().getString(StringResources.mk_test_pingfendengji), Toast.LENGTH_SHORT).show();
			} 
			else if (msg.equals("")) 
			{
				Toast.makeText(
						activity, 
						activity.getResources().getString(StringResources.mk_test_shurupinglun), Toast.LENGTH_SHORT).show();
			} 
			else 
			{
				activity.submitComment(msg, rating);
				dialog.dismiss();
			}
	}
}
