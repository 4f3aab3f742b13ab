/*
 * Adds the static score fields of the eight question classes when the screen is created and writes
 * the total into the result text view, so it shows the scores as they stand at that moment.
 */
package com.eltetor.quiz.karachiabad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Last screen: shows the sum of the eight question screens' scores, out of 8.
 */
public class resultactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultactivity);

		// With four right answers the text reads Your score: 4 / 8; the 8 is fixed and not counted
		// from the screens.
		int total = firstactivity.score + secondactivity.score
				+ thirdactivity.score + fourthactivity.score
				+ fifthactivity.score + sixthactivity.score
				+ seventhactivity.score + eighthactivity.score;
		TextView result = findViewById(R.id.textViewresult);
		result.setText("Your score: " + total + " / 8");

	}
}
