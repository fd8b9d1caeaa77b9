package de.zenneren.geocaching;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Start screen: opens the new-favourite form, the favourites list and the locations list, and shows
 * the colour code fragment below its buttons.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		oeffnen(R.id.neu, FavoritActivity.class);
		oeffnen(R.id.favoriten, FavoritListeActivity.class);
		oeffnen(R.id.standorte, FavoritStandortActivity.class);

		Button farbe = findViewById(R.id.farbcode);
		farbe.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			// Replace, not add, so repeated taps keep one fragment in R.id.farbe; with no back
			// stack entry, Back leaves the screen.
			getFragmentManager().beginTransaction().replace(R.id.farbe, new FarbeActivity()).commit();
		}
		});
	}

	/**
	 * Makes the button with this id start ziel; the id must exist in activity_main.
	 */
	private void oeffnen(int id, final Class<?> ziel) {
		Button button = findViewById(id);
		button.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, ziel));
		}
		});
	}
}
