package ru.brabetix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.start.OtherApps;

/** J3: the signed-out Home shows the public banner, Log in, Register and Contacts; a tap on the banner opens its link. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutHomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void showsBannersAndSignInButtons() {
        OtherApps.answer(new Intent(Intent.ACTION_VIEW, Uri.parse("https://insurer.example/checkup")));
        AppActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Skip");

        assertTrue(AppDriver.texts(activity).containsAll(Arrays.asList("Log in", "Register", "Contacts")));
        RecyclerView banners = activity.findViewById(R.id.banners);
        assertTrue(AppDriver.waitFor(() -> banners.getChildCount() > 0, 5000));

        banners.getChildAt(0).performClick();
        AppDriver.settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://insurer.example/checkup", opened.getDataString());
    }
}
