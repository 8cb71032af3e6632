/*
 * Lets the user pick a flag and an opacity for one widget and saves them. onCreate reads the
 * widget id and the stored settings, fills two name-sorted spinners (countries and non-country
 * flags), preselects the stored flag and wires radio buttons that choose which spinner counts. The
 * field m_pickedFlag holds the current choice; every listener updates it, then changeFlag redraws
 * the preview. Save writes the preferences under the keys FlagWidget reads, renders the widget
 * directly and returns RESULT_OK.
 */
package com.altetro.flags;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.Collator;
import java.util.Comparator;

public final class FlagsActivity extends Activity {

	private AdView adView;
	/**
	 * Orders its rows by display name with the locale's Collator, so the lists read alphabetically
	 * in the user's language; positions from then on refer to this sorted order.
	 */
	public class MyCustomAdapter extends ArrayAdapter<SpinnerLine>{
		
		public MyCustomAdapter(Context context, int textViewResourceId,
		  SpinnerLine[] objects) {
			super(context, textViewResourceId, objects);
			final Collator c = Collator.getInstance();
			sort(new Comparator<SpinnerLine>() {
				@Override
				public int compare(SpinnerLine object1, SpinnerLine object2) {
					return c.compare(object1.m_name, object2.m_name);
				}} );
			
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}
		 
		@Override
		 public View getDropDownView(int position, View convertView,
		   ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}
			
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		/**
		 * Both the closed view and the dropdown come here. It defers to ArrayAdapter, which shows
		 * toString(), that is, the name.
		 */
		public View getCustomView(int position, View convertView,
		   ViewGroup parent) {
			return super.getView(position, convertView, parent);
		}
	}

	
    /**
     * One spinner row: the numeric flag code plus the display name. ArrayAdapter shows
     * toString(), hence it returns m_name.
     */
    class SpinnerLine 
    {
    	int m_country_code;
    	String m_name;
    	SpinnerLine( int country_code, String name) {
    		m_country_code = country_code;
    		m_name = name;
    	}
    	
