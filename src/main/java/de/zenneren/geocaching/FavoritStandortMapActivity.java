/*
 * Shows a single stored location on a Google map. onCreate reads the row id from the launching
 * intent and requests the map asynchronously. onResume opens the database, and geteinseln loads
 * that row's coordinates and place name into shared fields. onMapReady then centers the camera on
 * those coordinates and drops a titled marker there. The readable database stays open only between
 * onResume and onPause.
 */
package de.zenneren.geocaching;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class FavoritStandortMapActivity extends FragmentActivity implements OnMapReadyCallback {
    String ortText,lngText,latText;
    private SQLiteDatabase mDatenbank;
    private int mId;
    private datenbankmanager mHelper;

    private GoogleMap map;

    /**
     * Static, so the coordinates are shared by every instance of this activity and stay 0.0 until
     * geteinseln parses a row.
     */
    private static double lat=0.0;
    private static double lng=0.0;
    private static final LatLng BORNA = new LatLng(lat,lng);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorit_standort_map);
        mHelper = new datenbankmanager(this);

        Intent intent = getIntent();
        // Falls back to -1 when the intent carries no "id" extra.
        mId = intent.getIntExtra("id", -1);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopened on every resume because onPause closes it.
        mDatenbank = mHelper.getReadableDatabase();

        geteinseln();


    }

    @Override
    protected void onPause() {
        super.onPause();

        mDatenbank.close();
    }

    private void geteinseln() {

        TextView textLat = findViewById(R.id.textlat);
        TextView textLng = findViewById(R.id.textlng);

        final Cursor c = mDatenbank.rawQuery("SELECT * FROM klassen WHERE _id ='"+mId+"'", null);
        // Move to the first row
        c.moveToNext();

        latText = c.getString(c.getColumnIndex("lat"));
        lngText = c.getString(c.getColumnIndex("lng"));
        ortText = c.getString(c.getColumnIndex("ort"));
        // Coordinates are stored as text, so they are parsed here; a non-numeric value makes
        // parseDouble throw NumberFormatException.
        lat=Double.parseDouble(latText);
        lng=Double.parseDouble(lngText);
        c.close();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Uses whatever lat and lng hold when the callback fires; for example, a row with lat
        // "51.1" and lng "12.5" centers at zoom 16 on that point.
        LatLng myPosition = new LatLng(lat, lng);

        googleMap.setMyLocationEnabled(true);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 16));
        googleMap.addMarker(new MarkerOptions()
                .title(ortText)
                .snippet("")
                .position(myPosition));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts the list activity again after the default back handling and finishes this one.
        Intent intent = new Intent(this, FavoritStandortActivity.class);
        startActivity(intent);
        finish();
    }


}
