/*
 * Start screen of the quiz, where two click handlers either end the process or open firstactivity,
 * and the back key is ignored.
 */
package com.eltetor.quiz.karachiabad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class MainActivity extends Activity {

	ImageButton imageButtonstartquiz;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

	}

	@Override
	public void onBackPressed() {
		// Do Nothing
	}

	public void exitkarachiabad(View v)

	{
		// Ends the whole process with status 1 rather than finishing only this activity.
		System.exit(1);

	}

	/**
	 * The View parameter matches the signature Android requires for handlers named in a layout's
	 * onClick attribute.
	 */
	public void firstactivity(View v)

	{
		Intent i = new Intent(this, firstactivity.class);
		startActivity(i);
		// Finishing here drops the start screen from the back stack.
		finish();

	}
}
