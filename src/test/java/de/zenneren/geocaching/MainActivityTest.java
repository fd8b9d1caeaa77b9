/*
 * Starts whichever activity the manifest's launcher intent names, rather than a fixed class, so
 * the tests break if that entry changes. Each click idles the main looper, so a committed fragment
 * replace has finished before its views are looked up. The tests check that every start button
 * opens its screen, and that the colour code fragment turns tapped colours into names and digits.
 */
package de.zenneren.geocaching;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app started from the manifest's launcher entry, and the colour code tool in it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity main;

    @Before
    public void starten() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when the package has no launcher entry, and the next line would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        main = Robolectric.buildActivity(start, launch).setup().get();
    }

    private void klick(int id) {
        main.findViewById(id).performClick();
        // Without this, the fragment transaction from the farbcode button would not have run yet,
        // and findViewById would miss the fragment's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void startOeffnetJedenBildschirm() {
        int[] knoepfe = { R.id.neu, R.id.favoriten, R.id.standorte };
        Class<?>[] ziele = { FavoritActivity.class, FavoritListeActivity.class, FavoritStandortActivity.class };
        for (int i = 0; i < knoepfe.length; i++) {
            klick(knoepfe[i]);
            // Each call consumes the intent, so every iteration sees only the intent from its own
            // click.
            assertEquals(ziele[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        klick(R.id.farbcode);
        assertEquals("Übersetzen", text(R.id.uebersetzen));
    }

    @Test
    public void farbenWerdenZuZiffern() {
        klick(R.id.farbcode);
        // The ids are clicked in the order of the digits 0 to 9, which gives the names schwarz to
        // weiß and the digits "0123456789".
        int[] farben = { R.id.Button09, R.id.Button10, R.id.edit, R.id.Button02, R.id.Button04,
                R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10 };
        for (int farbe : farben) {
            klick(farbe);
        }
        klick(R.id.uebersetzen);
        // Each colour name is followed by one space, including the last one.
        assertEquals("schwarz braun rot orange gelb grün blau violett grau weiß ", text(R.id.checkedTextView1));
        assertEquals("0123456789", text(R.id.textView2));

        klick(R.id.loeschen);
        assertEquals("", text(R.id.checkedTextView1));
        assertEquals("", text(R.id.textView2));
    }
}
