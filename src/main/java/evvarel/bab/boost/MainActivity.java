/*
 * Shows the activity_main layout and hands control to the dub or sub screen when one of its two
 * buttons is tapped; neither intent carries extras.
 */
package evvarel.bab.boost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The start screen: one button for each soundboard. Like their back(), it finishes after the start,
 * so only one screen is on the back stack.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Public, void and taking the tapped View, as a layout onClick handler needs; MainActivityTest
     * reaches it by clicking R.id.mainDub.
     */
    public void openDub(View view){
        Intent intent= new Intent(this, dub.class);
        startActivity(intent);
        finish();
    }

    public void openSub(View view){
        Intent intent= new Intent(this, sub.class);
        startActivity(intent);
        finish();
    }
}
