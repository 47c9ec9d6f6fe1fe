/*
 * Opens the menu under Robolectric and checks that the title and a button use a typeface other
 * than the default. It then clicks each menu button in turn and checks that the activity it starts
 * is the expected screen.
 */
package selvolia.com.beamchallenge.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        assertNotEquals(Typeface.DEFAULT, menu.menuTitleTextView.getTypeface());
        assertNotEquals(Typeface.DEFAULT, menu.menuWombatButton.getTypeface());
        assertOpens(menu, menu.menuWombatButton, WombatActivity.class);
        assertOpens(menu, menu.menuScheduleButton, SpeakersActivity.class);
        assertOpens(menu, menu.menuBeamOlympicsButton, BeamOlympicsActivity.class);
    }

    private static void assertOpens(MainActivity menu, Button button, Class<?> screen) {
        button.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by its own click.
        assertEquals(screen.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
