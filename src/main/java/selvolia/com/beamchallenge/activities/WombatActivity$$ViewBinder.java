/*
 * Connects the eight views of the registration screen to the matching fields of a WombatActivity,
 * and clears them on unbind. These are an intro WebView, an instructions label, back and submit
 * buttons, three text inputs and a progress bar.
 */
package selvolia.com.beamchallenge.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import selvolia.com.beamchallenge.R;

/**
 * Class in charge of binding all the Views to calling variables
 */
public class WombatActivity$$ViewBinder<T extends WombatActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Every lookup is required. If the layout lacks any of these ids, binding stops with an
		// error naming the field before the activity touches its views.
		View view;
		view = finder.findRequiredView(source, R.id.wombatIntroWebView, "field 'wombatIntroWebView'");
		target.wombatIntroWebView = finder.castView(view, R.id.wombatIntroWebView, "field 'wombatIntroWebView'");
		view = finder.findRequiredView(source, R.id.wombatInstructionsTextView, "field 'wombatInstructionsTextView'");
		target.wombatInstructionsTextView = finder.castView(view, R.id.wombatInstructionsTextView, "field 'wombatInstructionsTextView'");
		view = finder.findRequiredView(source, R.id.wombatBackButton, "field 'wombatBackButton'");
		target.wombatBackButton = finder.castView(view, R.id.wombatBackButton, "field 'wombatBackButton'");
		view = finder.findRequiredView(source, R.id.wombatSubmitButton, "field 'wombatSubmitButton'");
		target.wombatSubmitButton = finder.castView(view, R.id.wombatSubmitButton, "field 'wombatSubmitButton'");
		view = finder.findRequiredView(source, R.id.wombatNameEditText, "field 'wombatNameEditText'");
		target.wombatNameEditText = finder.castView(view, R.id.wombatNameEditText, "field 'wombatNameEditText'");
		view = finder.findRequiredView(source, R.id.wombatCompanyEditText, "field 'wombatCompanyEditText'");
		target.wombatCompanyEditText = finder.castView(view, R.id.wombatCompanyEditText, "field 'wombatCompanyEditText'");
		view = finder.findRequiredView(source, R.id.wombatEmailEditText, "field 'wombatEmailEditText'");
		target.wombatEmailEditText = finder.castView(view, R.id.wombatEmailEditText, "field 'wombatEmailEditText'");
		// Same id as the progress bar bound for the instructions screen; each lookup searches only
		// the source it is given, so each activity finds its own bar.
		view = finder.findRequiredView(source, R.id.progressLoading, "field 'progressLoading'");
		target.progressLoading = finder.castView(view, R.id.progressLoading, "field 'progressLoading'");
	}

	/**
	 * Sets all eight fields to null, in the same order they were bound.
	 */
	@Override public void unbind(T target) {
		target.wombatIntroWebView = null;
		target.wombatInstructionsTextView = null;
		target.wombatBackButton = null;
		target.wombatSubmitButton = null;
		target.wombatNameEditText = null;
		target.wombatCompanyEditText = null;
		target.wombatEmailEditText = null;
		target.progressLoading = null;
	}
}
