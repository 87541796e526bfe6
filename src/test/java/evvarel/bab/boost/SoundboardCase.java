/*
 * Holds the tests that both soundboard screens must pass, driven only by the ids a subclass gives
 * the constructor. The constructor gathers every sound id from the category map into sounds, the
 * full set that visibility checks test against. Each test calls launch() for a fresh activity.
 * Subclasses supply player() so the playback test can reach the MediaPlayer that a tap created.
 */
package evvarel.bab.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The jobs that dub and sub share, each run through the screen's own layout and handlers. */
@RunWith(RobolectricTestRunner.class)
abstract class SoundboardCase<A extends Activity> {

    private final Class<A> screenClass;
    private final int scroll;
    private final int menuBack;
    private final int categoryBack;
    /** Each category button with the sound buttons that it shows. */
    private final Map<Integer, int[]> categories;
    /**
     * Union of all category arrays, so a check can prove that only the tapped category's sounds
     * are shown.
     */
    private final Set<Integer> sounds = new HashSet<>();

    SoundboardCase(Class<A> screenClass, int scroll, int menuBack, int categoryBack, Map<Integer, int[]> categories) {
        this.screenClass = screenClass;
        this.scroll = scroll;
        this.menuBack = menuBack;
        this.categoryBack = categoryBack;
        this.categories = categories;
        for (int[] ids : categories.values()) {
            sounds.addAll(set(ids));
        }
    }

    /** The player of the latest tap. */
    abstract MediaPlayer player(A screen);

    A launch() {
        return Robolectric.buildActivity(screenClass).setup().get();
    }

    @Test
    public void eachCategoryShowsExactlyItsSoundsAtTheTopAndBackShowsTheMenuAgain() {
        A screen = launch();
        ScrollView scrollView = screen.findViewById(scroll);
        // The smallest window y among the category buttons marks the menu's top edge.
        int top = Integer.MAX_VALUE;
        for (int id : categories.keySet()) {
            top = Math.min(top, windowY(screen.findViewById(id)));
        }
        for (Map.Entry<Integer, int[]> category : categories.entrySet()) {
            // Scrolling down 100 first means the later scrollY of 0 proves the tap scrolled back,
            // not that the view never moved.
            scrollView.scrollTo(0, 100);
            screen.findViewById(category.getKey()).performClick();
            assertEquals(set(category.getValue()), visible(screen, sounds));
            assertEquals(Set.of(), visible(screen, categories.keySet()));
            // Of the two back buttons, only categoryBack may show while a category is open.
            assertEquals(Set.of(categoryBack), visible(screen, Set.of(menuBack, categoryBack)));
            assertEquals(0, scrollView.getScrollY());
            // Checked after the scroll reset. If the top category button sat at window y 200, the
            // first listed sound must now sit at y 200 too.
            assertEquals(top, windowY(screen.findViewById(category.getValue()[0])));

            scrollView.scrollTo(0, 100);
            screen.findViewById(categoryBack).performClick();
            assertEquals(Set.of(), visible(screen, sounds));
            assertEquals(categories.keySet(), visible(screen, categories.keySet()));
            assertEquals(Set.of(menuBack), visible(screen, Set.of(menuBack, categoryBack)));
            assertEquals(0, scrollView.getScrollY());
        }
    }

    @Test
    public void everySoundButtonPlaysTheRawFileOfItsTagAndReleasesItWhenDone() {
        A screen = launch();
        for (Map.Entry<Integer, int[]> category : categories.entrySet()) {
            screen.findViewById(category.getKey()).performClick();
            for (int id : category.getValue()) {
                View button = screen.findViewById(id);
                // The tag names a raw resource. getIdentifier returns 0 when none exists, and the
                // next assert then reports the tag as its message.
                int raw = screen.getResources().getIdentifier(button.getTag().toString(), "raw", screen.getPackageName());
                assertNotEquals(button.getTag().toString(), 0, raw);
                DataSource source = DataSource.toDataSource(screen, Uri.parse("android.resource://" + screen.getPackageName() + "/" + raw));
                // Registers a 1000 ms clip for this exact URI so the shadow player can start it.
                // The data-source assert below then requires the screen to have used the same URI.
                ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));

                button.performClick();
                ShadowMediaPlayer player = shadowOf(player(screen));
                assertEquals(source, player.getDataSource());
                assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
                // Simulating completion must leave the player in END, so the screen's completion
                // listener has to release it.
                player.invokeCompletionListener();
                assertEquals(ShadowMediaPlayer.State.END, player.getState());
            }
            // Returns to the menu so the next category button is visible and can be clicked.
            screen.findViewById(categoryBack).performClick();
        }
    }

    @Test
    public void backOpensMainActivityAndCloses() {
        A screen = launch();
        screen.findViewById(menuBack).performClick();
        MainActivityTest.assertOpensAndFinishes(screen, MainActivity.class);
    }

    /**
     * Collects the ids whose views are VISIBLE. INVISIBLE and GONE both count as hidden, and an id
     * with no view throws a NullPointerException.
     */
    private static Set<Integer> visible(Activity screen, Set<Integer> ids) {
        Set<Integer> visible = new HashSet<>();
        for (int id : ids) {
            if (screen.findViewById(id).getVisibility() == View.VISIBLE) {
                visible.add(id);
            }
        }
        return visible;
    }

    private static Set<Integer> set(int[] ids) {
        return Arrays.stream(ids).boxed().collect(Collectors.toSet());
    }

    /**
     * Window coordinates let buttons in different parents be compared; index 1 holds the y value.
     */
    private static int windowY(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }
}
