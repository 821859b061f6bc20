/*
 * Sets the two AdController ad ids, initialises RateAppHelper, enables the push agent with
 * PushMessageService, then creates an AdController whose methods are called from each lifecycle
 * override.
 */
package com.jalnozo;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

public class Test extends Activity {
	private AdController		helper;

	@Override
	public void onBackPressed() {
		// Back press only sends message 1 to the controller's handler; super is not called, so the
		// activity does not finish here.
		helper.getHandler().sendEmptyMessage(1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Assigned before the controller is created at the end of onCreate.
		AdController.adBeginId = "abcdef";
		AdController.adExitId = "ghdada";
		
		RateAppHelper.initAppInfo(this);
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.enable();
        
        mPushAgent.setPushIntentServiceClass(PushMessageService.class);
        PushAgent.getInstance(this).onAppStart();
        UmengRegistrar.getRegistrationId(this);
		helper = new AdController(this);
	}

	@Override
	protected void onDestroy() {
		helper.cancelMessages();
		AdController.resetFeatured();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		ConfigReader.onPause(this);
		helper.doNothing();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ConfigReader.onResume(this);
		helper.resetRefreshRequested();
	}
}
