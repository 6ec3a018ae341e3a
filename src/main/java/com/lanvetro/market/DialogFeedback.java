/*
 * Displays the feedback dialog layout and finishes when the button with the feedback OK id is
 * clicked; it does no other work.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.umeng.message.PushAgent;

public class DialogFeedback extends Activity implements View.OnClickListener
{
	private Button okButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_dl_feedback);
		PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
		mPushAgent.onAppStart();
		okButton = (Button) findViewById(ViewIds.mk_dialog_feedback_okbutton);
		okButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Comparing ids means clicks from any other view given this listener are ignored.
		if(v.getId() == ViewIds.mk_dialog_feedback_okbutton)
		{
			finish();
		}
	}
}
