/*
 * Starts the speakers screen under Robolectric and checks that the list has one row per expected
 * speaker. Each row, in order, must show the expected name, talk title and job position, and an
 * image created from the expected drawable resource. The test then clicks back and checks that the
 * activity finishes.
 */
package selvolia.com.beamchallenge.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selvolia.com.beamchallenge.R;

@RunWith(RobolectricTestRunner.class)
public class SpeakersActivityTest {

    @Test
    public void listsEverySpeakerOfThePropertyListAndBackCloses() {
        SpeakersActivity screen = Robolectric.setupActivity(SpeakersActivity.class);
        String[][] speakers = {
                {"Ada Moreno", "Reading the Beam", "Gymnastics Judge"},
                {"Grace Okafor", "Landing Without a Wobble", "Physiotherapist"},
                {"Linus Beam", "Balancing on the Beam", "Head Coach"}};
        int[] images = {R.drawable.speaker_ada, R.drawable.speaker_grace, R.drawable.speaker_linus};
        assertEquals(speakers.length, screen.speakersRecyclerView.getAdapter().getItemCount());
        for (int i = 0; i < speakers.length; i++) {
            // findViewByPosition returns only laid-out rows, so this relies on all three rows
            // being on screen after setup.
            View row = screen.speakersRecyclerView.getLayoutManager().findViewByPosition(i);
            assertEquals(speakers[i][0], text(row, R.id.speakerNameTextView));
            assertEquals(speakers[i][1], text(row, R.id.speakerTalkTitleTextView));
            assertEquals(speakers[i][2], text(row, R.id.speakerJobPositionTextView));
            ImageView image = row.findViewById(R.id.speakerImageView);
            // The shadow records which resource id built the drawable, which checks the adapter's
            // by-name image lookup.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        screen.speakersBackButton.performClick();
        assertTrue(screen.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
