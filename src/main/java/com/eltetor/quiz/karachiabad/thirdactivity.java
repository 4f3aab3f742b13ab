/*
 * Handles the quiz question on activity_thirdactivity the same way: a tap on submit checks whether
 * radio9 is selected, shows a right or wrong image toast, and opens fourthactivity later. A
 * correct answer raises this class's static score and waits 1000 ms. A wrong answer highlights
 * radio9 in green and waits 2000 ms. Back presses do nothing.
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

public class thirdactivity extends Activity {

	static ImageButton btnSubmit2;
	static RadioGroup radioAnswerGroup2;
	static RadioButton radioAnswerButton2;
	/**
	 * Starts at 0 and grows by one for each correct answer on this screen; it is kept apart from
	 * sixthactivity.score.
	 */
	public static int score; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_thirdactivity);
		addListenerOnButton();
	}
	
public void addListenerOnButton(){
		
		radioAnswerGroup2 = findViewById(R.id.radioAnswer2);
		btnSubmit2 = findViewById(R.id.btnSubmit2);
		
		btnSubmit2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				
				// Gives -1 if nothing is checked, which counts as a wrong answer.
				int selectedId = radioAnswerGroup2.getCheckedRadioButtonId();
				radioAnswerButton2 = findViewById(selectedId);
				// Replaces the looked-up selection with the correct option, so the green highlight
				// in the wrong branch always marks radio9.
				radioAnswerButton2 = findViewById(R.id.radio9);
				if(selectedId==R.id.radio9){
					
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
					btnSubmit2.setEnabled(false);
					final Timer timer = new Timer();
					// run() executes on the timer's own thread after the delay; any exception from
					// starting fourthactivity is dropped, and cancel() still ends the timer.
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							try{
							Intent i = new Intent(thirdactivity.this, fourthactivity.class);
						    startActivity(i);
						    finish();
							}
							catch(Exception e){
							}
							timer.cancel();
						}
					}, 1000);
					// Added immediately on the tap, not when the timer fires.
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
					btnSubmit2.setEnabled(false);
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							try{
							Intent i = new Intent(thirdactivity.this, fourthactivity.class);
						    startActivity(i);
						    finish();
							}
							catch(Exception e){
							}
							timer.cancel();
						}
					}, 2000);
					// Runs while the 2000 ms delay is still pending, so the correct answer stays
					// visible until fourthactivity replaces this screen.
					radioAnswerButton2.setBackgroundColor(Color.GREEN);	
				}
					
				}
			});
	}
	@Override
	public void onBackPressed(){
		return;
	}
}
