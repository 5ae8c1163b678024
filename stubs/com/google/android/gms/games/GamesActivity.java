/*
 * Shows the list text built by Games as one plain TextView.
 */
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play Games' leaderboard and achievement screens: shows what Games keeps.
 */
public class GamesActivity extends Activity {

	static Intent intent(GoogleApiClient client, String list) {
		return new Intent(client.getContext(), GamesActivity.class).putExtra("list", list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getIntent().getStringExtra("list"));
		setContentView(text);
	}
}
