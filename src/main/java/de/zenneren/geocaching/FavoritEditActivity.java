/*
 * Activity that edits an existing klassen row in the same layout as the new-entry form. onResume
 * opens the database and takes the row id from the intent extra "id", and geteinseln copies that
 * row's columns into the fields. The save button makes the same blank checks as for a new entry,
 * then updates the row with that id, closes the database and starts MainActivity. Because onResume
 * reloads the fields, each return to this screen replaces unsaved edits with the stored values.
 */
package de.zenneren.geocaching;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FavoritEditActivity extends Activity {
	
	String lat, lng, name, ort, adresse, bezeichnung;
	
	String text1, text2, text3, text4, text5, text6; 
	
	private datenbankmanager mHelper;
	private SQLiteDatabase mDatenbank;
	/**
	 * Row id read in onResume and shared by the load in geteinseln and the update in getupdat.
	 */
	private int mId;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorit);
		
		mHelper = new datenbankmanager(this);
		
		Button Button01 = findViewById(R.id.speichern);
    	Button01.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		 getupdat();
    	}
    	
    	private void getupdat (){ 
		mDatenbank = mHelper.getReadableDatabase();
		
		EditText editText1 = findViewById(R.id.lat);
    	// A value of only spaces counts as missing; the text that gets saved is not trimmed.
    	if (editText1.getText().toString().trim().equals("")) 
	   	{ 
	    showAlert("Latitude", "Geocaching", "51.64532"); 
	   	} 
		else{
			text1 = editText1.getText().toString();
	    EditText editText2 = findViewById(R.id.lng);
	    if (editText2.getText().toString().trim().equals("")) 
	   	{ 
	    showAlert("Longitude", "Geocaching", "12.64532"); 
	   	} 
		else{
			text2 = editText2.getText().toString();
	    EditText editText3 = findViewById(R.id.name);
	    if (editText3.getText().toString().trim().equals("")) 
	   	{ 
	    showAlert("Name", "Geocaching", "Am Teich"); 
	   	} 
		else{
			text3 = editText3.getText().toString();
		EditText editText4 = findViewById(R.id.ort);
		if (editText4.getText().toString().trim().equals("")) 
	   	{ 
	    showAlert("Ort", "Geocaching", "01234 Musterdorf Beispielweg 1"); 
	   	} 
		else{
			text4 = editText4.getText().toString();	
		EditText editText5 = findViewById(R.id.adresse);
			text5 = editText5.getText().toString();
		EditText editText6 = findViewById(R.id.bezeichnung);
		 text6 = editText6.getText().toString();
		ContentValues value = new ContentValues();
		  value.put("lat", text1);
		  value.put("lng", text2);
		  value.put("name", text3);
		  value.put("ort", text4);
		  value.put("adresse", text5);
		  value.put("bezeichnung", text6);
									
		  // mId is an int, so the clause holds only digits: mId 7 gives _id='7'. If no row has
		  // that id, update changes nothing and the screen still moves on.
		  String where ="_id=" + "'"+mId+"'"; 
	      mDatenbank.update("klassen",value, where, null);
								
		     //Aufräumen
		     mDatenbank.close();									
					  	
		// This activity is not finished, so the edit screen stays below MainActivity on the back
		// stack.
		Intent in = new Intent(FavoritEditActivity.this, MainActivity.class);
	    startActivity(in);
         }
        } 
       }
      }
     }
    });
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
	    // Without an "id" extra, mId is 0.
	    mId = i.getIntExtra("id", 0);
						
	    geteinseln();

	 }
		
		 private void geteinseln () { 
			mDatenbank = mHelper.getReadableDatabase();
	     
			TextView tv = findViewById(R.id.lat);
			TextView tv1 = findViewById(R.id.lng);
		 	TextView tv2 = findViewById(R.id.name);
		 	TextView tv3 = findViewById(R.id.ort);
		 	TextView tv4 = findViewById(R.id.adresse);
		 	TextView tv5 = findViewById(R.id.bezeichnung);
		 	
		
		Cursor c = mDatenbank.rawQuery("SELECT * FROM klassen"
			+ " WHERE _id =" + "'"+mId+"'", null);
				//Zeiger auf den ersten Treffer setzen; ohne Treffer bleiben die Felder leer
				if (c.moveToNext()) {
		
				// getColumnIndex finds each column by name, so the column order of SELECT * does
				// not matter here.
				tv.setText(c.getString(c.getColumnIndex("lat")));
				tv1.setText(c.getString(c.getColumnIndex("lng")));
    	tv2.setText(c.getString(c.getColumnIndex("name")));
		tv3.setText(c.getString(c.getColumnIndex("ort")));
		tv4.setText(c.getString(c.getColumnIndex("adresse")));
		tv5.setText(c.getString(c.getColumnIndex("bezeichnung")));
				}
				c.close();
    	
						
		}
	/**
	 * Shows which field is missing with an example value; the Zurück button only cancels the
	 * dialog and leaves the form input untouched.
	 */
	public void showAlert ( String feld, String titel, String beispiel) { 
		AlertDialog.Builder alertDialog = new AlertDialog . Builder(this); 
		alertDialog.setTitle(titel + " " + feld); 
		alertDialog.setMessage( feld + " format: " + beispiel + "\n" + "eingeben!!!" ); 
		alertDialog.setNegativeButton("Zurück" , 
		new DialogInterface.OnClickListener() { 
			public void onClick(DialogInterface dialog, int which) { 
				dialog.cancel(); 
			} 
		}); 
		alertDialog.show(); 
	 } 
}
