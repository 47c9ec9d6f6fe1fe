/*
 * Registration screen that shows an intro page and collects a name, company and email. Tapping
 * submit reads the three inputs, and passValidations checks them in order. Only when all three are
 * non-empty is a three-line text built and handed to sendSubscription, which uploads it off the
 * main thread. On success the form is cleared and a confirmation toast is shown. On failure the
 * exception text is shown as a toast and the inputs are left as they were.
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
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amazonaws.services.s3.model.PutObjectResult;
import com.nanotasks.BackgroundWork;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;

import selvolia.com.beamchallenge.R;
import selvolia.com.beamchallenge.utils.CustomWebViewClient;
import selvolia.com.beamchallenge.utils.Utils;

import java.util.Locale;

public class WombatActivity extends AppCompatActivity {

    @Bind(R.id.wombatIntroWebView)
    WebView wombatIntroWebView;
    @Bind(R.id.wombatInstructionsTextView)
    TextView wombatInstructionsTextView;
    @Bind(R.id.wombatBackButton)
    Button wombatBackButton;
    @Bind(R.id.wombatSubmitButton)
    Button wombatSubmitButton;
    @Bind(R.id.wombatNameEditText)
    EditText wombatNameEditText;
    @Bind(R.id.wombatCompanyEditText)
    EditText wombatCompanyEditText;
    @Bind(R.id.wombatEmailEditText)
    EditText wombatEmailEditText;
    @Bind(R.id.progressLoading)
    ProgressBar progressLoading;

    /**
     * Shared press feedback for both buttons, fading the tapped one to 80% opacity.
     */
    private AlphaAnimation mButtonClickAnimation = new AlphaAnimation(1F, 0.8F);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wombat);
        ButterKnife.bind(this);

        //Setting up webView
        WebSettings webSettings = wombatIntroWebView.getSettings();
        // Sets the WebView's default font size to 12 for page text that does not set its own size.
        webSettings.setDefaultFontSize(12);
        // The client is given the progress bar, so the spinner follows the loading of the intro
        // page.
        wombatIntroWebView.setWebViewClient(new CustomWebViewClient(progressLoading));
        wombatIntroWebView.loadUrl("file:///android_asset/wombat_intro.html");

        //Setting fonts
        Typeface typefaceBold = Utils.getGothamBold(this);
        wombatInstructionsTextView.setTypeface(typefaceBold);
        wombatBackButton.setTypeface(typefaceBold);
        wombatSubmitButton.setTypeface(typefaceBold);

        //Setting button listeners
        wombatBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(mButtonClickAnimation);
                finish();
            }
        });
        wombatSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(mButtonClickAnimation);
                // Text is read at click time, so each submit sends whatever the fields hold right
                // then.
                String name = wombatNameEditText.getText().toString();
                String company = wombatCompanyEditText.getText().toString();
                String email = wombatEmailEditText.getText().toString();
                if(passValidations(name, company, email)){
                    String dataForFile = "name: " + name + "\ncompany: " + company + "\nemail: " + email;
                    sendSubscription(dataForFile);
                }
            }
        });
    }

    /**
     * Checks the fields in form order and stops at the first empty one. For that field it shows
     * the form_error string formatted with the field's label, moves focus to that input and
     * returns false. Only when all three are non-empty does it return true. So with name and email
     * both empty, only the name error appears.
     */
    private boolean passValidations(String name, String company, String email){
        boolean validationPassed = false;
        String toastMessage;
        if(name.isEmpty()){
            toastMessage = String.format(Locale.getDefault(), getString(R.string.form_error), "name");
            Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            wombatNameEditText.requestFocus();
        }else if(company.isEmpty()){
            toastMessage = String.format(Locale.getDefault(), getString(R.string.form_error), "company");
            Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            wombatCompanyEditText.requestFocus();
        }else if(email.isEmpty()){
            toastMessage = String.format(Locale.getDefault(), getString(R.string.form_error), "email");
            Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            wombatEmailEditText.requestFocus();
        }else{
            validationPassed = true;
        }
        return validationPassed;
    }

    /**
     * Runs the upload through Tasks so the network call happens in the background. The completion
     * callbacks receive the outcome: the PutObjectResult from doInBackground on success, or the
     * exception it threw on error.
     */
    private void sendSubscription(final String dataForFile) {

        Tasks.executeInBackground(this, new BackgroundWork<PutObjectResult>() {
            @Override
            public PutObjectResult doInBackground() throws Exception {
                return Utils.uploadRegistrationToS3(dataForFile, WombatActivity.this);
            }
        }, new Completion<PutObjectResult>() {
            @Override
            public void onSuccess(Context context, PutObjectResult result) {
                // The inputs are cleared only after a successful upload, so their values stay in
                // place when the request fails.
                wombatNameEditText.setText("");
                wombatCompanyEditText.setText("");
                wombatEmailEditText.setText("");
                Toast.makeText(WombatActivity.this, getString(R.string.submit_successful), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Context context, Exception e) {
                // Logs the failure and shows the exception's text in a short toast, leaving the
                // form ready for another submit.
                e.printStackTrace();
                Toast.makeText(WombatActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }

}
