/*
 * Connects the three views of the instructions screen to the matching fields of a
 * BeamOlympicsActivity, and clears those fields again on unbind.
 */
package selvolia.com.beamchallenge.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import selvolia.com.beamchallenge.R;

/**
 * Class in charge of binding all the Views to calling variables
 */
public class BeamOlympicsActivity$$ViewBinder<T extends BeamOlympicsActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Reused for each lookup. findRequiredView fails with the given field description when an
		// id is missing from the layout, so every field is set before onCreate goes on.
		View view;
		view = finder.findRequiredView(source, R.id.beamOlympicsBackButton, "field 'beamOlympicsBackButton'");
		target.beamOlympicsBackButton = finder.castView(view, R.id.beamOlympicsBackButton, "field 'beamOlympicsBackButton'");
		view = finder.findRequiredView(source, R.id.beamOlympicsWebView, "field 'beamOlympicsWebView'");
		target.beamOlympicsWebView = finder.castView(view, R.id.beamOlympicsWebView, "field 'beamOlympicsWebView'");
		view = finder.findRequiredView(source, R.id.progressLoading, "field 'progressLoading'");
		target.progressLoading = finder.castView(view, R.id.progressLoading, "field 'progressLoading'");
	}

	/**
	 * Nulls every field bound above, so the activity keeps no view references after unbinding.
	 */
	@Override public void unbind(T target) {
		target.beamOlympicsBackButton = null;
		target.beamOlympicsWebView = null;
		target.progressLoading = null;
	}
}
