package ru.brabetix.clinics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;

/** The clinics map, list and search, and filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ClinicsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The Clinics tab's map turns to the clinic nearest to the device and offers "Near me". */
    @Test
    public void mapTurnsToNearestClinic() {
        AppActivity activity = Clinics.signedIn();
        Ui.tap(activity, R.id.bn_clinics);

        assertTrue(Ui.shows(activity, "Near me"));
        AtomicReference<CameraPosition> camera = new AtomicReference<>();
        ((MapView) Ui.view(activity, R.id.mapView)).getMapAsync(map -> camera.set(map.getCameraPosition()));
        assertEquals(55.7558, camera.get().target.latitude, 1e-6);
        assertEquals(37.6173, camera.get().target.longitude, 1e-6);
    }

    /** The list is sorted nearest first; the search keeps the clinics whose name holds the text. */
    @Test
    public void listIsNearestFirstAndSearchFindsByName() {
        AppActivity activity = Clinics.clinicList();
        List<String> texts = Ui.texts(activity);
        assertTrue(texts.indexOf("Health Net Central") < texts.indexOf("Family Doctor North"));

        activity.onBackPressed();
        AppDriver.settle();
        Ui.tap(activity, "Search for a clinic");
        Ui.type(activity, R.id.search_edit_text, "north");

        assertTrue(Ui.shows(activity, "Family Doctor North"));
        assertFalse(Ui.texts(activity).contains("Health Net Central"));
    }

    /** A search that matches nothing says so. */
    @Test
    public void searchWithoutMatchesSaysSo() {
        AppActivity activity = Clinics.signedIn();
        Ui.tap(activity, R.id.bn_clinics);
        Ui.tap(activity, "Search for a clinic");
        Ui.type(activity, R.id.search_edit_text, "cardiology");

        assertTrue(Ui.shows(activity, "No clinics match your search"));
    }

    /** A specialist chosen in Filters and applied leaves the clinics that have one, on the map and in the list. */
    @Test
    public void filterBySpecialist() {
        AppActivity activity = Clinics.signedIn();
        Ui.tap(activity, R.id.bn_clinics);
        Ui.tap(activity, "Filters");
        Ui.tap(activity, "Specialists");
        Ui.tap(activity, "Ophthalmologist");
        activity.onBackPressed();
        AppDriver.settle();
        assertTrue(Ui.shows(activity, "Ophthalmologist"));
        Ui.tap(activity, "Apply");

        assertTrue(Ui.shows(activity, "1"));
        Ui.tap(activity, "List");
        assertTrue(Ui.shows(activity, "Family Doctor North"));
        assertFalse(Ui.texts(activity).contains("Health Net Central"));
    }
}
