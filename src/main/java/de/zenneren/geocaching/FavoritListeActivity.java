package de.zenneren.geocaching;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the rows of table klassen by name and ort; a tap opens mZiel with the row's _id as extra "id".
 */
public class FavoritListeActivity extends ListActivity {

	/**
	 * Left non-final and non-private so a subclass constructor can set another target; it is read
	 * on every tap.
	 */
	Class<?> mZiel = FavoritInfoActivity.class;

	private datenbankmanager mHelper;
	private SQLiteDatabase mDatenbank;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new datenbankmanager(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opened here and closed in onPause, so each return to this screen queries again and shows
		// rows changed elsewhere.
		mDatenbank = mHelper.getReadableDatabase();

		Cursor c = mDatenbank.rawQuery(datenbankmanager.KLASSEN_SELECT_RAW, null);
		// SimpleCursorAdapter needs an _id column in the cursor, so KLASSEN_SELECT_RAW must select
		// _id along with name and ort.
		setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, c,
				new String[] { "name", "ort" }, new int[] { android.R.id.text1, android.R.id.text2 }, 0));
	}

	@Override
	protected void onPause() {
		// Die Verbindung zur Datenbank wieder trennen
		super.onPause();
		((SimpleCursorAdapter) getListAdapter()).getCursor().close();
		mDatenbank.close();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent in = new Intent(this, mZiel);
		// The long row id is narrowed to int, and the test reads the "id" extra as an int.
		in.putExtra("id", (int) id);
		startActivity(in);
	}
}
