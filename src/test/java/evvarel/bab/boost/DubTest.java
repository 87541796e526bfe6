/*
 * Runs the shared SoundboardCase tests against the dub screen. It names the screen's scroll
 * container, its two back buttons, and each category button with the sound buttons that category
 * reveals. It adds one check of its own: a sound name with no raw file.
 */
package evvarel.bab.boost;

import static java.util.Map.entry;
import static org.junit.Assert.assertNull;

import android.media.MediaPlayer;
import java.util.Map;
import org.junit.Test;

public class DubTest extends SoundboardCase<dub> {

    public DubTest() {
        // Map.ofEntries throws on a duplicate category key. The first id in each array must be the
        // sound placed highest, because the shared test expects it at the menu's top position. A
        // sound button left out of every array is never checked for visibility or playback.
        super(dub.class, R.id.layout_contain, R.id.dubBackButton1, R.id.dubBackButton2, Map.ofEntries(
                entry(R.id.dubAlarm, new int[] {R.id.dubalarm1, R.id.dubAlarm2, R.id.dubAlarm3, R.id.dubAlarm4, R.id.dubAlarm5, R.id.dubAlarm6}),
                entry(R.id.dubAlbion, new int[] {R.id.dubAlbionDivide, R.id.dubAlbionHalf}),
                entry(R.id.dubAsia, new int[] {R.id.dubAsia1, R.id.dubAsia2}),
                entry(R.id.dubAzazel, new int[] {R.id.dubAzazel1}),
                entry(R.id.dubBuds, new int[] {R.id.dubBuds1}),
                entry(R.id.dubDreg, new int[] {R.id.dubBalanceBreaker, R.id.dubBoost, R.id.dubBoost2, R.id.dubBoost3,
                        R.id.dubBoost4, R.id.dubBoostedversion, R.id.dubDragonbooster, R.id.dubDreg1, R.id.dubDreg2,
                        R.id.dubDregissei, R.id.dubExplosion, R.id.dubLonginas, R.id.dubOverbooster, R.id.dubPowertaken,
                        R.id.dubSecondliberation, R.id.dubThejams, R.id.dubTransfer}),
                entry(R.id.dubIssei, new int[] {R.id.dubDiodora, R.id.dubHaremking, R.id.dubIssei1, R.id.dubIssei2,
                        R.id.dubIssei3, R.id.dubIssei4, R.id.dubJubblees, R.id.dubLemmepoke}),
                entry(R.id.dubKoneko, new int[] {R.id.dubKoneko1}),
                entry(R.id.dubOther, new int[] {R.id.dubJuggernautdrive}),
                entry(R.id.dubPhoenix, new int[] {R.id.dubPhoenix1, R.id.dubPhoenix2, R.id.dubPhoenix3, R.id.dubRiser1,
                        R.id.dubRiser2, R.id.dubRiser3}),
                entry(R.id.dubRaynare, new int[] {R.id.dubRaynare1}),
                entry(R.id.dubRias, new int[] {R.id.dubRias1, R.id.dubRias2, R.id.dubRias3, R.id.dubRias4, R.id.dubRias5,
                        R.id.dubRias6, R.id.dubRias7}),
                entry(R.id.dubSitri, new int[] {R.id.dubSitri1}),
                entry(R.id.dubTani, new int[] {R.id.dubTani1})));
    }

    @Override
    MediaPlayer player(dub screen) {
        // Read right after each click, so it must hold the player that the latest tap created.
        return screen.main;
    }

    @Test
    public void playWithAnUnknownNamePlaysNothing() {
        dub screen = launch();
        // play is called directly with a name that has no raw resource, so no tap or layout is
        // involved.
        screen.play("no_such_sound");
        // main still being null means no player was stored for the unknown name.
        assertNull(screen.main);
    }
}
