/*
 * Drives the app through its screens in Robolectric. Each screen is reached by resolving its
 * intent through the manifest and then building that activity, so a test fails if the manifest
 * routes an intent to a different class. Button clicks and menu picks are checked by reading the
 * intent they start back from the shadow and opening it.
 */
package com.zaltemex.whatsinseason;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WhatsInSeasonTest {
	/**
	 * Index s means the same season in all three arrays and in Display.COLOR, so reordering one
	 * array alone breaks the pairing.
	 */
	private static final int[] BUTTONS = {R.id.bSpring, R.id.bSummer, R.id.bFall, R.id.bWinter};
	private static final String[] SEASONS = {"spring", "summer", "fall", "winter"};
	private static final int[] LISTS = {R.array.spring, R.array.summer, R.array.fall, R.array.winter};

	private final PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();

	/**
	 * JUnit creates a new instance for each test method, so each test gets its own freshly
	 * launched main screen.
	 */
	private final main start = (main) open(
			packages.getLaunchIntentForPackage("com.zaltemex.whatsinseason"), main.class);

	/** Starts the screen that the intent resolves to through the manifest, as Android would. */
	private Activity open(Intent intent, Class<? extends Activity> expected) {
		// buildActivity starts whatever class it is given, so this first checks that the manifest
		// would send the intent to that class.
		assertEquals(expected.getName(), packages.resolveActivity(intent, 0).activityInfo.name);
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	private static TextView row(Activity screen, int index) {
		// Assumes each child of tlContent is a TableRow whose first cell is a TextView.
		return (TextView) ((TableRow) ((TableLayout) screen.findViewById(R.id.tlContent))
				.getChildAt(index)).getChildAt(0);
	}

	private static int rows(Activity screen) {
		return ((TableLayout) screen.findViewById(R.id.tlContent)).getChildCount();
	}

	@Test
	public void eachSeasonButtonOpensItsListInItsColour() {
		for (int s = 0; s < SEASONS.length; s++) {
			Button button = start.findViewById(BUTTONS[s]);
			// The label is compared without regard to case, so a button showing Spring still
			// matches the extra value spring.
			assertTrue(button.getText().toString().equalsIgnoreCase(SEASONS[s]));
			button.performClick();
			Intent started = shadowOf(start).getNextStartedActivity();
			assertEquals("com.zaltemex.whatsinseason.DISPLAY", started.getAction());
			assertEquals(SEASONS[s], started.getStringExtra("season"));

			Activity list = open(started, Display.class);
			// Expected items come from the string-array resources, so a spring array of four items
			// must yield exactly four rows, each in that season's colour.
			String[] items = start.getResources().getStringArray(LISTS[s]);
			assertEquals(items.length, rows(list));
			for (int i = 0; i < items.length; i++) {
				assertEquals(items[i], row(list, i).getText().toString());
				assertEquals(Color.parseColor(Display.COLOR[s]), row(list, i).getCurrentTextColor());
			}
			// Back on the list screen must finish it.
			list.onBackPressed();
			assertTrue(list.isFinishing());
		}
	}

	@Test
	public void unknownSeasonShowsTheErrorRow() {
		Activity list = open(new Intent("com.zaltemex.whatsinseason.DISPLAY").putExtra("season", "monsoon"),
				Display.class);
		// A season the list does not recognise yields one row with the error text rather than an
		// empty table.
		assertEquals(1, rows(list));
		assertEquals("Error loading content!!", row(list, 0).getText().toString());
	}

	@Test
	public void menuOpensInfoWhoseContactRowStartsAnEmail() {
		MenuItem item = shadowOf(start).getOptionsMenu().findItem(R.id.info);
		assertFalse(item.getTitle().toString().isEmpty());
		start.onOptionsItemSelected(item);
		Activity info = open(shadowOf(start).getNextStartedActivity(), Info.class);

		assertEquals(3, rows(info));
		int colour = row(info, 0).getCurrentTextColor();
		// The info rows must share one colour, and it must be one of the season colours, without
		// the test fixing which one.
		assertTrue(Arrays.stream(Display.COLOR).anyMatch(c -> Color.parseColor(c) == colour));
		for (int i = 1; i < 3; i++) {
			assertEquals(colour, row(info, i).getCurrentTextColor());
		}
		// Tapping the second row must start a plain-text send intent with exactly one recipient
		// and a fixed subject.
		row(info, 1).performClick();
		Intent email = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {"info@seasonapp.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("What's in Season Customer", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("text/plain", email.getType());
	}
}
