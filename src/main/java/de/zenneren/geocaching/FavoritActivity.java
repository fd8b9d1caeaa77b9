/*
 * Activity with a form for a new entry in the klassen table. The save button checks latitude,
 * longitude, name and place in that order, shows a dialog for the first blank one and stops there;
 * address and description may stay empty. Once all four are filled it inserts one row, closes the
 * database and starts MainActivity. onResume opens the database and queries every row, and onPause
 * closes it again.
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

public class FavoritActivity extends Activity {
	
	String text1;
	String text2;
	String text3;
	String text4;
	String text5; 
	String text6; 
	
	private datenbankmanager mHelper;
	private SQLiteDatabase mDatenbank;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_favorit);
		
		mHelper = new datenbankmanager(this);
		
		Button Button01 = findViewById(R.id.speichern);
    	Button01.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
		 getspeichern();
    	}
    	
    	private void getspeichern (){ 
		mDatenbank = mHelper.getReadableDatabase();
		
		EditText editText1 = findViewById(R.id.lat);
    	// trim() makes a field of only spaces count as empty, but the value stored later is the
    	// untrimmed text; only blankness is checked, and the dialog's example shows the expected
    	// format.
    	if (editText1.getText().toString().trim().equals("")) 
	   	{ 
	    showAlert("Latitude", "Geocaching", "51.43577"); 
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
								
	         // Each key of value names a column of klassen; the return value of insert is not
	         // read, so the code goes on to close the database and open the main screen either
	         // way.
	         mDatenbank.insert("klassen", null, value);
							
		     //Aufräumen
		     mDatenbank.close();									
					  	
		// finish() is not called, so this form stays on the back stack below MainActivity.
		Intent in = new Intent(FavoritActivity.this, MainActivity.class);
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
			// Ganzen Inhalt der Tabelle klassen nehmen
			mDatenbank = mHelper.getReadableDatabase();
	    Cursor klassenCursor = mDatenbank.rawQuery(
		"SELECT _id,lat,lng,name,ort,adresse,bezeichnung FROM klassen", null);
	    // The rows are not read in this class; startManagingCursor ties the cursor to the
	    // activity's lifecycle so the activity deactivates and closes it.
	    startManagingCursor(klassenCursor);
	}
	
	
	 /**
	  * The title becomes e.g. "Geocaching Latitude" and the message "Latitude format: 51.43577"
	  * followed by a line "eingeben!!!"; the only button cancels the dialog and leaves the typed
	  * input in place.
	  */
	 public void showAlert ( String feld, String titel, String beispiel) { 
			AlertDialog.Builder alertDialog =  new AlertDialog . Builder(this); 
			alertDialog.setTitle(titel + " " + feld); 
			alertDialog.setMessage( feld + " format: " + beispiel + "\n" + "eingeben!!!" ); 
			alertDialog.setNegativeButton("Zurück" , 
			new DialogInterface.OnClickListener() { 
				public void onClick(DialogInterface dialog , int which) { 
					dialog.cancel(); 
				} 
			}); 
			alertDialog.show(); 
		 } 
   }
