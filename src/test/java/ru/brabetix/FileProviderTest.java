/*
 * Robolectric test that checks the manifest's FileProvider serves a file from the cache directory.
 * It runs with a plain Application, so none of the app's own startup code runs.
 */
package ru.brabetix;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The camera photo of an attachment is shared through the manifest's FileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileProviderTest {

    @Test
    public void cacheFileGetsAContentUriOfTheAppsAuthority() {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = FileProvider.getUriForFile(app, "ru.brabetix.app.fileprovider", new File(app.getCacheDir(), "photo.jpg"));
        assertEquals("content://ru.brabetix.app.fileprovider/cache/photo.jpg", uri.toString());
    }
}
