/*
 * Shows an About screen whose version label is filled from the installed package's versionName,
 * and closes when its OK button is pressed.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.umeng.message.PushAgent;

public class DialogAbout extends Activity implements View.OnClickListener
{
	private Button okButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_dl_about);
		PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
		mPushAgent.onAppStart();
		
		okButton = (Button) findViewById(ViewIds.mk_dialog_about_okbutton);
		okButton.setOnClickListener(this);
		
		TextView  versionView = (TextView) findViewById(ViewIds.mk_version_code);
		PackageManager pm = getPackageManager();
		PackageInfo pinfo = null;
		String version = "";
		try 
		{
			// Any exception from the package lookup or the label update leaves the label empty
			// instead of ending the screen.
			pinfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			version = pinfo.versionName;
			versionView.setText(version);
		} 
		catch (Exception e)
		{
			versionView.setText("");
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		// Only the OK button's id finishes the screen; any other view given this listener is
		// ignored.
		if(v.getId() == ViewIds.mk_dialog_about_okbutton)
		{
			finish();
		}
	}
}
