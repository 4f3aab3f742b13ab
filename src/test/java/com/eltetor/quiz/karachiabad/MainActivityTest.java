/*
 * Robolectric tests of the menu screen, each built through its full lifecycle. They check that the
 * two buttons exist and that Back is ignored, that start launches firstactivity and finishes the
 * menu, and that exit calls System.exit with 1, trapped by a temporary SecurityManager.
 */
package com.eltetor.quiz.karachiabad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu, as the host starts it: opening it, starting the quiz and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity open() {
		// setup() runs create, start, resume and makes the activity visible, so the views are
		// inflated before the tests query them.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void opensWithBothButtonsAndIgnoresBack() {
		MainActivity menu = open();
		assertNotNull(menu.findViewById(R.id.imageButtonstartquiz));
		assertNotNull(menu.findViewById(R.id.imageButtonexit));

		// Back must be swallowed, so the menu is not finishing afterwards.
		menu.onBackPressed();
		assertFalse(menu.isFinishing());
	}

	@Test
	public void startOpensTheFirstQuestionAndFinishesTheMenu() {
		MainActivity menu = open();
		menu.findViewById(R.id.imageButtonstartquiz).performClick();

		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(firstactivity.class.getName(), next.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	@SuppressWarnings("removal")
	public void exitEndsTheProcessWithStatusOne() {
		MainActivity menu = open();
		// A one-element array lets the anonymous SecurityManager record the exit code; -1 remains
		// if checkExit never runs.
		int[] status = {-1};
		SecurityManager old = System.getSecurityManager();
		// checkPermission allows everything, so only exit is intercepted, and checkExit throws so
		// the exit never ends the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit " + code);
			}
		});
		try {
			menu.findViewById(R.id.imageButtonexit).performClick();
		} catch (RuntimeException expected) {
			// The blocked exit surfaces through the onClick dispatch.
		} finally {
			// Restored in finally so later tests run without the blocking manager.
			System.setSecurityManager(old);
		}
		assertEquals(1, status[0]);
	}
}
