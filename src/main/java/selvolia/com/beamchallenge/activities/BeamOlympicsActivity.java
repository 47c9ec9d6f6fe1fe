/*
 * Shows an HTML instructions page in a WebView, with a back button that closes the screen.
 * onCreate binds the views, styles the button and configures the WebView. It then fetches the page
 * off the main thread through Tasks. On success the downloaded file is loaded, and on any error a
 * bundled asset copy is loaded instead. The CustomWebViewClient is handed the progress bar, so the
 * spinner is tied to page loading.
 */
package selvolia.com.beamchallenge.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nanotasks.BackgroundWork;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;

import selvolia.com.beamchallenge.R;
import selvolia.com.beamchallenge.utils.CustomWebViewClient;
import selvolia.com.beamchallenge.utils.Utils;

import java.io.File;

public class BeamOlympicsActivity extends AppCompatActivity {

    @Bind(R.id.beamOlympicsBackButton)
    Button beamOlympicsBackButton;
    @Bind(R.id.beamOlympicsWebView)
    WebView beamOlympicsWebView;
    @Bind(R.id.progressLoading)
    ProgressBar progressLoading;

    /**
     * One instance shared by every click, fading the pressed view from full to 80% opacity.
     */
    private AlphaAnimation mButtonClickAnimation = new AlphaAnimation(1F, 0.8F);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beam_olympics);
        // Must run right after setContentView, because the @Bind fields stay null until then and
        // are used on the following lines.
        ButterKnife.bind(this);

        //Setting fonts
        Typeface typefaceBold = Utils.getGothamBold(this);
        beamOlympicsBackButton.setTypeface(typefaceBold);

        //Setting listeners
        beamOlympicsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(mButtonClickAnimation);
                finish();
            }
        });

        //Setting up webView
        WebSettings webSettings = beamOlympicsWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // Renders page text at 70% of its normal size.
        webSettings.setTextZoom(70);
        beamOlympicsWebView.setWebViewClient(new CustomWebViewClient(progressLoading));

        //Reading file
        Tasks.executeInBackground(this, new BackgroundWork<File>() {
            @Override
            public File doInBackground() throws Exception {
                return Utils.downloadFileFromS3("instructions", ".html", BeamOlympicsActivity.this);
            }
        }, new Completion<File>() {
            @Override
            public void onSuccess(Context context, File result) {
                // Runs with the File returned by doInBackground, turning its path into a file URL
                // for the WebView.
                beamOlympicsWebView.loadUrl("file:///" + result);
            }

            @Override
            public void onError(Context context, Exception e) {
                // Any failure of the background download lands here, so the screen falls back to
                // the packaged copy of the instructions.
                loadLocalWebView();
            }
        });
    }

    /**
     * Loads the instructions copy shipped in the app's assets folder.
     */
    private void loadLocalWebView() {
        beamOlympicsWebView.loadUrl("file:///android_asset/beam_instructions.html");
    }

}
