/*
 * Activity that shows one klassen row read-only and offers deleting and editing it. On each resume
 * it opens the database and reads the row id from the intent extra "id". geteinseln then fills the
 * text views and registers the button handlers. Delete removes the row only while the checkbox is
 * ticked and then starts MainActivity; edit passes the same id on to FavoritEditActivity. Back
 * leads to FavoritListeActivity.
 */
package de.zenneren.geocaching;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class FavoritInfoActivity extends Activity {


		  String lat, lng, name, ort, adresse, bezeichnung;
		  ListView listView1;
		 
		  private datenbankmanager mHelper;
		  private SQLiteDatabase mDatenbank;
		  private int mId;
		  
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_favorit_info);
			
			 mHelper = new datenbankmanager(this);
			}
		
				
			@Override
			protected void onPause() {
				// Die Verbindung zur Datenbank wieder trennen
				super.onPause();
				mDatenbank.close();
		}
				
			@Override
			protected void onResume() {
				super.onResume();
				
				mDatenbank = mHelper.getReadableDatabase();
			  
			  Intent i = getIntent();
			  // Without an "id" extra, mId is -1, whereas the edit screen defaults to 0.
			  mId = i.getIntExtra("id", -1);
			  
			  geteinseln();
			}
		
			
			private void geteinseln () {
			  
			  TextView tv = findViewById(R.id.textlat);
			  TextView tv1 = findViewById(R.id.textlng);
			  TextView tv2 = findViewById(R.id.textname);
			  TextView tv3 = findViewById(R.id.textort);
			  TextView tv4 = findViewById(R.id.textadresse);
			  TextView tv5 = findViewById(R.id.textbezeichnung);
			  
			
			Cursor c = mDatenbank.rawQuery("SELECT * FROM klassen"
					+ " WHERE _id =" + "'"+mId+"'", null);

			 
			  // No row (missing or deleted id): the fields stay empty.
			  if (c.moveToNext()) {
					  tv.setText(c.getString(c.getColumnIndex("lat")));
					  tv1.setText(c.getString(c.getColumnIndex("lng")));
					  tv2.setText(c.getString(c.getColumnIndex("name")));
					  tv3.setText(c.getString(c.getColumnIndex("ort")));
					  tv4.setText(c.getString(c.getColumnIndex("adresse")));
					  tv5.setText(c.getString(c.getColumnIndex("bezeichnung")));
			  }
			  c.close();

				// geteinseln runs on every resume, but setOnClickListener replaces the previous
				// listener, so each button keeps exactly one handler.
				Button Button01 = findViewById(R.id.loeschen);
				Button01.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				 
				CheckBox checkBox = findViewById(R.id.checkBox1);
  						//Löschen nur mit gesetzter Checkbox
				  if (checkBox.isChecked()) {

				   //delete Befehle
				  mDatenbank.delete("klassen", "_id =" + mId , null);
			       
				  Intent in = new Intent(FavoritInfoActivity.this, MainActivity.class);
			      startActivity(in);
			
				} else {
				   Toast.makeText(checkBox.getContext(),
				      "Zum Löschen muss die Checkbox gesetzt werden!!!", Toast.LENGTH_SHORT)
				    .show();
				  }
				 }         
				});
				
				
				Button Button02 = findViewById(R.id.edit);
		    	Button02.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				    Intent in = new Intent(FavoritInfoActivity.this,FavoritEditActivity.class);
			    in.putExtra("id", mId);
			    startActivity(in);
		    	}
		    	
				});
		  
			}
			
			@Override
			   public void onBackPressed() {
				   super.onBackPressed();
			       // super.onBackPressed() already finishes this activity; starting the list
			       // afterwards makes Back open FavoritListeActivity as a new screen instead of
			       // only returning to the previous one.
			       startActivity(new Intent(this, FavoritListeActivity.class));
			       finish();
			    }
 }
