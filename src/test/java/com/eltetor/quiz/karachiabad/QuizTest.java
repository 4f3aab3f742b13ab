/*
 * Drives the eight question screens in order with Robolectric, launching each with the intent the
 * previous screen started, then checks the result screen's total. The scores are static fields
 * shared by all the screens, so resetScores zeroes them before each test. After each submit the
 * test reads the latest toast's image, the score change and the right option's background. It then
 * polls with nextScreen, because the screens move on from a separate timer thread and not from the
 * main looper.
 */
package com.eltetor.quiz.karachiabad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The eight question screens and the result, walked through as the app chains them. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Before
	public void resetScores() {
		// Static fields keep their values between tests in the same JVM, so without this a test
		// could start from earlier scores.
		firstactivity.score = 0;
		secondactivity.score = 0;
		thirdactivity.score = 0;
		fourthactivity.score = 0;
		fifthactivity.score = 0;
		sixthactivity.score = 0;
		seventhactivity.score = 0;
		eighthactivity.score = 0;
	}

	/**
	 * Waits, bounded, for the screen's timer thread to start the next screen and then finish this
	 * one: the two happen one after the other on that thread.
	 */
	private static Intent nextScreen(Activity screen) throws InterruptedException {
		Intent next = null;
		// 100 rounds with a 50 ms sleep bound the wait at about 5 s; idleMainLooper runs whatever
		// the timer thread posted to the main thread.
		for (int i = 0; i < 100; i++) {
			ShadowLooper.idleMainLooper();
			// getNextStartedActivity removes the intent it returns, so it is read once and kept
			// while waiting for the finish.
			if (next == null) {
				next = shadowOf(screen).getNextStartedActivity();
			}
			if (next != null && screen.isFinishing()) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError(next == null ? "no next screen after 5 s" : "screen not finished after 5 s");
	}

	private static int toastImage() {
		// Expects a custom toast view whose first child is an ImageView, and returns the drawable
		// resource id it was created from, to compare with right or wrong.
		ViewGroup view = (ViewGroup) ShadowToast.getLatestToast().getView();
		Drawable image = ((ImageView) view.getChildAt(0)).getDrawable();
		return shadowOf(image).getCreatedFromResId();
	}

	private static boolean green(RadioButton option) {
		// Any background that is not a ColorDrawable of exactly Color.GREEN counts as not green.
		return option.getBackground() instanceof ColorDrawable
				&& ((ColorDrawable) option.getBackground()).getColor() == Color.GREEN;
	}

	@Test
	public void walkScoresRightAnswersOnlyAndEndsOnTheTotal() throws Exception {
		// Index n pairs each screen with its radio group, submit button and correct option; index
		// 8 is the result screen.
		Class<?>[] screens = { firstactivity.class, secondactivity.class, thirdactivity.class,
				fourthactivity.class, fifthactivity.class, sixthactivity.class,
				seventhactivity.class, eighthactivity.class, resultactivity.class };
		int[] groups = { R.id.radioAnswer, R.id.radioAnswer1, R.id.radioAnswer2, R.id.radioAnswer3,
				R.id.radioAnswer4, R.id.radioAnswer5, R.id.radioAnswer6, R.id.radioAnswer7 };
		int[] submits = { R.id.btnSubmit, R.id.btnSubmit1, R.id.btnSubmit2, R.id.btnSubmit3,
				R.id.btnSubmit4, R.id.btnSubmit5, R.id.btnSubmit6, R.id.btnSubmit7 };
		int[] correct = { R.id.radio3, R.id.radio6, R.id.radio9, R.id.radio13, R.id.radio18,
				R.id.radio23, R.id.radio27, R.id.radio32 };

		Intent intent = new Intent();
		intent.setClassName("com.eltetor.quiz.karachiabad", firstactivity.class.getName());
		for (int n = 0; n < 8; n++) {
			// Each screen must be the one named by the intent the previous screen started,
			// beginning with firstactivity.
			assertEquals(screens[n].getName(), intent.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[n].asSubclass(Activity.class), intent)
					.setup().get();
			screen.onBackPressed();
			assertFalse(screens[n] + " left on Back", screen.isFinishing());

			RadioButton right = screen.findViewById(correct[n]);
			ViewGroup group = screen.findViewById(groups[n]);
			assertEquals(group, right.getParent());
			// Right on the odd screens, a wrong pick on the even ones, nothing picked on the last.
			boolean answerRight = n % 2 == 0;
			// Takes the first child unless it is the right option, in which case it takes the
			// second, so the wrong pick differs from the right one.
			RadioButton wrongPick = (RadioButton) group.getChildAt(right == group.getChildAt(0) ? 1 : 0);
			// Right answers at n = 0, 2, 4 and 6 give the four points behind the expected 4 / 8;
			// at n = 7 submit runs with nothing checked.
			if (answerRight) {
				right.setChecked(true);
			} else if (n < 7) {
				wrongPick.setChecked(true);
			}
			// Read before the click so the check below sees only this screen's change.
			int before = score(n);
			screen.findViewById(submits[n]).performClick();

			assertFalse(screen.findViewById(submits[n]).isEnabled());
			assertEquals(answerRight ? R.drawable.right : R.drawable.wrong, toastImage());
			assertEquals(answerRight ? before + 1 : before, score(n));
			// The right option turns green only after a wrong or empty answer; a right answer
			// leaves its background alone.
			assertEquals(!answerRight, green(right));
			assertFalse(green(wrongPick));
			// No screen may start synchronously on submit.
			assertNull("next screen before the delay", shadowOf(screen).getNextStartedActivity());
			if (!answerRight) {
				// Still seeing no intent after 1.5 s shows that the wrong-answer delay is longer
				// than the right-answer path allows for.
				Thread.sleep(1500);
				assertNull("wrong answer waits 2 s", shadowOf(screen).getNextStartedActivity());
			}
			// The intent this screen started becomes the launch intent of the next iteration.
			intent = nextScreen(screen);
		}

		assertEquals(resultactivity.class.getName(), intent.getComponent().getClassName());
		// Built after the loop, so it sums the scores the eight submits left.
		resultactivity result = Robolectric.buildActivity(resultactivity.class, intent).setup().get();
		TextView total = result.findViewById(R.id.textViewresult);
		assertEquals("Your score: 4 / 8", total.getText().toString());
	}

	private static int score(int screen) {
		// Copies the eight static fields at call time, so each call sees the current values;
		// screen is a 0-based index.
		int[] scores = { firstactivity.score, secondactivity.score, thirdactivity.score,
				fourthactivity.score, fifthactivity.score, sixthactivity.score,
				seventhactivity.score, eighthactivity.score };
		return scores[screen];
	}
}
