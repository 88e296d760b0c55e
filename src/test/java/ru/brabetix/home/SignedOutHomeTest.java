/*
 * Launches signed out, skips the intro pages and checks the public part of Home: the sign-in
 * buttons, the first banner's picture as loaded from the test backend, and the view intent its tap
 * starts. Native graphics mode is set so the decoded bitmap holds real pixels that getPixel can
 * read.
 */
package ru.brabetix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.start.OtherApps;

/** The signed-out Home shows the public banner with its picture, Log in, Register and Contacts; a tap on the banner opens its link. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Registered before launch, so the view intent for the banner link has an answer when the
        // tap starts it.
        OtherApps.answer(new Intent(Intent.ACTION_VIEW, Uri.parse("https://insurer.example/checkup")));
        AppActivity activity = AppDriver.launch();
        AppDriver.tap(activity, "Skip");

        assertTrue(AppDriver.texts(activity).containsAll(Arrays.asList("Log in", "Register", "Contacts")));
        RecyclerView banners = activity.findViewById(R.id.banners);
        // The banner list fills only after its data arrives, so both the list and the picture are
        // polled with a time limit instead of checked once.
        assertTrue(AppDriver.waitFor(() -> banners.getChildCount() > 0, 5000));
        ImageView image = banners.getChildAt(0).findViewById(R.id.image);
        // The stand-in's placeholder picture of the Check-up banner is one solid colour.
        assertTrue(AppDriver.waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1) == Color.rgb(0x1E, 0x88, 0x7A), 5000));

        banners.getChildAt(0).performClick();
        AppDriver.settle();
        // Takes the oldest started activity not yet read, which is expected to be the banner's
        // view intent.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://insurer.example/checkup", opened.getDataString());
    }
}
