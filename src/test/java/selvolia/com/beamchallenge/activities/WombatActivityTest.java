/*
 * Robolectric tests for the registration form against the app's bucket, which is emptied before
 * each test opens a fresh form. A complete submission should upload one text object, show the
 * success toast and clear the fields. An empty field should be named in an error toast and
 * focused, with nothing uploaded. An upload to a deleted bucket should show the exception text and
 * keep the entries.
 */
package selvolia.com.beamchallenge.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import selvolia.com.beamchallenge.R;

import java.util.Collections;

/** Needs the S3 stand-in of stubs/ running. */
@RunWith(RobolectricTestRunner.class)
public class WombatActivityTest {

    private WombatActivity screen;

    @Before
    public void openTheForm() {
        S3Bucket.empty();
        screen = Robolectric.setupActivity(WombatActivity.class);
    }

    @Test
    public void aFullFormLandsInTheBucketAndIsCleared() throws Exception {
        submit("Ada Moreno", "Beam Works", "ada@example.com");
        // The upload runs in the background, so poll until a toast has been posted through the
        // main looper.
        S3Bucket.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.submit_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("name: Ada Moreno\ncompany: Beam Works\nemail: ada@example.com"),
                S3Bucket.contents());
        assertEquals("", screen.wombatNameEditText.getText().toString());
        assertEquals("", screen.wombatCompanyEditText.getText().toString());
        assertEquals("", screen.wombatEmailEditText.getText().toString());
        screen.wombatBackButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFirstEmptyFieldIsNamedAndFocusedAndNothingIsSent() throws Exception {
        // Company is the first empty field here, so it is the one named and focused even though
        // email is empty too.
        submit("Ada Moreno", "", "");
        assertEquals(screen.getString(R.string.form_error, "company"), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.wombatCompanyEditText.isFocused());
        // Waits a second so that an upload, had one been started, would have time to reach the
        // bucket before it is listed.
        Thread.sleep(1000);
        assertEquals(Collections.emptyList(), S3Bucket.contents());
    }

    @Test
    public void aFailedUploadShowsTheErrorAndKeepsTheEntries() throws Exception {
        // Deleting the bucket makes the upload fail; the finally block recreates it so later tests
        // find it even if the wait fails.
        S3Bucket.client().deleteBucket(S3Bucket.NAME);
        try {
            submit("Ada Moreno", "Beam Works", "ada@example.com");
            S3Bucket.idleUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            S3Bucket.client().createBucket(S3Bucket.NAME);
        }
        String error = ShadowToast.getTextOfLatestToast();
        assertTrue(error, error.startsWith("com.amazonaws.services.s3.model.AmazonS3Exception") && error.contains("NoSuchBucket"));
        assertEquals("Ada Moreno", screen.wombatNameEditText.getText().toString());
        assertEquals("Beam Works", screen.wombatCompanyEditText.getText().toString());
        assertEquals("ada@example.com", screen.wombatEmailEditText.getText().toString());
    }

    private void submit(String name, String company, String email) {
        screen.wombatNameEditText.setText(name);
        screen.wombatCompanyEditText.setText(company);
        screen.wombatEmailEditText.setText(email);
        screen.wombatSubmitButton.performClick();
    }
}
