/*
 * Runs the shared SoundboardCase tests against the sub screen. It gives the screen's scroll
 * layout, its two back buttons and the sound buttons under each of its four categories.
 */
package evvarel.bab.boost;

import static java.util.Map.entry;

import android.media.MediaPlayer;
import java.util.Map;

public class SubTest extends SoundboardCase<sub> {

    public SubTest() {
        // The first id in each array must be the sound placed highest, since the shared test
        // expects it at the top position.
        super(sub.class, R.id.sub_layout, R.id.subBack, R.id.subBack1, Map.ofEntries(
                entry(R.id.subAlbion, new int[] {R.id.subAlbion1, R.id.subAlbion2, R.id.subAlbion3}),
                entry(R.id.subAzazel, new int[] {R.id.subAzazel1, R.id.subAzazel2}),
                entry(R.id.subDreg, new int[] {R.id.subDreg1, R.id.subDreg2, R.id.subDreg3, R.id.subDreg4, R.id.subDreg5,
                        R.id.subDreg6, R.id.subDreg7, R.id.subDreg8, R.id.subDreg9, R.id.subDreg10, R.id.subDreg11,
                        R.id.subDreg12, R.id.subDreg13, R.id.subDreg14, R.id.subDreg15}),
                entry(R.id.subIssei, new int[] {R.id.subIssei1, R.id.subIssei2, R.id.subIssei3, R.id.subIssei4,
                        R.id.subIssei5, R.id.subIssei6, R.id.subIssei7})));
    }

    @Override
    MediaPlayer player(sub screen) {
        return screen.main;
    }
}
