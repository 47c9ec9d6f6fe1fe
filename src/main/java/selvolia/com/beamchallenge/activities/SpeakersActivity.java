/*
 * Lists conference speakers read from a bundled property-list file in a RecyclerView. onCreate
 * binds the views and sets the back button to close the screen. It fills mSpeakers through
 * loadSpeakers, then hands that list to a SpeakersListAdapter shown with a vertical
 * LinearLayoutManager. Loading runs synchronously on the main thread, before the adapter is built.
 */
package selvolia.com.beamchallenge.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import selvolia.com.beamchallenge.R;
import selvolia.com.beamchallenge.adapters.SpeakersListAdapter;
import selvolia.com.beamchallenge.models.Speaker;
import selvolia.com.beamchallenge.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xmlwise.Plist;
import xmlwise.XmlParseException;

public class SpeakersActivity extends AppCompatActivity {

    @Bind(R.id.speakersBackButton)
    Button speakersBackButton;
    @Bind(R.id.speakersRecyclerView)
    RecyclerView speakersRecyclerView;

    private AlphaAnimation mButtonClickAnimation = new AlphaAnimation(1F, 0.8F);
    /**
     * Filled by loadSpeakers in file order. It is created inside that method, so it is non-null
     * only once loading has started.
     */
    private List<Speaker> mSpeakers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakers);
        ButterKnife.bind(this);

        //Setting fonts
        Typeface typefaceBold = Utils.getGothamBold(this);
        speakersBackButton.setTypeface(typefaceBold);

        //Setting listeners
        speakersBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(mButtonClickAnimation);
                finish();
            }
        });

        // Read and parse errors are only printed; the adapter below is built either way.
        try {
            loadSpeakers();
        } catch (IOException | XmlParseException e) {
            e.printStackTrace();
        }

        SpeakersListAdapter adapter = new SpeakersListAdapter(mSpeakers, this);
        // Declares that item changes do not alter the RecyclerView's own size, letting it skip a
        // full relayout when the data changes.
        speakersRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        speakersRecyclerView.setLayoutManager(linearLayoutManager);
        // Keeps up to 10 off-screen item views ready for reuse without rebinding them.
        speakersRecyclerView.setItemViewCacheSize(10);
        speakersRecyclerView.setAdapter(adapter);
    }

    /**
     * Reads the whole file as one string and parses it with Plist into a Map, expecting a speakers
     * key that holds a list of dictionaries. Each dictionary yields one Speaker from its name,
     * talkTitle, imageName and jobPosition keys. The constructor takes the image name before the
     * talk title. A key absent from a dictionary gives null for that value.
     */
    private void loadSpeakers() throws IOException, XmlParseException {
        // The list is created only once, so a second call appends to the existing entries rather
        // than replacing them.
        if(mSpeakers == null){
            mSpeakers = new ArrayList<>();
        }
        String fileString = Utils.getStringContentFromFile("speakers_list.plist", this);
        Map parsedPropertyList = Plist.fromXml(fileString);
        ArrayList<HashMap<String, String>> speakersPropertyList =
                (ArrayList<HashMap<String, String>>) parsedPropertyList.get("speakers");
        for (HashMap<String, String> speakerPropertyList : speakersPropertyList) {
            String name = speakerPropertyList.get("name");
            String talkTitle = speakerPropertyList.get("talkTitle");
            String imageName = speakerPropertyList.get("imageName");
            String jobPosition = speakerPropertyList.get("jobPosition");
            Speaker speaker = new Speaker(name, imageName, talkTitle, jobPosition);
            mSpeakers.add(speaker);
        }
    }

}
