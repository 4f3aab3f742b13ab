/*
 * Runs one quiz question: a tap on the submit button compares the checked radio button with
 * radio23, shows a toast holding a right or wrong image, and then opens seventhactivity after a
 * delay. A correct answer adds one to the static score and moves on after 1000 ms. A wrong answer
 * paints radio23 green and moves on after 2000 ms. Back presses are ignored, so submitting is the
 * only way forward.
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

public class sixthactivity extends Activity {

	static ImageButton btnSubmit5;
	static RadioGroup radioAnswerGroup5;
	static RadioButton radioAnswerButton5;
	/**
	 * Static, so the count outlives this activity instance; it is a separate counter from the
	 * score field in thirdactivity.
	 */
	public static int score; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sixthactivity);
		// Has to follow setContentView, because findViewById only searches the layout that has
		// already been inflated.
		addListenerOnButton();
	}
	
	public void addListenerOnButton(){
		radioAnswerGroup5 = findViewById(R.id.radioAnswer5);
		btnSubmit5 = findViewById(R.id.btnSubmit5);
		btnSubmit5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				// Returns -1 when no option is checked, and that value falls into the wrong-answer
				// branch.
				int selectedId = radioAnswerGroup5.getCheckedRadioButtonId();
				radioAnswerButton5 = findViewById(selectedId);
				// Whatever was picked, radioAnswerButton5 ends up as the correct option, so the
				// wrong branch always highlights radio23.
				radioAnswerButton5 = findViewById(R.id.radio23);
				if(selectedId==R.id.radio23){
				
					Toast ImageToast = new Toast(getBaseContext());
					LinearLayout toastLayout = new LinearLayout(getBaseContext());
					toastLayout.setOrientation(LinearLayout.HORIZONTAL);
					ImageView image = new ImageView(getBaseContext());
					image.setImageResource(R.drawable.right);
					toastLayout.addView(image);
					ImageToast.setView(toastLayout);
					ImageToast.setDuration(Toast.LENGTH_LONG);
					ImageToast.show();
					
					//Wait for close of toast
					btnSubmit5.setEnabled(false);
					// The button was just disabled so a second tap cannot schedule another
					// transition; cancel() at the end of run() stops this timer's background
					// thread.
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							try{
							Intent i = new Intent(sixthactivity.this, seventhactivity.class);
						    startActivity(i);
						    finish();
							}
							catch(Exception e){
							}
							timer.cancel();
						}
					}, 1000);
					// Runs right after scheduling, long before the 1000 ms delay ends, so the
					// score is already raised when seventhactivity opens.
					score=score+1;
					
				}
				else{
					Toast ImageToast = new Toast(getBaseContext());
					LinearLayout toastLayout = new LinearLayout(getBaseContext());
					toastLayout.setOrientation(LinearLayout.VERTICAL);
					ImageView image = new ImageView(getBaseContext());
					image.setImageResource(R.drawable.wrong);
					toastLayout.addView(image);
					ImageToast.setView(toastLayout);
					ImageToast.setDuration(Toast.LENGTH_LONG);
					ImageToast.show();
					

					//Wait for close of toast
					btnSubmit5.setEnabled(false);
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							try{
							Intent i = new Intent(sixthactivity.this, seventhactivity.class);
						    startActivity(i);
						    finish();
							}
							catch(Exception e){
							}
							timer.cancel();
						}
					}, 2000);
					radioAnswerButton5.setBackgroundColor(Color.GREEN);	
				}
					
				}
			});
	}

	@Override
	public void onBackPressed(){
		// Returning without calling super keeps the player on this question until they submit.
		return;
	}

}