    	@Override
    	public String toString() {
    		return m_name;
    	}
    }
	
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent carries no id; save then writes
     * nothing.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    SpinnerLine[] country_list;
    /**
     * The current selection, read by changeFlag and by the save button. It is set in onCreate
     * before any listener is attached.
     */
    SpinnerLine m_pickedFlag;
    SpinnerLine[] m_nonCountryList;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);      
        
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
			Intent resultValue = new Intent();
			resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
					appWidgetId);
			// The result stays cancelled until save succeeds, so backing out of configuration
			// doesn't leave a widget placed with no settings.
			setResult(Activity.RESULT_CANCELED, resultValue);
		} else {
			finish();
		}        
        
        setContentView(R.layout.main);
        
    	AdRequest adRequest = new AdRequest.Builder()
    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    	.build();
    	adView = findViewById(R.id.adView);
    	adView.loadAd(adRequest);
        
        View rateButton = findViewById(R.id.rate);
        rateButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					// Exceptions, such as no activity handling the market: scheme, are swallowed,
					// so the tap simply does nothing.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName())));
				} catch (Exception e) {
				}
			}
		});

        Spinner countrySpinner = findViewById(R.id.spinner);
        final SeekBar opacityBar = findViewById(R.id.opacity);

        SharedPreferences pref = FlagWidget.getSharedPreferencesForAppWidget(getBaseContext());
        // Same lookup as FlagWidget.onUpdate: the numeric code wins; otherwise the FLAG string is
        // converted.
        int country_code = pref.getInt( FlagWidget.COUNTRY_CODE+appWidgetId, MyCountry.UNKNOWN );
		if ( country_code == MyCountry.UNKNOWN) {
			String prefstr = pref.getString(FlagWidget.FLAG + appWidgetId, "");
			country_code = Flags.getCountryCode(prefstr);
		}
        int opacity = pref.getInt( FlagWidget.OPACITY+appWidgetId, 0xff );
        // The seek bar's progress is the stored opacity itself, 255 by default.
        opacityBar.setProgress(opacity);

        // Names come from string resources, so the sort in MyCustomAdapter depends on the device
        // language.
        country_list = new SpinnerLine[Flags.countries.length];
        for (int i = 0; i < Flags.countries.length; i++)
        	country_list[i] = new SpinnerLine( Flags.countries[i].country_code, getResources().getString(Flags.countries[i].str) );
        
        final MyCustomAdapter adapter = new MyCustomAdapter(FlagsActivity.this,
		          android.R.layout.simple_spinner_item, country_list);
        countrySpinner.setAdapter(adapter);
        
        Spinner nonCountrySpinner = findViewById(R.id.spinner2);
		m_nonCountryList = new SpinnerLine[Flags.notcountries.length];
		for (int i = 0; i < m_nonCountryList.length; i++)
			m_nonCountryList[i] = new SpinnerLine( Flags.notcountries[i].country_code, getResources().getString( Flags.notcountries[i].str) );
		MyCustomAdapter adapter2 = new MyCustomAdapter(FlagsActivity.this,
		          android.R.layout.simple_spinner_item, m_nonCountryList);
		nonCountrySpinner.setAdapter(adapter2);
		        
        View defenseBanner = findViewById(R.id.defense);
        defenseBanner.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.example.towerdefense"));
				// A failure to open the store listing is ignored.
				try {
					startActivity(intent);
				} catch (Exception e) {
				}
			}
		});        

        Button save_button = findViewById(R.id.save_button);
        save_button.setOnClickListener(new OnClickListener() {
	          public void onClick(View v) {
	          	  // Without a valid id, nothing is saved and the activity just finishes with
	          	  // whatever result was set earlier.
	          	  if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
		        		SharedPreferences config = FlagWidget.getSharedPreferencesForAppWidget(v.getContext());
		  				SharedPreferences.Editor configEditor = config.edit();
		  				
		  				int opacity = opacityBar.getProgress();
		  				// Values above 250 snap to 255, so a slider left near the end is saved
		  				// fully opaque; for example, 251 becomes 255.
		  				if ( opacity > 250 )
		  					opacity = 255;
		  				configEditor.putInt(FlagWidget.OPACITY+appWidgetId, opacity);
		  				// Writing COUNTRY_CODE means later reads no longer fall back to the FLAG
		  				// string.
		  				configEditor.putInt(FlagWidget.COUNTRY_CODE+appWidgetId, m_pickedFlag.m_country_code );
		  				
		  				configEditor.commit();
		  				
		        		// The size budget and the click intent are the same as in
		        		// FlagWidget.onUpdate. They are repeated here so the widget shows the new
		        		// flag as soon as save is pressed.
		        		int mem = (getResources().getDisplayMetrics().heightPixels
		        				* getResources().getDisplayMetrics().widthPixels * 3) / 2;	
		        		mem /= 2;	
		        		int width = 2048;
		        		while ( width*width > mem )
		        			width /= 2;		
		        		
		        		Intent clickIntent = new Intent(getBaseContext(), FlagsActivity.class);
		        		clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
		        		clickIntent.setData(Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME)));
		        		PendingIntent pi = PendingIntent.getActivity(getBaseContext(), 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT );
		        		RemoteViews views = new RemoteViews(getBaseContext().getPackageName(), R.layout.widget);
		        		views.setOnClickPendingIntent(R.id.flag, pi);
		        		
		    			Bitmap bMap = Flags.get(width, getBaseContext(), m_pickedFlag.m_country_code, opacity);
		    			if ( bMap != null )
		    				views.setImageViewBitmap(R.id.flag, bMap);
		    			
		    			 AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());
		    	         appWidgetManager.updateAppWidget(appWidgetId, views);
		    						
						Intent resultValue = new Intent();
	
						resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,appWidgetId);
						// RESULT_OK with the id confirms the widget to the host.
						setResult(RESULT_OK, resultValue);
	        		}
				
					finish();
	          }
	        });

        final RadioButton radio1 = findViewById(R.id.radio1 );
        final RadioButton radio2 = findViewById(R.id.radio2 );

        // One listener instance serves both spinners, so cnt counts calls from either. Only from
        // the third call on does a selection switch the radio buttons to the spinner it came from
        // and redraw the preview.
        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() { 
			public void onItemSelected(AdapterView<?> adapterview, View arg1, int i, long arg3) {
				
				cnt ++; // one for default, one for code
				if ( cnt > 2 )
				{
					boolean radiocheck = adapterview.getId() == R.id.spinner;
					radio1.setChecked(radiocheck);
					radio2.setChecked(!radiocheck);				
		 			   	
					final Spinner countrySpinner = findViewById(R.id.spinner );
					final Spinner nonCountrySpinner = findViewById(R.id.spinner2);
			  	  	if (radio1.isChecked()) {
			  			m_pickedFlag = (SpinnerLine)countrySpinner.getSelectedItem();
			  	  	} else {
			  	  		m_pickedFlag = (SpinnerLine)nonCountrySpinner.getSelectedItem();
			  	  	}
			  	  	changeFlag();		
				}
			}
		 
			int cnt = 0;
			
			public void onNothingSelected(AdapterView<?> adapterview) {
			}
	    };        
        
        RadioButton radiochecked = radio1;
        // The default is the first sorted country. The loops then look for the stored code, first
        // in the country list, then in the non-country list. A match in the second list therefore
        // overrides the first and checks radio2.
        m_pickedFlag = (SpinnerLine)countrySpinner.getItemAtPosition(0);
        for (int i = 0; i < Flags.countries.length; i++) {
    		if ( adapter.getItem(i).m_country_code == country_code ) {
    			countrySpinner.setSelection(i);
    			m_pickedFlag = (SpinnerLine)countrySpinner.getItemAtPosition(i);
    			break;
    		}
        }
        	
        for (int i = 0; i < Flags.notcountries.length; i++) {
    		if ( adapter2.getItem(i).m_country_code == country_code ) {
    			nonCountrySpinner.setSelection(i);
    			m_pickedFlag = (SpinnerLine)nonCountrySpinner.getItemAtPosition(i);
    			radiochecked = radio2;
    			break;
    		}
		}
        
        radiochecked.setChecked(true);
	  	  	
	  	// Draws the preview once for the preselected flag, before any listener is attached.
	  	changeFlag();

        // Clicking a radio button takes the choice from its own spinner's current selection. The
        // code keeps the two buttons mutually exclusive by setting both by hand.
        radio1.setOnClickListener(new OnClickListener(){
        	public void onClick(View v) {
		  	  radio1.setChecked(true);
		  	  radio2.setChecked(false);
	
			  final Spinner countrySpinner = findViewById(R.id.spinner );
		  	  m_pickedFlag = (SpinnerLine) countrySpinner.getSelectedItem();
		  	  changeFlag();		  	  
        	}
        });

        radio2.setOnClickListener(new OnClickListener(){
        	public void onClick(View v) {
		  	  radio1.setChecked(false);
		  	  radio2.setChecked(true);
		  	  
			  final Spinner nonCountrySpinner = findViewById(R.id.spinner2 );
		  	  m_pickedFlag = (SpinnerLine)  nonCountrySpinner.getSelectedItem();
		  	  changeFlag();		  	  
           }
        });
        
        countrySpinner.setOnItemSelectedListener( spinnerListener );
		nonCountrySpinner.setOnItemSelectedListener( spinnerListener );
        	        
        AppRater.app_launched(this);        
    }
    
	/**
	 * Renders the picked flag at size 256, fully opaque, onto the rate image button as the
	 * preview; a null bitmap leaves the previous image in place.
	 */
	protected void changeFlag() {
		Bitmap bitmap = Flags.get(256, getBaseContext(), m_pickedFlag.m_country_code, 255);
		if ( bitmap != null )
		{
			 ImageButton b = findViewById(R.id.rate);
			 b.setImageBitmap(bitmap);
		}
	}
	

	@Override
	public void onResume() {
		super.onResume();
		if ( adView != null )
			adView.resume();
	}	
	@Override
	public void onPause() {
		if ( adView != null )
			adView.pause();
		super.onPause();
	}
	
	
	@Override
	public void onDestroy() {
		if ( adView != null )
			adView.destroy();
		super.onDestroy();
	}	
}
