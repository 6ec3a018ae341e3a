/*
 * Asks whether to exit and returns the answer as the activity result. OK sets RESULT_OK and logs a
 * "Close" analytics event, any other registered button sets RESULT_FIRST_USER, and both then
 * finish.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class DialogExit extends Activity implements View.OnClickListener
{
	private Button okButton;
	private Button cancelButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_dl_exit);
		PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
		mPushAgent.onAppStart();
		okButton = (Button) findViewById(ViewIds.mk_okButton);
		okButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(ViewIds.mk_cancelButton);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		if(v == okButton)
		{
			setResult(Activity.RESULT_OK);
			MobclickAgent.onEvent(this, "Close");
		}
		else
		{
			setResult(Activity.RESULT_FIRST_USER);
		}
		// Leaving by Back never reaches onClick, so the starter then receives the default
		// RESULT_CANCELED.
		finish();
	}
}
