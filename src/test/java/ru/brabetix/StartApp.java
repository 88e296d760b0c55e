package ru.brabetix;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import ru.brabetix.app.presentation.activity.AppActivity;

/**
 * The start command (README): starts the backend stand-in on this machine and the app under Robolectric,
 * prints the first screen's texts and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        AppActivity activity = AppDriver.launch();
        System.out.println("Screen: " + AppDriver.texts(activity));
        AppDriver.screenshot(activity, new File("target/start.png"));
        System.out.println("Saved target/start.png");
    }
}
