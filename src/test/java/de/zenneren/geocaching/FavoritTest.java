/*
 * Robolectric tests that drive each favourite screen against table klassen of the app's own
 * database and check the rows read back. Before each test, zweiZeilen inserts two rows through
 * einfuegen and keeps the second row's _id in zwei. The tests then type into fields, click buttons
 * and assert on three things: the stored rows through zeile, the next started activity through
 * naechste, and the alert titles or toasts shown. The map test reads the camera and markers that
 * GoogleMap keeps as public fields.
 */
package de.zenneren.geocaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The favourites in table klassen, from the form to the map, over two stored rows. */
@RunWith(RobolectricTestRunner.class)
public class FavoritTest {

    private SQLiteDatabase db;
    /**
     * The _id of the second setup row; the tests use zwei - 1 for the first row and zwei + 1 for
     * the next insert, so they rely on consecutive row ids.
     */
    private int zwei;

    @Before
    public void zweiZeilen() {
        // Opened through the same helper the activities use, so rows inserted here are the rows
        // the screens read.
        db = new datenbankmanager(RuntimeEnvironment.getApplication()).getWritableDatabase();
        einfuegen("50.1", "11.2", "Teich", "Borna", "Weg 1", "Bank");
        zwei = einfuegen("51.43577", "12.64532", "Kirche", "Leipzig", "Markt 2", "Turm");
    }

    /**
     * Values come in the order of spalten, and all six are required or the loop throws
     * ArrayIndexOutOfBoundsException; lat and lng are stored as strings. Returns insert's row id
     * cast to int, which is -1 if the insert fails.
     */
    private int einfuegen(String... werte) {
        String[] spalten = { "lat", "lng", "name", "ort", "adresse", "bezeichnung" };
        ContentValues value = new ContentValues();
        for (int i = 0; i < spalten.length; i++) {
            value.put(spalten[i], werte[i]);
        }
        return (int) db.insert("klassen", null, value);
    }

    private String zeile(int id) {
        Cursor c = db.rawQuery("SELECT name, ort FROM klassen WHERE _id = ?", new String[] { "" + id });
        // Null when no row has this id, which is how the delete test sees that a row is gone;
        // otherwise "name ort", e.g. "Kirche Leipzig".
        String zeile = c.moveToFirst() ? c.getString(0) + " " + c.getString(1) : null;
        c.close();
        return zeile;
    }

    private <T extends Activity> T oeffnen(Class<T> klasse, int id) {
        // setup() runs create, start and resume, so the activity already sees the "id" extra
        // during onCreate.
        return Robolectric.buildActivity(klasse, new Intent().putExtra("id", id)).setup().get();
    }

    private static void tippen(Activity a, int feld, String text) {
        ((TextView) a.findViewById(feld)).setText(text);
    }

    private static String text(Activity a, int feld) {
        return ((TextView) a.findViewById(feld)).getText().toString();
    }

    private static String naechste(Activity a) {
        // getNextStartedActivity consumes the intent, so each call returns the next one or null.
        // An intent with no "id" extra gives 0, as in "...MainActivity 0".
        Intent in = shadowOf(a).getNextStartedActivity();
        return in == null ? null : in.getComponent().getClassName() + " " + in.getIntExtra("id", 0);
    }

