/*
 * Drives a two-level button screen: a menu of group buttons, each of which reveals its own set of
 * sound buttons, and a way back to the menu. dubClick hides the menu, swaps which of two back
 * buttons is visible and shows the chosen group's buttons; dubBack reverses this using the buttons
 * array. clickButton treats the tapped view's tag as a raw resource name and hands it through play
 * to startAndRelease, which plays it on a new MediaPlayer. back leaves for MainActivity. The only
 * state shared between the two levels is the visibility of the layout's buttons, plus the main
 * field holding the latest player.
 */
package evvarel.bab.boost;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

public class dub extends AppCompatActivity {


    /**
     * Ids of the group buttons that form the top-level menu. dubClick hides every one of them and
     * dubBack shows them again, so a new group needs its id here and a matching case in dubClick.
     */
    int[] menuButtons = {R.id.dubAlarm, R.id.dubAlbion, R.id.dubAsia, R.id.dubAzazel, R.id.dubBuds, R.id.dubDreg, R.id.dubIssei, R.id.dubKoneko, R.id.dubOther, R.id.dubPhoenix, R.id.dubRaynare, R.id.dubRias, R.id.dubSitri, R.id.dubTani};

    /**
     * Ids of every sound button that dubClick can reveal. dubBack hides exactly these, so any
     * button shown by a case in dubClick must also be listed here or it stays on screen after
     * going back. Each id must resolve to a Button in activity_dub, because findViewById gives
     * null for an id that is not there and setVisibility would then throw.
     */
    int[] buttons = {R.id.dubalarm1, R.id.dubAlarm2, R.id.dubAlarm3, R.id.dubAlarm4, R.id.dubAlarm5, R.id.dubAlbionDivide, R.id.dubAlbionHalf, R.id.dubAzazel1, R.id.dubBuds1, R.id.dubBalanceBreaker, R.id.dubBoost, R.id.dubBoost2, R.id.dubBoost3, R.id.dubBoost4, R.id.dubBoostedversion, R.id.dubDragonbooster, R.id.dubDreg1, R.id.dubDreg2, R.id.dubDregissei, R.id.dubExplosion, R.id.dubLonginas, R.id.dubOverbooster, R.id.dubPowertaken, R.id.dubSecondliberation, R.id.dubThejams, R.id.dubTransfer, R.id.dubDiodora, R.id.dubHaremking, R.id.dubIssei1, R.id.dubIssei2, R.id.dubIssei3, R.id.dubIssei4, R.id.dubJubblees, R.id.dubLemmepoke, R.id.dubRaynare1, R.id.dubRias1, R.id.dubRias2, R.id.dubRias3, R.id.dubTani1, R.id.dubJuggernautdrive, R.id.dubSitri1, R.id.dubAlarm6, R.id.dubAsia1, R.id.dubKoneko1, R.id.dubPhoenix1, R.id.dubPhoenix2, R.id.dubPhoenix3, R.id.dubAsia2, R.id.dubRias4, R.id.dubRias5, R.id.dubRias6, R.id.dubRias7, R.id.dubRiser1, R.id.dubRiser2, R.id.dubRiser3};


    /**
     * Player created by the most recent play call. Each call reassigns it, so it refers only to
     * the latest clip, while earlier players keep running until they finish.
     */
    MediaPlayer main;


    /**
     * Only inflates activity_dub. The starting visibility of the menu, group and back buttons is
     * whatever that layout declares, since no code here sets it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dub);
    }


    /**
     * Handles a tap on a menu button, using the tapped view's id to pick which group to reveal. It
     * is public with a single View parameter, the form that a layout onClick attribute binds to.
     */
    public void dubClick(View view){

        int buttonId = view.getId();

        // The whole menu is hidden before the switch, so it disappears even when the id matches no
        // case. In that case no group is shown, and only dubBack brings the menu back.
        for(int i = 0; i < menuButtons.length; i++){
            Button temp = (Button) findViewById(menuButtons[i]);
            temp.setVisibility(View.INVISIBLE);
        }

        // dubBackButton1 and dubBackButton2 take turns: the first is visible while the menu shows
        // and the second while a group shows. dubBack swaps them back.
        Button b = (Button) findViewById(R.id.dubBackButton1);
        b.setVisibility(View.INVISIBLE);
        b = (Button) findViewById(R.id.dubBackButton2);
        b.setVisibility(View.VISIBLE);

        // Each case shows a fixed list of button ids for one group. For example, tapping dubAzazel
        // hides the 14 menu buttons, shows only dubAzazel1 and then scrolls to the top.
        switch (buttonId) {
            case R.id.dubAlarm: {
                Button s1 = (Button) findViewById(R.id.dubalarm1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAlarm2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAlarm3);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAlarm4);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAlarm5);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAlarm6);
                s1.setVisibility(View.VISIBLE);

