/*
 * Home screen with four season buttons that share one asset font and one click listener. A click
 * maps the button's id to a season word, puts it in a "season" extra and starts the DISPLAY
 * action. Selecting an item in the options menu starts the INFO action instead.
 */
package com.zaltemex.whatsinseason;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class main extends Activity implements OnClickListener {
	private Button spring,summer,fall,winter;
	private Typeface buttonFont;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initialize();
    }
    
    private void initialize(){
    	spring = findViewById(R.id.bSpring);
    	summer = findViewById(R.id.bSummer);
    	fall = findViewById(R.id.bFall);
    	winter = findViewById(R.id.bWinter);
    	buttonFont = Typeface.createFromAsset(getAssets(), "buttons.otf");
    	spring.setTypeface(buttonFont);
    	summer.setTypeface(buttonFont);
    	fall.setTypeface(buttonFont);
    	winter.setTypeface(buttonFont);
    	spring.setOnClickListener(this);
    	summer.setOnClickListener(this);
    	fall.setOnClickListener(this);
    	winter.setOnClickListener(this);
    }

	public void onClick(View v) {
		// The "season" key and its four values must match what Display reads and compares; any
		// other value gets Display's error row in black.
		Intent i = new Intent("com.zaltemex.whatsinseason.DISPLAY");
		// Only the four season buttons register this listener, so each click matches one case.
		switch(v.getId()){
			case R.id.bSpring:
				i.putExtra("season", "spring");
				break;
			case R.id.bSummer:
				i.putExtra("season","summer");
				break;
			case R.id.bFall:
				i.putExtra("season", "fall");
				break;
			case R.id.bWinter:
				i.putExtra("season", "winter");
				break;
				
		}
		
		startActivity(i);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);		
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item){
		// The item is never checked, so every menu entry opens INFO.
		Intent i = new Intent("com.zaltemex.whatsinseason.INFO");
		startActivity(i);
		return false;
	}
}
