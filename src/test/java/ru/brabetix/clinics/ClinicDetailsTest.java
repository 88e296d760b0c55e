package ru.brabetix.clinics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.gson.JsonObject;

import java.util.List;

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

/** Specialities, help types, a clinic's details and rating it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ClinicDetailsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Home's speciality search narrows the list as typed; a speciality opens the clinics that have it. */
    @Test
    public void findDoctorBySpeciality() {
        AppActivity activity = Clinics.signedIn();
        Ui.tap(activity, "Find a doctor by specialization");
        assertTrue(Ui.shows(activity, "Therapist"));
        ((SearchView) Ui.view(activity, R.id.search_view)).setQuery("oph", false);
        AppDriver.settle();
        assertFalse(Ui.texts(activity).contains("Therapist"));

        Ui.tap(activity, "Ophthalmologist");

        assertTrue(Ui.shows(activity, "Family Doctor North"));
        assertFalse(Ui.texts(activity).contains("Health Net Central"));
    }

    /** Home's medical-help types list the policy's types; one opens the clinics giving it. */
    @Test
    public void medicalHelpTypeOpensItsClinics() {
        AppActivity activity = Clinics.signedIn();
        Ui.tap(activity, "All types");
        assertTrue(Ui.shows(activity, "Dentistry"));

        Ui.tap(activity, "Emergency care");

        assertTrue(Ui.shows(activity, "Health Net Central"));
        assertFalse(Ui.texts(activity).contains("Family Doctor North"));
    }

    /** A clinic's details show its metro and the distance to it, hours and contacts; Route opens the directions from the device. */
    @Test
    public void clinicDetailsAndRoute() {
        Clinics.installBrowser();
        AppActivity activity = Clinics.clinicList();
        Ui.tap(activity, "Family Doctor North");

        List<String> texts = Ui.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("127000, Moscow, North ave., 17 2", "North park", "1,2 km", "Daily 9:00-20:00", "+74950000002")));
        Ui.tap(activity, "Route");

        Intent route = Clinics.started(activity, Intent.ACTION_VIEW);
        assertNotNull(route);
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=55.760000,37.620000&destination=55.835000,37.625000",
                route.getDataString());
    }

    /** Stars and a comment are sent for the clinic; the thank-you screen's OK goes back to it. */
    @Test
    public void rateClinic() {
        AppActivity activity = Clinics.clinicList();
        Ui.tap(activity, "Family Doctor North");
        Ui.tap(activity, "Rate the clinic");
        View stars = Ui.view(activity, R.id.rating_bar);
        Ui.touch(stars, 0.7f);
        Ui.type(activity, R.id.comment, "Polite doctors");
        Ui.tap(activity, "Send");

        assertTrue(Ui.shows(activity, "Thank you"));
        JsonObject mark = BackendServer.get().clinicById(202).getAsJsonObject("marks").getAsJsonObject("1");
        assertEquals(4, mark.get("mark").getAsInt());
        assertEquals("Polite doctors", mark.get("comm").getAsString());
        Ui.tap(activity, "OK");
        assertTrue(Ui.shows(activity, "Rate the clinic"));
        assertTrue(Ui.texts(activity).contains("Family Doctor North"));
    }
}
