/*
 * Connects the back button and the speakers list of the speakers screen to a SpeakersActivity's
 * fields, and sets them to null on unbind.
 */
package selvolia.com.beamchallenge.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import selvolia.com.beamchallenge.R;

/**
 * Class in charge of binding all the Views to calling variables
 */
public class SpeakersActivity$$ViewBinder<T extends SpeakersActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each required view is found by id and cast to its field's type before the activity's
		// onCreate uses it.
		View view;
		view = finder.findRequiredView(source, R.id.speakersBackButton, "field 'speakersBackButton'");
		target.speakersBackButton = finder.castView(view, R.id.speakersBackButton, "field 'speakersBackButton'");
		view = finder.findRequiredView(source, R.id.speakersRecyclerView, "field 'speakersRecyclerView'");
		target.speakersRecyclerView = finder.castView(view, R.id.speakersRecyclerView, "field 'speakersRecyclerView'");
	}

	@Override public void unbind(T target) {
		target.speakersBackButton = null;
		target.speakersRecyclerView = null;
	}
}
