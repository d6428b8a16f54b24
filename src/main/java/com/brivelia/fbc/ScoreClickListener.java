/*
 * Parses the score field on each click. When the field holds an int, it calls
 * MainActivity.setScore on a new thread so the blocking su call stays off the UI thread.
 */
package com.brivelia.fbc;

import android.view.View;
import android.widget.EditText;

class ScoreClickListener implements View.OnClickListener {

	final MainActivity activity;
	private final EditText scoreInput;
	
	ScoreClickListener(final MainActivity activity, EditText scoreInput) {
		this.activity = activity;
		this.scoreInput = scoreInput;
	}
	
	@Override
	public void onClick(View v) {
		int score = 0;
		try {
			// Input that is no int writes nothing.
			score = Integer.valueOf(scoreInput.getText().toString());
		} catch(Exception ignored) { return; }
		final int finalScore = score;
		new Thread(() -> activity.setScore(finalScore)).start();
	}
	
}
