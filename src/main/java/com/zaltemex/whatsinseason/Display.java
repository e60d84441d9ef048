package com.zaltemex.whatsinseason;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Shows the list for one season, chosen by the "season" extra, one centred row per entry, coloured
 * by that season.
 */
public class Display extends Activity {
	private String input;
	/**
	 * Index order is spring, summer, fall, winter; getShade here picks by that index, so keep four
	 * entries in this order. Info picks any one of them.
	 */
	protected static final String COLOR[] = {"#0b4a02",//spring color
		 													"#f2ed09",//summer color
		 													"#bb5618",//fall color
		 													"#2347ff",//winter color
		 													};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display);
		initialize();
	}
	
	private void initialize(){
		// The extra must be present; main always sets "season" before starting this screen.
		input = getIntent().getExtras().getString("season");
		buildContents(getContents());
	}
	
	private void buildContents(String[] data){
		TableLayout content = findViewById(R.id.tlContent);
		Typeface font = Typeface.createFromAsset(getAssets(), "buttons.otf");
		for(int i=0;i<data.length;i++){
			TableRow tr = new TableRow(this);
			TextView tv = new TextView(this);
			tr.setGravity(Gravity.CENTER_HORIZONTAL);
			tv.setTypeface(font);
			tv.setTextSize(30);
			tv.setTextColor(Color.parseColor(getShade()));
			tv.setGravity(Gravity.CENTER_HORIZONTAL);
			tv.setText(data[i]);
			tr.addView(tv);
			content.addView(tr);
		}		
	}
	
	/**
	 * Any season string other than the four known ones falls back to a single error row.
	 */
	private String[] getContents(){
		String[] c = {"Error loading content!!"};
		if (input.equals("spring")){
			c = getResources().getStringArray(R.array.spring);
		}else if(input.equals("summer")){
			c = getResources().getStringArray(R.array.summer);
		}else if(input.equals("fall")){
			c = getResources().getStringArray(R.array.fall);
		}else if(input.equals("winter")){
			c = getResources().getStringArray(R.array.winter);
		}
			
		return c;
	}
	
	/**
	 * Returns black for an unknown season, so that getContents' error row shows; extend this
	 * together with getContents.
	 */
	private String getShade(){
		String s = "#000000";
		if (input.equals("spring")){
			s = COLOR[0];
		}else if(input.equals("summer")){
			s = COLOR[1];
		}else if(input.equals("fall")){
			s = COLOR[2];
		}else if(input.equals("winter")){
			s = COLOR[3];
		}
			
		return s;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
