/*
 * Turns the position extra into a raw track, creates a MediaPlayer for it and starts playback as
 * soon as the screen is created. The button switches that same player between pause and start. The
 * player is freed only in onDestroy, so nothing here pauses the audio when the screen is merely
 * paused or stopped.
 */
package com.dalvofen.coranmp3gratuitsansinternet;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The player screen: plays the track of the grid position it is started with, pauses and resumes
 * it with one button, and stops and frees the player when the screen is left.
 */
public class SongPlay_Activity extends Activity
{
	// One track per grid entry, in the order of MainActivity's adds.
	int[] songs = {
			R.raw.naba, R.raw.naziaate, R.raw.abassa, R.raw.takwiire, R.raw.infitare, R.raw.motafifine, R.raw.inchi9a9,
			R.raw.boroj, R.raw.tarik, R.raw.aalla, R.raw.ghachiya, R.raw.fajr, R.raw.balad, R.raw.chamsse,
			R.raw.llaile, R.raw.doha, R.raw.charhe, R.raw.tiine, R.raw.alak, R.raw.kadre, R.raw.baina,
			R.raw.zalzala, R.raw.adiyate, R.raw.kariaa, R.raw.takatore, R.raw.asre, R.raw.homaza, R.raw.fiile,
			R.raw.koraiche, R.raw.maoune, R.raw.kawtare, R.raw.kafiroune, R.raw.nassre, R.raw.massade, R.raw.ikhlasse,
			R.raw.falak, R.raw.nasse };

	MediaPlayer mp;
	Button btnplay;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songplay_activity);

		// A missing extra gives 0, which is the first track. The table has 37 entries, so any
		// position outside 0 to 36 throws ArrayIndexOutOfBoundsException on the next line.
		int position = getIntent().getIntExtra("position", 0);
		// MediaPlayer.create returns a player that is already prepared, so start can follow
		// without a prepare call.
		mp = MediaPlayer.create(SongPlay_Activity.this, songs[position]);
		mp.start();

		btnplay = (Button) findViewById(R.id.btnplay);
		btnplay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (mp.isPlaying()) {
					mp.pause();
				}
				else {
					// After a pause, start resumes from where playback stopped, not from the
					// beginning.
					mp.start();
				}
			}
		});
	}

	@Override
	protected void onDestroy()
	{
		// After release the player must not be touched again, so stop has to come first.
		mp.stop();
		mp.release();
		super.onDestroy();
	}
}
