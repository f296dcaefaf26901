/*
 * Builds a login screen with a plain username field and two SAEditText password fields. In
 * onCreate each password field gets its own attribute set through initialize, and then both
 * publicKeyModulus and publicKeyAppModulus receive the same szModulus string. password1 also gets
 * setMode((short) 0). onDestroy releases both fields before the activity itself.
 */
package com.sa.isecurity.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.payment.R;

public class LoginActivity1 extends Activity {

	private TextView accountPwd;

	SAEditText password1;
	EditText username;
	private SAEditText password2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sa);
        username = (EditText) findViewById(R.id.edt_username);
        password1 = (SAEditText) findViewById(R.id.login_sa_password);
        password2 = (SAEditText) findViewById(R.id.login_sa_password1);
        // password2's set uses softkbdType 0 with softkbdStype 1, while password1's set below uses
        // softkbdType 2 and leaves softkbdStype at its default.
        SAEditTextAttrSet saEditTextAttrSet = new SAEditTextAttrSet();
        saEditTextAttrSet.name = "SA-iSecurity Plugin 111";
        saEditTextAttrSet.softkbdType = 0;
        saEditTextAttrSet.softkbdStype = 1;
        saEditTextAttrSet.softkbdView = 1;
        saEditTextAttrSet.kbdRandom = false;
        saEditTextAttrSet.kbdVibrator = true;
		password2.initialize(saEditTextAttrSet);
		String szModulus= "8175ee00cb737ac2ba72b37351693060ac2c185f9de3df2539c73aa78ab853886cb841541e0c6077383a15390855de017f467c93224db92ee51c690e89fdcdb0241016666cdafdc9cd6054475e59c92902ea5ac758b1a9b3073d21db9d48afe89d77358a8e9fedb931a90005e7b644d93bad583cb02cb9ba8e7f53f857f1d7c9";

		// The same string goes to both key calls, and password1 receives it again below.
		password2.publicKeyModulus(szModulus);
		password2.publicKeyAppModulus(szModulus);
		SAEditTextAttrSet mSAEditTextAttrSet = new SAEditTextAttrSet();
		mSAEditTextAttrSet.name = "SA-iSecurity Plugin 222";
		mSAEditTextAttrSet.softkbdType=2;
		mSAEditTextAttrSet.softkbdView=1;
		mSAEditTextAttrSet.kbdRandom = false;
		mSAEditTextAttrSet.kbdVibrator = true;

		password1.initialize(mSAEditTextAttrSet);
		password1.publicKeyModulus(szModulus);
		password1.publicKeyAppModulus(szModulus);
		// Only password1 gets a mode set.
		password1.setMode((short)0);


		((Button) findViewById(R.id.btn_login)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public void onDestroy() {
		// Each field configured in onCreate gets its own onDestroy before super.onDestroy runs.
		password1.onDestroy();
		password2.onDestroy();
		super.onDestroy();
	}

}
