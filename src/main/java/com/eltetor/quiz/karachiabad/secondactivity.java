/*
 * Second question screen, with the answer in R.id.radio6. The click listener on btnSubmit1
 * compares the checked id with radio6, pops a drawable-only toast, disables the button, and lets a
 * Timer open thirdactivity 1000 ms or 2000 ms later depending on the outcome. Right answers
 * increment the static score, and wrong ones turn radio6 green. onCreate must set the layout
 * before addListenerOnButton looks up radioAnswer1 and btnSubmit1.
 */
package com.eltetor.quiz.karachiabad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class secondactivity extends Activity {

	/**
	 * Number of correct answers on this screen. It is a static field, so it outlives each activity
	 * instance for the process lifetime.
	 */
	public static int score = 0;
	static RadioGroup radioAnswerGroup1;

	static RadioButton radioAnswerButton1;

	static ImageButton btnSubmit1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_secondactivity);
		addListenerOnButton();

	}

	/**
	 * Back does nothing, so the player cannot leave before submitting.
	 */
	@Override
	public void onBackPressed() {
		// Do Nothing
	}

	public void addListenerOnButton() {
		radioAnswerGroup1 = findViewById(R.id.radioAnswer1);

		btnSubmit1 = findViewById(R.id.btnSubmit1);
		btnSubmit1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With no option checked the id is -1, which never matches radio6, so the submit
				// is treated as wrong.
				int selectedId = radioAnswerGroup1.getCheckedRadioButtonId();
				radioAnswerButton1 = findViewById(selectedId);
				// radioAnswerButton1 now refers to radio6 regardless of the player's choice.
				radioAnswerButton1 = findViewById(R.id.radio6);
				if (selectedId == R.id.radio6) {
					Toast ImageToast = new Toast(getBaseContext());
					LinearLayout toastLayout = new LinearLayout(
							getBaseContext());
					toastLayout.setOrientation(LinearLayout.HORIZONTAL);
					ImageView image = new ImageView(getBaseContext());
					image.setImageResource(R.drawable.right);
					toastLayout.addView(image);
					ImageToast.setView(toastLayout);
					ImageToast.setDuration(Toast.LENGTH_LONG);
					ImageToast.show();

					// Blocks further taps so one submit schedules exactly one navigation and at
					// most one point.
					btnSubmit1.setEnabled(false);
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {

						@Override
						public void run() {
							// A failure to start thirdactivity is caught and ignored, letting
							// timer.cancel still run.
							try {
								Intent i = new Intent(secondactivity.this,
										thirdactivity.class);
								startActivity(i);
								finish();
							} catch (Exception e) {
							}
							timer.cancel();
						}
					}, 1000);

					// A correct submit adds one, for example from 0 to 1.
					score = score + 1;

				} else {
					Toast ImageToast = new Toast(getBaseContext());
					LinearLayout toastLayout = new LinearLayout(
							getBaseContext());
					toastLayout.setOrientation(LinearLayout.VERTICAL);
					ImageView image = new ImageView(getBaseContext());
					image.setImageResource(R.drawable.wrong);
					toastLayout.addView(image);
					ImageToast.setView(toastLayout);
					ImageToast.setDuration(Toast.LENGTH_LONG);
					ImageToast.show();
					btnSubmit1.setEnabled(false);
					final Timer timer = new Timer();
					// The longer 2000 ms delay gives time to notice the highlighted correct
					// option.
					timer.schedule(new TimerTask() {

						@Override
						public void run() {
							try {
								Intent i = new Intent(secondactivity.this,
										thirdactivity.class);
								startActivity(i);
								finish();
							} catch (Exception e) {
							}
							timer.cancel();
						}
					}, 2000);

					// Highlights radio6, the correct answer, not the selected wrong one.
					radioAnswerButton1.setBackgroundColor(Color.GREEN);

				}
			}

		});

	}
}