    private static String alarm() {
        // Throws NullPointerException if no alert dialog has been shown yet.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void neuerFavoritBrauchtLatLngNameOrt() {
        FavoritActivity a = Robolectric.buildActivity(FavoritActivity.class).setup().get();
        // A blank latitude must be refused: the alert appears, the table still holds two rows, and
        // no screen is started.
        tippen(a, R.id.lat, " ");
        tippen(a, R.id.lng, "13.3");
        tippen(a, R.id.name, "Burg");
        tippen(a, R.id.ort, "Grimma");
        a.findViewById(R.id.speichern).performClick();
        assertEquals("Geocaching Latitude", alarm());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "klassen"));
        assertNull(naechste(a));

        tippen(a, R.id.lat, "51.2");
        a.findViewById(R.id.speichern).performClick();
        // Once the latitude is filled in, the same click stores the row, which gets id zwei + 1,
        // and returns to the start screen.
        assertEquals("Burg Grimma", zeile(zwei + 1));
        assertEquals(MainActivity.class.getName() + " 0", naechste(a));
    }

    @Test
    public void listeOeffnetDieInfoDerGetipptenZeile() {
        listeOeffnet(FavoritListeActivity.class, FavoritInfoActivity.class);
    }

    @Test
    public void standorteOeffnenDieKarteDerGetipptenZeile() {
        listeOeffnet(FavoritStandortActivity.class, FavoritStandortMapActivity.class);
    }

    private void listeOeffnet(Class<? extends FavoritListeActivity> liste, Class<?> ziel) {
        FavoritListeActivity a = Robolectric.buildActivity(liste).setup().get();
        ListView list = a.getListView();
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is expected to be the second setup row, so the list must keep insertion order
        // for these two rows.
        TextView zeile = (TextView) list.getAdapter().getView(1, null, list).findViewById(android.R.id.text2);
        assertEquals("Leipzig", zeile.getText().toString());

        // The item id is the cursor's _id, which onListItemClick passes on as the int extra "id".
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        assertEquals(ziel.getName() + " " + zwei, naechste(a));
    }

    @Test
    public void infoZeigtUndLoeschtNurMitHaken() {
        FavoritInfoActivity a = oeffnen(FavoritInfoActivity.class, zwei);
        assertEquals("51.43577 12.64532 Kirche Leipzig Markt 2 Turm", text(a, R.id.textlat) + " " + text(a, R.id.textlng)
                + " " + text(a, R.id.textname) + " " + text(a, R.id.textort) + " " + text(a, R.id.textadresse)
                + " " + text(a, R.id.textbezeichnung));

        a.findViewById(R.id.edit).performClick();
        assertEquals(FavoritEditActivity.class.getName() + " " + zwei, naechste(a));

        // Without the checkbox ticked, the delete is refused with a toast and the row stays.
        a.findViewById(R.id.loeschen).performClick();
        assertEquals("Zum Löschen muss die Checkbox gesetzt werden!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("Kirche Leipzig", zeile(zwei));

        a.findViewById(R.id.checkBox1).performClick();
        a.findViewById(R.id.loeschen).performClick();
        // Only the shown row is removed, and the first row survives.
        assertNull(zeile(zwei));
        assertEquals("Teich Borna", zeile(zwei - 1));
        assertEquals(MainActivity.class.getName() + " 0", naechste(a));
        // Opening either screen for the deleted id gives empty fields instead of failing.
        assertEquals("", text(oeffnen(FavoritInfoActivity.class, zwei), R.id.textname));
        assertEquals("", text(oeffnen(FavoritEditActivity.class, zwei), R.id.name));

        a.onBackPressed();
        assertEquals(FavoritListeActivity.class.getName() + " 0", naechste(a));
    }

    @Test
    public void bearbeitenAendertNurDieseZeile() {
        FavoritEditActivity a = oeffnen(FavoritEditActivity.class, zwei);
        assertEquals("Kirche", text(a, R.id.name));
        assertEquals("Turm", text(a, R.id.bezeichnung));

        // An empty ort is rejected with the "Geocaching Ort" alert, and the row is left unchanged.
        tippen(a, R.id.ort, "");
        a.findViewById(R.id.speichern).performClick();
        assertEquals("Geocaching Ort", alarm());
        assertEquals("Kirche Leipzig", zeile(zwei));

        tippen(a, R.id.ort, "Halle");
        a.findViewById(R.id.speichern).performClick();
        assertEquals("Kirche Halle", zeile(zwei));
        assertEquals("Teich Borna", zeile(zwei - 1));
        assertEquals(MainActivity.class.getName() + " 0", naechste(a));
    }

    @Test
    public void karteZeigtDenStandortDerZeile() {
        FavoritStandortMapActivity a = oeffnen(FavoritStandortMapActivity.class, zwei);
        final GoogleMap[] karte = new GoogleMap[1];
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> karte[0] = m);
        // getMapAsync posts its callback to the map view. Idling the main looper runs it, so
        // karte[0] is set before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // A delta of 0 requires the exact double that was parsed from the stored string.
        assertEquals(51.43577, karte[0].camera.target.latitude, 0);
        assertEquals(12.64532, karte[0].camera.target.longitude, 0);
        assertEquals(16, karte[0].camera.zoom, 0);
        assertEquals(1, karte[0].markers.size());
        assertEquals("Leipzig", karte[0].markers.get(0).getTitle());
        assertEquals(51.43577, karte[0].markers.get(0).getPosition().latitude, 0);

        a.onBackPressed();
        assertEquals(FavoritStandortActivity.class.getName() + " 0", naechste(a));
    }
}
