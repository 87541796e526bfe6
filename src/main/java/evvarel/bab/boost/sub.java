/*
 * Drives a two-level button screen with four groups whose button ids are listed inline in each
 * handler. subClick hides the four group buttons, swaps subBack for subBack1 and shows the tapped
 * group's sound buttons. subBack hides all twenty-seven sound buttons, swaps the back buttons
 * again and shows the groups. clickButton, play and startAndRelease turn a view's tag into a raw
 * resource and play it on a new MediaPlayer, and back leaves for MainActivity.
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

public class sub extends AppCompatActivity {

    /**
     * Player from the latest play call. It is reassigned each time, while earlier players run
     * until they complete.
     */
    MediaPlayer main;

    /**
     * Only inflates activity_sub. The initial visibility of the buttons is whatever that layout
     * declares.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
    }

    /**
     * Passes the tapped view's tag to play as a raw resource name. A view without a tag would
     * throw on toString.
     */
    public void clickButton(View view) {
        String name = view.getTag().toString();
        play(name);
    }


    public void play(String name) {
        Context ctx = getApplicationContext(); // gets the application context
        // The lookup returns 0 for a name with no raw resource in this package, so an unknown tag
        // plays nothing.
        int resID = ctx.getResources().getIdentifier(name, "raw", ctx.getPackageName()); //Gets the identifier
        if (resID != 0) {
            //if the identifier exist then create the media player
            main = MediaPlayer.create(this, resID);
            startAndRelease(main);
        }
    }

    /**
     * Starts the clip and releases the player in its completion callback. After release the player
     * cannot be replayed, so every tap gets a new player from play, and rapid taps overlap.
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


    /**
     * Handles a tap on one of the four group buttons, with the tapped view's id picking the case.
     * Every id looked up must exist as a Button in activity_sub; otherwise findViewById returns
     * null and setVisibility throws.
     */
    public void subClick(View view){
        int buttonId = view.getId();

        // The four group buttons are hidden before the switch, so an id that matches no case
        // leaves them hidden with no group shown until subBack runs.
        Button b = (Button) findViewById(R.id.subAlbion);
        b.setVisibility(View.INVISIBLE);

        b = (Button) findViewById(R.id.subAzazel);
        b.setVisibility(View.INVISIBLE);

        b = (Button) findViewById(R.id.subDreg);
        b.setVisibility(View.INVISIBLE);

        b = (Button) findViewById(R.id.subIssei);
        b.setVisibility(View.INVISIBLE);

        // The two back buttons trade places: subBack shows with the group menu and subBack1 with a
        // group's sound buttons. The local named subBack holds the button with that id, not the
        // method of the same name.
        Button subBack = (Button) findViewById(R.id.subBack);
        subBack.setVisibility(View.INVISIBLE);

        subBack = (Button) findViewById(R.id.subBack1);
        subBack.setVisibility(View.VISIBLE);

        // For example, tapping subAzazel shows subAzazel1 and subAzazel2 and scrolls sub_layout to
        // the top. subDreg reveals fifteen buttons, subDreg1 through subDreg15.
        switch(buttonId){
            case R.id.subAlbion:{
                Button temp1 = (Button) findViewById(R.id.subAlbion1);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subAlbion2);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subAlbion3);
                temp1.setVisibility(View.VISIBLE);

                // Resetting the scroll puts the revealed group at the top instead of leaving it at
                // the offset left over from the menu.
                ScrollView scrollView = (ScrollView) findViewById(R.id.sub_layout);
                scrollView.scrollTo(0, 0);
                break;
            }
            case R.id.subAzazel:{
                Button temp1 = (Button) findViewById(R.id.subAzazel1);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subAzazel2);
                temp1.setVisibility(View.VISIBLE);

                ScrollView scrollView = (ScrollView) findViewById(R.id.sub_layout);
                scrollView.scrollTo(0, 0);
                break;
            }
            case R.id.subDreg:{
                Button temp1 = (Button) findViewById(R.id.subDreg1);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg2);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg3);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg4);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg5);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg6);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg7);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg8);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg9);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg10);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg11);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg12);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg13);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg14);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subDreg15);
                temp1.setVisibility(View.VISIBLE);

                ScrollView scrollView = (ScrollView) findViewById(R.id.sub_layout);
                scrollView.scrollTo(0, 0);
                break;
            }
            case R.id.subIssei:{
                Button temp1 = (Button) findViewById(R.id.subIssei1);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subIssei2);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subIssei3);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subIssei4);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subIssei5);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subIssei6);
                temp1.setVisibility(View.VISIBLE);

                temp1 = (Button) findViewById(R.id.subIssei7);
                temp1.setVisibility(View.VISIBLE);

                ScrollView scrollView = (ScrollView) findViewById(R.id.sub_layout);
                scrollView.scrollTo(0, 0);
                break;
            }
        }
    }
    /**
     * Hides every sound button of all four groups, 3 + 2 + 15 + 7 = 27 in all, so it needs no
     * record of which group was open. A button added to a case in subClick must be added here too,
     * or it remains visible after going back.
     */
    public void subBack(View view){
        Button temp = (Button) findViewById(R.id.subAlbion1);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subAlbion2);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subAlbion3);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subAzazel1);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subAzazel2);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg1);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg2);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg3);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg4);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg5);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg6);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg7);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg8);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg9);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg10);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg11);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg12);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg13);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg14);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subDreg15);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei1);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei2);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei3);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei4);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei5);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei6);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subIssei7);
        temp.setVisibility(View.INVISIBLE);

        // Undoes the back-button swap made in subClick.
        temp = (Button) findViewById(R.id.subBack1);
        temp.setVisibility(View.INVISIBLE);

        temp = (Button) findViewById(R.id.subBack);
        temp.setVisibility(View.VISIBLE);

        // Brings back the four group buttons that subClick hid.
        temp = (Button) findViewById(R.id.subAlbion);
        temp.setVisibility(View.VISIBLE);

        temp = (Button) findViewById(R.id.subAzazel);
        temp.setVisibility(View.VISIBLE);

        temp = (Button) findViewById(R.id.subDreg);
        temp.setVisibility(View.VISIBLE);

        temp = (Button) findViewById(R.id.subIssei);
        temp.setVisibility(View.VISIBLE);
        // This scroll reset matches the one done when a group opens.
        ScrollView v = (ScrollView) findViewById(R.id.sub_layout);
        v.scrollTo(0, 0);


    }
    /**
     * Starts MainActivity and finishes this activity, so it does not stay beneath the new one.
     */
    public void back(View view){
        Intent intent= new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
