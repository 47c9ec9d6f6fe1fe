/*
 * Connects the menu screen's three buttons and two text views to the matching fields of a
 * MainActivity, and clears them on unbind.
 */
package selvolia.com.beamchallenge.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import selvolia.com.beamchallenge.R;

/**
 * Class in charge of binding all the Views to calling variables
 */
public class MainActivity$$ViewBinder<T extends MainActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each id is looked up and then cast to the field's declared type. A missing id makes
		// findRequiredView fail, and a view of the wrong type makes castView fail, with the field
		// named in the message.
		View view;
		view = finder.findRequiredView(source, R.id.menuWombatButton, "field 'menuWombatButton'");
		target.menuWombatButton = finder.castView(view, R.id.menuWombatButton, "field 'menuWombatButton'");
		view = finder.findRequiredView(source, R.id.menuBeamOlympicsButton, "field 'menuBeamOlympicsButton'");
		target.menuBeamOlympicsButton = finder.castView(view, R.id.menuBeamOlympicsButton, "field 'menuBeamOlympicsButton'");
		view = finder.findRequiredView(source, R.id.menuScheduleButton, "field 'menuScheduleButton'");
		target.menuScheduleButton = finder.castView(view, R.id.menuScheduleButton, "field 'menuScheduleButton'");
		view = finder.findRequiredView(source, R.id.menuTitleTextView, "field 'menuTitleTextView'");
		target.menuTitleTextView = finder.castView(view, R.id.menuTitleTextView, "field 'menuTitleTextView'");
		view = finder.findRequiredView(source, R.id.menuDescriptionTextView, "field 'menuDescriptionTextView'");
		target.menuDescriptionTextView = finder.castView(view, R.id.menuDescriptionTextView, "field 'menuDescriptionTextView'");
	}

	/**
	 * Resets all five fields to null, releasing the views of the menu layout so the activity no
	 * longer holds them.
	 */
	@Override public void unbind(T target) {
		target.menuWombatButton = null;
		target.menuBeamOlympicsButton = null;
		target.menuScheduleButton = null;
		target.menuTitleTextView = null;
		target.menuDescriptionTextView = null;
	}
}
