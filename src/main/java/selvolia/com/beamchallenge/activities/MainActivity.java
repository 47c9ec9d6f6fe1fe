/*
 * Menu screen that routes to three feature screens. onCreate inflates the layout and binds its
 * views. It applies the light typeface to the two text views and the bold one to the buttons. It
 * then wires each button to open its screen through setButtonGoToActivity.
 */
package selvolia.com.beamchallenge.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import selvolia.com.beamchallenge.R;
import selvolia.com.beamchallenge.utils.Utils;

public class MainActivity extends AppCompatActivity {

    @Bind(R.id.menuWombatButton)
    Button menuWombatButton;
    @Bind(R.id.menuBeamOlympicsButton)
    Button menuBeamOlympicsButton;
    @Bind(R.id.menuScheduleButton)
    Button menuScheduleButton;
    @Bind(R.id.menuTitleTextView)
    TextView menuTitleTextView;
    @Bind(R.id.menuDescriptionTextView)
    TextView menuDescriptionTextView;

    /**
     * One animation instance shared by all three buttons, dimming the tapped button to 80%
     * opacity.
     */
    private AlphaAnimation mButtonClickAnimation = new AlphaAnimation(1F,0.8F);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        //Setting font
        Typeface typefaceLight = Utils.getGothamLight(this);
        Typeface typefaceBold = Utils.getGothamBold(this);
        menuTitleTextView.setTypeface(typefaceLight);
        menuDescriptionTextView.setTypeface(typefaceLight);
        menuWombatButton.setTypeface(typefaceBold);
        menuBeamOlympicsButton.setTypeface(typefaceBold);
        menuScheduleButton.setTypeface(typefaceBold);

        // The schedule button opens the speakers list rather than a screen of its own.
        setButtonGoToActivity(menuWombatButton, WombatActivity.class);
        setButtonGoToActivity(menuScheduleButton, SpeakersActivity.class);
        setButtonGoToActivity(menuBeamOlympicsButton, BeamOlympicsActivity.class);
    }

    /**
     * Installs a click listener that plays the press animation and then starts the given activity
     * class from this screen. The class parameter is final so the anonymous listener can capture
     * it. Each call replaces any listener the button already had.
     */
    private void setButtonGoToActivity(Button button, final Class<?> activity){
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(mButtonClickAnimation);
                Intent intent = new Intent(MainActivity.this, activity);
                startActivity(intent);
            }
        });
    }

}
