package selvolia.com.beamchallenge.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectResult;

import selvolia.com.beamchallenge.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Shared helpers: the app's fonts, its bundled text files and its S3 bucket.
 */
public class Utils {

    public static Typeface getGothamBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GothamBold.ttf");
    }

    public static Typeface getGothamLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/GothamLight.ttf");
    }

    /**
     * Returns the whole text of the given asset, read as UTF-8.
     */
    public static String getStringContentFromFile(String fileName, Context context) throws IOException {
        InputStream input = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = input.read(buffer)) != -1; ) {
                content.write(buffer, 0, read);
            }
            return content.toString("UTF-8");
        } finally {
            input.close();
        }
    }

    /**
     * Downloads object name + extension of the app's bucket into the app's cache folder and
     * returns that file; a missing object or an unreachable bucket throws.
     */
    public static File downloadFileFromS3(String name, String extension, Context context) {
        File file = new File(context.getCacheDir(), name + extension);
        getS3Client(context).getObject(
                new GetObjectRequest(context.getString(R.string.s3_bucket), name + extension), file);
        return file;
    }

    /**
     * Uploads the registration as a new text object of the app's bucket, under a key of its own
     * so that no registration overwrites another.
     */
    public static PutObjectResult uploadRegistrationToS3(String data, Context context) throws IOException {
        byte[] bytes = data.getBytes("UTF-8");
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(bytes.length);
        metadata.setContentType("text/plain; charset=utf-8");
        return getS3Client(context).putObject(context.getString(R.string.s3_bucket),
                "registrations/" + UUID.randomUUID() + ".txt", new ByteArrayInputStream(bytes), metadata);
    }

    /**
     * The S3 client for the endpoint and keys of the app's settings, with path-style access.
     */
    private static AmazonS3Client getS3Client(Context context) {
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(
                context.getString(R.string.s3_access_key), context.getString(R.string.s3_secret_key)));
        client.setEndpoint(context.getString(R.string.s3_endpoint));
        client.setS3ClientOptions(new S3ClientOptions().withPathStyleAccess(true));
        return client;
    }
}
