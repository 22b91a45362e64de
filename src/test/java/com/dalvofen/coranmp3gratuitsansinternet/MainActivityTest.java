/*
 * Runs MainActivity and the screens it opens under Robolectric, checking the grid contents and
 * sizes, taps on cells and icons, the back-key dialog and the ad calls. Started activities are
 * never launched for real. Each test instead takes the next started Intent from the application
 * shadow and, when it needs the target screen, builds that screen itself from the Intent. Checks
 * that depend on posted work idle the main looper first. The ad checks read the log lines written
 * by the stub ads classes.
 */
package com.dalvofen.coranmp3gratuitsansinternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	Application app = RuntimeEnvironment.getApplication();

	/** Starts the app as the launcher does, through the manifest's launcher entry. */
	private MainActivity start()
	{
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start, resume and makes the window visible, so a layout pass has
		// already happened before any test reads views or sizes.
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private Intent click(MainActivity main, int id)
	{
		main.findViewById(id).performClick();
		// This dequeues the Intent that the click started. It returns null if the click started
		// nothing.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void mainScreenIsFullScreenAndShowsThe37SurahsInOrder()
	{
		MainActivity main = start();
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(37, main.gridlsv.getCount());
		// The titles begin with a space, so the expected strings keep that leading space.
		assertEquals(" سورة النبأ", main.adapter.getItem(0).title);
		assertEquals(" سورة البروج", main.adapter.getItem(7).title);
		assertEquals(" سورة النّاس", main.adapter.getItem(36).title);
		// Child 0 is the first visible cell. It exists only because setup ran a layout pass.
		View cell = main.gridlsv.getChildAt(0);
		assertEquals(" سورة النبأ", ((TextView) cell.findViewById(R.id.item_text)).getText().toString());
		assertNotNull(((ImageView) cell.findViewById(R.id.item_image)).getDrawable());
	}

	@Test
	public void firstLayoutWithAWidthSetsColumnsAndCellHeight()
	{
		MainActivity main = start();
		int width = main.gridlsv.getWidth();
		int size = main.getResources().getDimensionPixelSize(R.dimen.photo_size);
		int spacing = main.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
		// For example, a 1080 px grid with 100 px photos and 8 px spacing gives 1080 / 108 = 10
		// columns. The cell height is then 1080 / 10 - 8 = 100 px.
		int columns = width / (size + spacing);
		assertTrue(columns > 0);
		assertEquals(columns, main.adapter.getNumColumns());
		// The forced height reaches the cell only after the pending main-looper work runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(width / columns - spacing, main.gridlsv.getChildAt(0).getHeight());
	}

	@Test
	public void layoutPassWithoutWidthSetsNoColumns()
	{
		// Only create runs here, so the grid is never measured and its width stays 0.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
		assertEquals(0, main.gridlsv.getWidth());
		// Firing the layout listener by hand checks that a zero-width pass leaves the column count
		// at its starting 0.
		main.gridlsv.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(0, main.adapter.getNumColumns());
	}

	private ActivityController<SongPlay_Activity> play(MainActivity main, int position)
	{
		// The click passes a null view and uses the position as the id too. The started Intent
		// must carry that position as the extra the player reads.
		main.gridlsv.performItemClick(null, position, position);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(position, intent.getIntExtra("position", -1));
		return Robolectric.buildActivity(SongPlay_Activity.class, intent).setup();
	}

	@Test
	public void tapOnACellPlaysThatSurahsTrackWhichPausesResumesAndIsFreedOnLeaving()
	{
		// Every data source reports a 60 s length and no prepare delay, so the shadow players can
		// create and play the raw tracks.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		MainActivity main = start();
		// From here on, startActivity fails for any Intent that nothing resolves, so the player
		// Intents must match a manifest entry.
		shadowOf(app).checkActivities(true);
		ActivityController<SongPlay_Activity> first = play(main, 0);
		// Positions 0 and 36 cover both ends of the song table.
		SongPlay_Activity player = play(main, 36).get();
		assertEquals(R.raw.naba, shadowOf(first.get().mp).getSourceResId());
		assertEquals(R.raw.nasse, shadowOf(player.mp).getSourceResId());
		MediaPlayer mp = first.get().mp;
		assertTrue(mp.isPlaying());
		first.get().btnplay.performClick();
		assertFalse(mp.isPlaying());
		first.get().btnplay.performClick();
		assertTrue(mp.isPlaying());
		// The screen goes through pause and stop before destroy, as the system would drive it. END
		// is the state after release.
		first.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}

	@Test
	public void aboutIconOpensTheAboutText()
	{
		MainActivity main = start();
		shadowOf(app).checkActivities(true);
		Intent intent = click(main, R.id.about_us);
		About_Activity about = Robolectric.buildActivity(About_Activity.class, intent).setup().get();
		ArrayList<View> found = new ArrayList<View>();
		// This matches views whose text contains the about string. isShown then also requires
		// every ancestor to be visible.
		about.getWindow().getDecorView().findViewsWithText(found, about.getString(R.string.about_text),
				View.FIND_VIEWS_WITH_TEXT);
		assertTrue(found.get(0).isShown());
	}

	@Test
	public void shareIconSendsTheStoreLinkAsText()
	{
		Intent intent = click(start(), R.id.shareimg);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		// The check is contains, not equals, so the shared text may hold more words around the
		// link.
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
	}

	@Test
	public void eachStoreButtonShowsAWordAndOpensItsOwnStorePage()
	{
		MainActivity main = start();
		Intent first = click(main, R.id.button1);
		Intent second = click(main, R.id.button2);
		for (Intent intent : new Intent[] { first, second }) {
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
		}
		// The two buttons must lead to different store pages.
		assertNotEquals(first.getData(), second.getData());
		for (int id : new int[] { R.id.button1, R.id.button2 }) {
			assertFalse(((TextView) main.findViewById(id)).getText().toString().trim().isEmpty());
		}
	}

	private AlertDialog back(MainActivity main)
	{
		// The back key must be reported as consumed, and the dialog it opened is then read back
		// from the shadow.
		assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int which)
	{
		dialog.getButton(which).performClick();
		// Dialog button handlers are dispatched through the main looper, so idling runs them
		// before the test checks their effect.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backKeyAsksBeforeExitingAndYesFinishes()
	{
		MainActivity main = start();
		AlertDialog dialog = back(main);
		assertTrue(dialog.isShowing());
		assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.app_icon, shadowOf(dialog).getIconId());
		assertFalse(shadowOf(dialog).getMessage().toString().isEmpty());
		assertFalse(main.isFinishing());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void rateOpensTheMarketOrElseTheWebStorePage()
	{
		MainActivity main = start();
		// The negative button is the rate action. No resolve check is on yet, so the market Intent
		// is simply recorded as started.
		press(back(main), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("market://details?id=" + app.getPackageName(),
				shadowOf(app).getNextStartedActivity().getDataString());

		// No app takes market: here, only a browser takes http:
		shadowOf(app).checkActivities(true);
		ComponentName browser = new ComponentName("browser", "browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		// Only this fake browser resolves, and only for http, so the Intent recorded next must be
		// the web store page.
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
		press(back(main), AlertDialog.BUTTON_NEGATIVE);
		assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
				shadowOf(app).getNextStartedActivity().getDataString());
	}

	@Test
	public void otherKeysKeepTheDefaultHandling()
	{
		MainActivity main = start();
		// A key other than back must come back unhandled and open no dialog.
		assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void bannerLoadsAndInterstitialIsShownOnceLoaded()
	{
		MainActivity main = start();
		assertEquals("loadAd", ShadowLog.getLogsForTag("AdView").get(0).msg);
		// The stub logs show only after its posted load callback has run, so this also checks that
		// the callback fired while the app started.
		assertEquals("show " + main.getString(R.string.admob_publisher_interstitial_id),
				ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}
}
