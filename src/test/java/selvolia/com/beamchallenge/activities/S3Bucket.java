/*
 * Reaches the app's bucket directly with a client built the same way, and from the same string
 * resources, as the app's own, so tests can seed, clear and read it without the screens. idleUntil
 * polls a condition while flushing the main looper, so that results posted there from background
 * threads reach the activity.
 */
package selvolia.com.beamchallenge.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import org.robolectric.RuntimeEnvironment;

import selvolia.com.beamchallenge.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The tests' own look into the app's bucket on the S3 stand-in, at the app's settings.
 */
final class S3Bucket {

    /**
     * Resources come from the Robolectric application, so the tests use the same bucket name, keys
     * and endpoint that the app reads.
     */
    static final Context APP = RuntimeEnvironment.getApplication();
    static final String NAME = APP.getString(R.string.s3_bucket);

    static AmazonS3Client client() {
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(
                APP.getString(R.string.s3_access_key), APP.getString(R.string.s3_secret_key)));
        client.setEndpoint(APP.getString(R.string.s3_endpoint));
        client.setS3ClientOptions(new S3ClientOptions().withPathStyleAccess(true));
        return client;
    }

    static void empty() {
        AmazonS3Client s3 = client();
        for (S3ObjectSummary object : s3.listObjects(NAME).getObjectSummaries()) {
            s3.deleteObject(NAME, object.getKey());
        }
    }

    static List<String> contents() throws Exception {
        AmazonS3Client s3 = client();
        List<String> contents = new ArrayList<>();
        for (S3ObjectSummary object : s3.listObjects(NAME).getObjectSummaries()) {
            // Each object's stream is closed once read in full; contents come back in listing
            // order, decoded as UTF-8.
            try (InputStream in = s3.getObject(NAME, object.getKey()).getObjectContent()) {
                contents.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return contents;
    }

    /** Lets the background work end and its completion run on the main looper. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of a 50 ms sleep plus a looper idle, about 10 s as the message says;
        // the loop stops as soon as the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no result within 10 s", done.getAsBoolean());
    }
}