                // Scrolling layout_contain to (0, 0) puts the newly shown group at the top;
                // otherwise the view would keep the offset it had while the menu was showing.
                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }
            case R.id.dubAlbion: {

                Button s1 = (Button) findViewById(R.id.dubAlbionDivide);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAlbionHalf);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }
            case R.id.dubAsia:{
                Button s1 = (Button) findViewById(R.id.dubAsia1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubAsia2);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }

            case R.id.dubAzazel: {
                Button s1 = (Button) findViewById(R.id.dubAzazel1);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }
            case R.id.dubBuds: {
                Button s1 = (Button) findViewById(R.id.dubBuds1);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }

            // This is the largest group, with seventeen buttons, and every one of them must also
            // appear in buttons for dubBack to hide it.
            case R.id.dubDreg: {
                Button s1 = (Button) findViewById(R.id.dubBalanceBreaker);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubBoost);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubBoost2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubBoost3);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubBoost4);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubBoostedversion);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubDragonbooster);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubDreg1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubDreg2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubDregissei);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubExplosion);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubLonginas);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubOverbooster);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubPowertaken);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubSecondliberation);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubThejams);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubTransfer);
                s1.setVisibility(View.VISIBLE);
                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }
            case R.id.dubIssei: {
                Button s1 = (Button) findViewById(R.id.dubDiodora);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubHaremking);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubIssei1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubIssei2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubIssei3);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubIssei4);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubJubblees);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubLemmepoke);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }
            case R.id.dubKoneko: {
                Button s1 = (Button) findViewById(R.id.dubKoneko1);
                s1.setVisibility(View.VISIBLE);
                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }
            case R.id.dubOther: {
                Button s1 = (Button) findViewById(R.id.dubJuggernautdrive);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);

                break;
            }
            // The three dubRiser ids are revealed under this group, not under a separate menu
            // entry.
            case R.id.dubPhoenix:{
                Button s1 = (Button) findViewById(R.id.dubPhoenix1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubPhoenix2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubPhoenix3);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRiser1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRiser2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRiser3);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }
            case R.id.dubRaynare: {
                Button s1 = (Button) findViewById(R.id.dubRaynare1);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }
            case R.id.dubRias:{
                Button s1 = (Button) findViewById(R.id.dubRias1);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRias2);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRias3);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRias4);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRias5);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRias6);
                s1.setVisibility(View.VISIBLE);

                s1 = (Button) findViewById(R.id.dubRias7);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }
            case R.id.dubSitri:{
                Button s1 = (Button) findViewById(R.id.dubSitri1);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }
            case R.id.dubTani:{
                Button s1 = (Button) findViewById(R.id.dubTani1);
                s1.setVisibility(View.VISIBLE);

                ScrollView v = (ScrollView) findViewById(R.id.layout_contain);
                v.scrollTo(0, 0);
                break;
            }
        }
    }
    /**
     * Returns from a group to the menu by hiding every id in buttons rather than only the current
     * group's, so it needs no record of which group was opened.
     */
    public void dubBack(View view){
        for(int i = 0; i < buttons.length; i++){
            Button temp = (Button) findViewById(buttons[i]);
            temp.setVisibility(View.INVISIBLE);
        }

        // Restores the menu-level back button, undoing the swap made in dubClick.
        Button b = (Button) findViewById(R.id.dubBackButton2);
        b.setVisibility(View.INVISIBLE);
        b = (Button) findViewById(R.id.dubBackButton1);
        b.setVisibility(View.VISIBLE);

        for(int i = 0; i < menuButtons.length; i++){
            Button temp = (Button) findViewById(menuButtons[i]);
            temp.setVisibility(View.VISIBLE);
        }

        // Resets the scroll so the menu starts at its top, matching the reset done when a group
        // opens.
        ScrollView t = (ScrollView) findViewById(R.id.layout_contain);
        t.scrollTo(0,0);
    }
    /**
     * Starts MainActivity and then finishes this activity, so it is not left underneath the new
     * one.
     */
    public void back(View view){
        Intent intent= new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Plays the sound whose raw resource name is the tapped view's tag. The view must carry a tag,
     * because toString is called on it directly.
     */
    public void clickButton(View view) {
        String name = view.getTag().toString();
        play(name);
    }

    public void play(String name) {
        Context ctx = getApplicationContext(); // gets the application context
        // getIdentifier looks the name up among this package's raw resources and yields 0 when no
        // such resource exists, for example for a tag with a typo.
        int resID = ctx.getResources().getIdentifier(name, "raw", ctx.getPackageName()); //Gets the identifier
        if (resID != 0) {
            //if the identifier exist then create the media player
            main = MediaPlayer.create(this, resID);
            startAndRelease(main);
        }
    }

    /**
     * Begins playback and registers a listener that releases the player once the clip completes,
     * freeing its resources. A released player cannot be started again, which is why play builds a
     * new one for every tap; taps in quick succession therefore overlap.
     */
    public void startAndRelease(MediaPlayer player) {
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }
}
