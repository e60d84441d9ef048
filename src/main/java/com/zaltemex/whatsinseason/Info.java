/*
 * Shows an about screen on the same table layout as the season list. One color is picked from
 * Display.COLOR, and then three rows are added in that color: info text, contact text and footer,
 * each read from an HTML string resource. The contact row can be tapped to start a plain-text send
 * intent with a set recipient and subject.
 */
package com.zaltemex.whatsinseason;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Random;

public class Info extends Activity {
	
	private TableLayout tl;
	/**
	 * Hex color set once in initialize and shared by every row; each show method parses it, so it
	 * must be set before any of them runs.
	 */
	private String color;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display);
		initialize();
	}
	
	/**
	 * Seeds from the clock on each call and picks any one of the entries in Display.COLOR.
	 */
	private String getShade() {
    Random r = new Random(System.currentTimeMillis());
    return Display.COLOR[r.nextInt(Display.COLOR.length)];
  }
	
	private void initialize(){
		tl = findViewById(R.id.tlContent);
		color = getShade();
		// This call order is the row order from top to bottom: info, contact, footer.
		showContent();
		showContactInfo();
		showFooter();
	}
	
	private void showContactInfo(){
		TableRow tr = new TableRow(this);
		TextView tv = new TextView(this);		
		tv.setTextColor(Color.parseColor(color));
		tv.setText(Html.fromHtml(getString(R.string.contact)));
		tv.setClickable(true);
		// A tap passes a plain-text send intent, with recipient and subject already filled in, to
		// whichever app the system resolves.
		tv.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"info@seasonapp.example"});
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, "What's in Season Customer");
				i.setType("text/plain");
				startActivity(i);				
			}
		});
		tr.addView(tv);
		tl.addView(tr);
	}
	
	private void showContent(){
		TableRow tr = new TableRow(this);
		TextView tv = new TextView(this);		
		tv.setTextColor(Color.parseColor(color));
		tv.setText(Html.fromHtml(getString(R.string.info)));
		tr.addView(tv);
		tl.addView(tr);
	}
	
	private void showFooter(){
		TableRow tr = new TableRow(this);
		TextView tv = new TextView(this);		
		tv.setTextColor(Color.parseColor(color));
		tv.setText(Html.fromHtml(getString(R.string.footer)));
		tr.addView(tv);
		tl.addView(tr);
	}

}
