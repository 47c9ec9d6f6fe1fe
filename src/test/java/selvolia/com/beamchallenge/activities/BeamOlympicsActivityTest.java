/*
 * Robolectric tests for the instructions screen against the bucket at the app's settings, which is
 * emptied before each test. The first test seeds the bucket with a page and checks that the web
 * view loads a local file with that page's exact contents. The second leaves the bucket empty and
 * checks that the bundled asset page is loaded instead. It then drives the client's page callbacks
 * to toggle the progress bar and checks that back finishes the activity.
 */
package selvolia.com.beamchallenge.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

/** Needs the S3 stand-in of stubs/ running. */
@RunWith(RobolectricTestRunner.class)
public class BeamOlympicsActivityTest {

    private BeamOlympicsActivity screen;
    private ShadowWebView webView;

    @Before
    public void emptyBucket() {
        S3Bucket.empty();
    }

    @Test
    public void showsTheBucketsInstructions() throws Exception {
        File page = File.createTempFile("instructions", ".html");
        Files.writeString(page.toPath(), "<h1>Beam Olympics</h1>Rules from the bucket");
        S3Bucket.client().putObject(S3Bucket.NAME, "instructions.html", page);
        start();
        String url = webView.getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///"));
        assertEquals(Files.readString(page.toPath()),
                Files.readString(new File(Uri.parse(url).getPath()).toPath()));
    }

    @Test
    public void showsTheBundledPageWithoutTheBucketsAndBackCloses() throws Exception {
        start();
        assertEquals("file:///android_asset/beam_instructions.html", webView.getLastLoadedUrl());
        // Calling the installed client's callbacks directly checks its progress-bar wiring without
        // a real page load.
        webView.getWebViewClient().onPageFinished(screen.beamOlympicsWebView, webView.getLastLoadedUrl());
        assertEquals(View.GONE, screen.progressLoading.getVisibility());
        webView.getWebViewClient().onPageStarted(screen.beamOlympicsWebView, "file:///x.html", null);
        assertEquals(View.VISIBLE, screen.progressLoading.getVisibility());
        screen.beamOlympicsBackButton.performClick();
        assertTrue(screen.isFinishing());
    }

    private void start() throws InterruptedException {
        screen = Robolectric.setupActivity(BeamOlympicsActivity.class);
        webView = shadowOf(screen.beamOlympicsWebView);
        // Setup returns before the background load has finished, so poll until some URL has been
        // loaded.
        S3Bucket.idleUntil(() -> webView.getLastLoadedUrl() != null);
    }
}
