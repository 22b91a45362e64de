/*
 * Builds the app's main screen: a grid of 37 icon-and-title entries, a banner ad and an
 * interstitial ad, two buttons that open store listings, and image views that open an about screen
 * or share a store link. onCreate wires everything in a fixed order, and every findViewById call
 * depends on setContentView having run first. The grid's column count and cell height are set
 * lazily, once layout has given the grid a width. Tapping a cell passes its zero-based position to
 * SongPlay_Activity, so the order of the gridArray.add calls decides which index each entry gets.
 * The back key is intercepted to show a dialog that offers to exit or to rate the app.
 */
package com.dalvofen.coranmp3gratuitsansinternet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Fields used by onCreate and by its anonymous listeners are declared at the bottom of the class
 * body.
 */
public class MainActivity extends Activity 
{
	
	/**
	 * Banner ad view taken from the layout and loaded once in onCreate.
	 */
	private AdView mAdView;
	
	/**
	 * Created and loaded in onCreate; its listener shows it as soon as loading completes.
	 */
	private InterstitialAd mInterstitial;

	/**
	 * Binds button1 to open a fixed store listing through any app that handles ACTION_VIEW for
	 * that URL. It uses the shared button field, which btnClick2 later overwrites, but the
	 * listener is already attached by then.
	 */
	public void btnClick()
	{
		button = (Button) findViewById(R.id.button1);
		button.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View view)
		   {
			   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.coranmp3gratuitsansinternet.cheikhsoudais"));
				 startActivity(browserIntent);
				
		               
		   }
		});   }
	
	
	/**
	 * Same pattern as btnClick, applied to button2 with a different listing.
	 */
	public void btnClick2()
	{
		button = (Button) findViewById(R.id.button2);
		button.setOnClickListener(new View.OnClickListener() {
		   @Override
		   public void onClick(View view)
		   {
			   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Mp3Quran.kareem.HolyQuran.Hizb60"));
				 startActivity(browserIntent);
				
		               
		   }
		});   
		
		
	}

	 /**
	  * The back key is always reported as handled, so it never finishes the activity directly;
	  * only the dialog's positive button does. Other keys get whatever super returns.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
			
			boolean result = true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Ask for confirmation before exiting the application
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				
				alert.setTitle(getString(R.string.app_name));
				alert.setIcon(R.drawable.app_icon); 
				alert.setMessage("هل أنت متأكد أنك تريد الخروج؟"); 
				
				//OK
				alert.setPositiveButton("نعم", 
				new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int whichButton) { 
						finish();
					} 
				}); 
				//RATE US
				alert.setNegativeButton("تقييم التطبيق", 
						new DialogInterface.OnClickListener() {
							// Tries the market: scheme first so the store app opens. If no
							// activity handles it, ActivityNotFoundException sends the same
							// package id to the web listing instead.
							public void onClick(DialogInterface dialog, int which) {
								String packageName = getPackageName();
								try {
									startActivity(new Intent(Intent.ACTION_VIEW,
											Uri.parse("market://details?id="
													+ packageName)));
								} catch (ActivityNotFoundException anfe) {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse(
													"http://play.google.com/store/apps/details?id="
															+ packageName))); 
								}
							}
						});
				// The dialog shows without blocking, so onKeyDown returns true at once.
				alert.show(); 
			}
			else {
				result = super.onKeyDown(keyCode, event);
			}
			return result;
		}
	

@Override
protected void onCreate(Bundle savedInstanceState)
{
	// Window features must be requested before setContentView adds content; the platform throws
	// otherwise.
	requestWindowFeature(Window.FEATURE_NO_TITLE);

	super.onCreate(savedInstanceState);
	setContentView(R.layout.mainscreen_activity);
	
// Both button binders need views inflated by the previous line.
btnClick();
	
	btnClick2();
	

	 mAdView = (AdView) findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		
		
		mInterstitial = new InterstitialAd(MainActivity.this);
		// The ad unit id comes from a string resource and is set before loadAd.
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));
	
	AdRequest adRequest1 = new AdRequest.Builder().build();
	mInterstitial.loadAd(adRequest1);
	// Show the interstitial as soon as it has loaded
	mInterstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				
				if(mInterstitial.isLoaded()){
					mInterstitial.show();
				}
			}
			
		});		
	
	
	 // All 37 drawables are decoded up front, on the main thread, before the grid exists.
	 Bitmap Icon1 = BitmapFactory.decodeResource(getResources(), R.drawable.naba);
	 Bitmap Icon2 = BitmapFactory.decodeResource(getResources(), R.drawable.naziaate);
	 Bitmap Icon3 = BitmapFactory.decodeResource(getResources(), R.drawable.abassa);
	 Bitmap Icon4 = BitmapFactory.decodeResource(getResources(), R.drawable.takwiire);
	 Bitmap Icon5 = BitmapFactory.decodeResource(getResources(), R.drawable.infitare);
	 Bitmap Icon6 = BitmapFactory.decodeResource(getResources(), R.drawable.motafifine);
	 Bitmap Icon7 = BitmapFactory.decodeResource(getResources(), R.drawable.inchi9a9);
	 
	 
	 Bitmap Icon8 = BitmapFactory.decodeResource(getResources(), R.drawable.boroj);
	 Bitmap Icon9 = BitmapFactory.decodeResource(getResources(), R.drawable.tarik);
	 Bitmap Icon10 = BitmapFactory.decodeResource(getResources(), R.drawable.aalla);
	 Bitmap Icon11 = BitmapFactory.decodeResource(getResources(), R.drawable.ghachiya);
	 Bitmap Icon12 = BitmapFactory.decodeResource(getResources(), R.drawable.fajr);
	 Bitmap Icon13 = BitmapFactory.decodeResource(getResources(), R.drawable.balad);
	 Bitmap Icon14 = BitmapFactory.decodeResource(getResources(), R.drawable.chamsse);
	 
	 Bitmap Icon15 = BitmapFactory.decodeResource(getResources(), R.drawable.llaile);
	 Bitmap Icon16 = BitmapFactory.decodeResource(getResources(), R.drawable.doha);
	 Bitmap Icon17 = BitmapFactory.decodeResource(getResources(), R.drawable.charhe);
	 Bitmap Icon18 = BitmapFactory.decodeResource(getResources(), R.drawable.tiine);
	 Bitmap Icon19 = BitmapFactory.decodeResource(getResources(), R.drawable.alak);
	 Bitmap Icon20 = BitmapFactory.decodeResource(getResources(), R.drawable.kadre);
	 Bitmap Icon21 = BitmapFactory.decodeResource(getResources(), R.drawable.baina);
	 

	 Bitmap Icon22 = BitmapFactory.decodeResource(getResources(), R.drawable.zalzala);
	 Bitmap Icon23 = BitmapFactory.decodeResource(getResources(), R.drawable.adiyate);
	 Bitmap Icon24 = BitmapFactory.decodeResource(getResources(), R.drawable.kariaa);
	 Bitmap Icon25 = BitmapFactory.decodeResource(getResources(), R.drawable.takatore);
	 Bitmap Icon26 = BitmapFactory.decodeResource(getResources(), R.drawable.asre);
	 Bitmap Icon27 = BitmapFactory.decodeResource(getResources(), R.drawable.homaza);
	 Bitmap Icon28 = BitmapFactory.decodeResource(getResources(), R.drawable.fiile);
	 
	    Bitmap Icon29 = BitmapFactory.decodeResource(getResources(), R.drawable.koraiche);
		 Bitmap Icon30 = BitmapFactory.decodeResource(getResources(), R.drawable.maoune);
		 Bitmap Icon31 = BitmapFactory.decodeResource(getResources(), R.drawable.kawtare);
		 Bitmap Icon32 = BitmapFactory.decodeResource(getResources(), R.drawable.kafiroune);
		 Bitmap Icon33 = BitmapFactory.decodeResource(getResources(), R.drawable.nassre);
		 Bitmap Icon34 = BitmapFactory.decodeResource(getResources(), R.drawable.massade);
		 Bitmap Icon35 = BitmapFactory.decodeResource(getResources(), R.drawable.ikhlasse);

		 Bitmap Icon36 = BitmapFactory.decodeResource(getResources(), R.drawable.falak);
		 Bitmap Icon37 = BitmapFactory.decodeResource(getResources(), R.drawable.nasse);
	
	 // Insertion order fixes each entry's index. Icon1 is position 0 and Icon37 is position 36;
	 // tapping the tenth cell sends position 9, which is Icon10's entry.
	 gridArray.add(new GridItem_Activity(Icon1, " سورة النبأ")); 
	  gridArray.add(new GridItem_Activity(Icon2, "  سورة النازعات"));
	  gridArray.add(new GridItem_Activity(Icon3, " سورة عبس")); 
	  gridArray.add(new GridItem_Activity(Icon4, " سورة التكوير"));
	  gridArray.add(new GridItem_Activity(Icon5, " al infitar سورة"));
	  gridArray.add(new GridItem_Activity(Icon6, " al mutaffifin سورة ")); 
	  gridArray.add(new GridItem_Activity(Icon7, "سورة الإنشقاق"));
	  

		  gridArray.add(new GridItem_Activity(Icon8, " سورة البروج"));
		  gridArray.add(new GridItem_Activity(Icon9, "  سورة الطارق"));
		  gridArray.add(new GridItem_Activity(Icon10, " سورة الأعلى")); 
		  gridArray.add(new GridItem_Activity(Icon11, " سورة الغاشية"));
		  gridArray.add(new GridItem_Activity(Icon12, " al fajre سورة ")); 
		  gridArray.add(new GridItem_Activity(Icon13, "سورة البلد")); 
		  gridArray.add(new GridItem_Activity(Icon14, "سورة الشمس")); 

		  
		  gridArray.add(new GridItem_Activity(Icon15, " سورة الليل"));
		  gridArray.add(new GridItem_Activity(Icon16, "سورة الضحى"));
		  gridArray.add(new GridItem_Activity(Icon17, " سورة الشرح"));
		  gridArray.add(new GridItem_Activity(Icon18, "سورة التين"));
		  gridArray.add(new GridItem_Activity(Icon19, " سورة العلق"));
		  gridArray.add(new GridItem_Activity(Icon20, "سورة القدر")); 
		  gridArray.add(new GridItem_Activity(Icon21, " سورة البينة")); 

		  
		  gridArray.add(new GridItem_Activity(Icon22, " سورة الزلزلة"));
		  gridArray.add(new GridItem_Activity(Icon23, " سورة العاديات"));
		  gridArray.add(new GridItem_Activity(Icon24, " سورة القارعة"));
		  gridArray.add(new GridItem_Activity(Icon25, "سورة التكاثر"));
		  gridArray.add(new GridItem_Activity(Icon26, " سورة العصر"));
		  gridArray.add(new GridItem_Activity(Icon27, " سورة الهمزة")); 
		  gridArray.add(new GridItem_Activity(Icon28, " al fiil سورة ")); 

		  gridArray.add(new GridItem_Activity(Icon29, " سورة قريش"));
		  gridArray.add(new GridItem_Activity(Icon30, "سورة الماعون"));
		  gridArray.add(new GridItem_Activity(Icon31, "سورة الكوثر"));
		  gridArray.add(new GridItem_Activity(Icon32, "al kafiroun سورة"));
		  gridArray.add(new GridItem_Activity(Icon33, "سورة النصر"));
		  gridArray.add(new GridItem_Activity(Icon34, "سورة المسد")); 
		  gridArray.add(new GridItem_Activity(Icon35, "سورة الإخلاص")); 

		  
		  gridArray.add(new GridItem_Activity(Icon36, "al falaq سورة "));
		  gridArray.add(new GridItem_Activity(Icon37, " سورة النّاس"));
		  
	  

   
  
	 // These lookups rely on the layout set by setContentView above.
	 gridlsv=(GridView)findViewById(R.id.gridview);
	 
	 imgabout=(ImageView)findViewById(R.id.about_us);
	 imgshare=(ImageView)findViewById(R.id.shareimg);
	
   // The adapter is given gridArray itself, with gridphoto_item as the cell layout.
   adapter = 
           new GridAdapter_Activity(MainActivity.this, R.layout.gridphoto_item, gridArray);

   gridlsv.setAdapter(adapter);
   
   // Pixel sizes come from dimension resources, so they already reflect screen density.
   mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
   mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);

   
   // onGlobalLayout runs on every layout pass. The getNumColumns()==0 check skips the sizing once
   // the adapter already reports a column count.
   gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	    public void onGlobalLayout() {
	            if (adapter.getNumColumns() == 0) {
	                final int numColumns =
	                        gridlsv.getWidth() / (mPhotoSize + 
	                                mPhotoSpacing);
	                // Before layout the width is 0, and a grid narrower than one photo plus
	                // spacing also yields 0. Skipping that case avoids a division by zero on the
	                // next line.
	                if (numColumns > 0) {
	                    // Integer math: with width 1080, photo 300 and spacing 20, numColumns is
	                    // 1080/320 = 3 and columnWidth is 1080/3 - 20 = 340. The item height is
	                    // set to 340 as well.
	                    final int columnWidth =
	                            (gridlsv.getWidth() / numColumns) - mPhotoSpacing;
	                    adapter.setNumColumns(numColumns);
	                    adapter.setItemHeight(columnWidth);
	                    
	                }
	            }
	        }
	    });

   
  
 gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener()
 {
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) 
	{
		// Passes the zero-based position as the int extra "position", which matches the gridArray
		// index built above.
		Intent intentplay = new Intent(getApplicationContext(),SongPlay_Activity.class);
		intentplay.putExtra("position", position);
		
	
		// Logged at error level under the tag "position".
		Log.e("position", ""+position);
		
		startActivity(intentplay);
		
		
	}

	
});
 
 imgabout.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) 
		{
			Intent intentabout = new Intent(getApplicationContext(),About_Activity.class);
			
			startActivity(intentabout);
			
		}
	});
 // Sends plain text with a store link built from this app's package name to any app that handles
 // ACTION_SEND.
 imgshare.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "I Would Like to Share With You."
            +"You Can Download This Application from PlayStore \n"+
            " https://play.google.com/store/apps/details?id="+getPackageName());
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
			
			
		}
	});
 
 

 
}  
/**
 * The adapter is read by the layout listener after onCreate returns.
 */
GridAdapter_Activity adapter;
GridView gridlsv;
/**
 * Cached in onCreate for the column calculation in the layout listener.
 */
private int mPhotoSize, mPhotoSpacing; 
/**
 * Shared by both button binders; after onCreate it holds button2.
 */
Button button;
ImageView imgabout,imgshare;

/**
 * Each activity instance starts with an empty list, which onCreate fills once with 37 entries.
 */
ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>() ;
}
