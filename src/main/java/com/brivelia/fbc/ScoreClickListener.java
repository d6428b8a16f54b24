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
			// Empty, non-numeric or out-of-int-range input leaves score at 0, and 0 is still
			// written.
			score = Integer.valueOf(scoreInput.getText().toString());
		} catch(Exception ignored) {}
		final int finalScore = score;
		activity.setScore(finalScore);
	}
	
}
