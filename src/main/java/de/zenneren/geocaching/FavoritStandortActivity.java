package de.zenneren.geocaching;

/**
 * The favourites list, where a tap shows the row's location on the map.
 */
public class FavoritStandortActivity extends FavoritListeActivity {

	/**
	 * Runs before onCreate, so the very first tap already opens the map.
	 */
	public FavoritStandortActivity() {
		mZiel = FavoritStandortMapActivity.class;
	}
}
