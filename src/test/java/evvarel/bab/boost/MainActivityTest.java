/*
 * Checks that each start-screen button launches its screen and finishes the start screen. It also
 * offers that check to the soundboard tests, whose back buttons go the other way.
 */
package evvarel.bab.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsSoundboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainDub).performClick();
        assertOpensAndFinishes(main, dub.class);

        // A fresh activity is built for the second button because the first one is already
        // finishing.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainSub).performClick();
        assertOpensAndFinishes(main, sub.class);
    }

    static void assertOpensAndFinishes(Activity from, Class<? extends Activity> to) {
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }
}
