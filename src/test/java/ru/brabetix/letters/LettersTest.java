/*
 * Drives the guarantee-letter screens reached from More in a signed-in app, against the test
 * backend. It covers the Active and History lists, one letter's details and document link, the
 * request wizard with its required symptoms, and attaching files, then reads back what the backend
 * received. Each test starts from letters() or documentPicker(), and the file tests feed the
 * picker result through pickAndReturn. The 2000dp-high screen gives lists and forms room to lay
 * out more rows at once.
 */
package ru.brabetix.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.clinics.Clinics;
import ru.brabetix.clinics.Ui;

/** The letters and requests list, a letter and its document, the request wizard and its files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LettersTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signed in, on More → Letters of guarantee. */
    private static AppActivity letters() {
        AppActivity activity = Clinics.signedIn();
        Ui.tap(activity, R.id.bn_more);
        Ui.tap(activity, "Letters of guarantee");
        return activity;
    }

    /** On a follow-up request's form, Add file → Choose a document: the system picker is asked for. */
    private static AppActivity documentPicker() {
        // Goes through the follow-up type and a clinic to reach Add file, and ends with the picker
        // request still pending for pickAndReturn to read.
        AppActivity activity = letters();
        Ui.tap(activity, "Request a letter of guarantee");
        Ui.tap(activity, "Follow-up appointment");
        Ui.tap(activity, "Family Doctor North");
        Ui.tap(activity, R.id.add_file);
        Ui.tap(activity, "Choose a document");
        return activity;
    }

    /** The Active list holds the request with a letter in force, History the closed one. */
    @Test
    public void activeAndHistoryLists() {
        AppActivity activity = letters();
        // Letter 701 belongs in Active and 702 in History; each tab is checked both for its own
        // letter and against the other's.
        assertTrue(Ui.shows(activity, "Letter No. 701"));
        assertTrue(Ui.texts(activity).contains("Reviewed"));
        assertFalse(Ui.texts(activity).contains("Letter No. 702"));

        Ui.tap(activity, "History");

        assertTrue(Ui.shows(activity, "Letter No. 702"));
        assertFalse(Ui.texts(activity).contains("Letter No. 701"));
    }

    /** A letter shows its clinic, number and term; its document opens from the insurer's site. */
    @Test
    public void letterOpensItsDocument() {
        AppActivity activity = letters();
        Ui.tap(activity, "Letter No. 701");
        assertTrue(Ui.shows(activity, "GL-901"));
        assertTrue(Ui.texts(activity).containsAll(List.of("Health Net Central", "Valid from 01.05.24 to 01.06.30")));

        Ui.tap(activity, "Open the letter");

        // The letter's PDF is expected to leave the app as an ACTION_VIEW intent carrying its web
        // address.
        Intent document = Clinics.started(activity, Intent.ACTION_VIEW);
        assertNotNull(document);
        assertEquals("https://mobile.insurer.example/docs/letter-901.pdf", document.getDataString());
    }

    /** Type, clinic, specialist with symptoms, check and send; the request reaches the insurer. */
    @Test
    public void requestLetterThroughWizard() {
        AppActivity activity = letters();
        Ui.tap(activity, "Request a letter of guarantee");
        Ui.tap(activity, "Initial appointment");
        Ui.tap(activity, "Family Doctor North");
        Ui.tap(activity, "Add a specialist");
        Ui.tap(activity, "Dentist");
        Ui.tap(activity, "Continue");
        // The second Continue goes on only with symptoms typed for the chosen Dentist;
        // symptomsAreRequired checks the case without them.
        Ui.type(activity, R.id.v_symptoms, "Toothache since Monday");
        Ui.tap(activity, "Continue");
        assertTrue(Ui.shows(activity, "Check your request"));
        assertTrue(Ui.shows(activity, "DMS-101-2024"));
        assertTrue(Ui.texts(activity).toString(), Ui.texts(activity).containsAll(List.of("Family Doctor North", "Dentist")));

        Ui.tap(activity, "Send the request");

        assertTrue(Ui.shows(activity, "Request sent"));
        // The newest request is expected at the end of the backend's list, so the last entry is
        // read.
        JsonArray requests = BackendServer.get().guaranteeRequests();
        JsonObject sent = requests.get(requests.size() - 1).getAsJsonObject();
        // The choices are checked as the codes they are sent under: Initial appointment as
        // initial_reception, Family Doctor North as clinic 202, Dentist as function 2, together
        // with the typed symptoms.
        assertEquals("initial_reception", sent.get("reqType").getAsString());
        assertEquals(202, sent.get("clinicId").getAsLong());
        JsonObject symptom = sent.getAsJsonArray("symptomsMedicalFunctions").get(0).getAsJsonObject();
        assertEquals(2, symptom.get("idMedFun").getAsLong());
        assertEquals("Toothache since Monday", symptom.get("symptoms").getAsString());
    }

    /** Continue without symptoms for the chosen specialist asks for them and stays on the form. */
    @Test
    public void symptomsAreRequired() {
        AppActivity activity = letters();
        Ui.tap(activity, "Request a letter of guarantee");
        Ui.tap(activity, "Initial appointment");
        Ui.tap(activity, "Family Doctor North");
        Ui.tap(activity, "Add a specialist");
        Ui.tap(activity, "Dentist");
        Ui.tap(activity, "Continue");
        // The first Continue leaves the specialist step; the second, with no symptoms typed, must
        // keep the form open with the prompt shown.
        Ui.tap(activity, "Continue");

        assertTrue(Ui.shows(activity, "Describe your symptoms"));
        assertFalse(Ui.texts(activity).contains("Check your request"));
    }

    /** A document picked on the form is uploaded and listed; deleting it removes it from the insurer. */
    @Test
    public void attachAndRemoveDocument() throws Exception {
        AppActivity activity = documentPicker();
        // The document is a small file in the app's own files folder, picked by a file URI, so the
        // upload is expected to keep the file's own name.
        File document = new File(activity.getFilesDir(), "referral.pdf");
        Files.write(document.toPath(), "%PDF-1.4 referral".getBytes(StandardCharsets.UTF_8));
        pickAndReturn(activity, Uri.fromFile(document));

        assertTrue(Ui.shows(activity, "referral.pdf"));
        JsonArray files = BackendServer.get().uploadedFiles();
        assertEquals(1, files.size());
        assertEquals("referral.pdf", files.get(0).getAsJsonObject().get("nameFile").getAsString());

        // Deleting is checked both on screen and on the backend, whose upload list must be empty
        // again.
        Ui.tap(activity, R.id.delete);

        assertFalse(Ui.texts(activity).contains("referral.pdf"));
        assertEquals(0, BackendServer.get().uploadedFiles().size());
    }

    /** A provider may name its document with the folder it sits in; the copy still goes into the cache and is sent. */
    @Test
    public void documentNamedWithItsFolderIsAttached() throws Exception {
        AppActivity activity = documentPicker();
        Uri scan = Uri.parse("content://documents.example/scan");
        // The provider answers the name query for the URI's authority, while the shadow content
        // resolver serves the bytes, so the name and the content come from different places.
        Robolectric.setupContentProvider(DocumentsProvider.class, "documents.example");
        shadowOf(activity.getContentResolver()).registerInputStream(scan, new ByteArrayInputStream("%PDF-1.4 scan".getBytes(StandardCharsets.UTF_8)));
        pickAndReturn(activity, scan);

        JsonArray files = BackendServer.get().uploadedFiles();
        assertEquals(1, files.size());
        // The display name carries the folder "Downloads/", yet only the last part is expected as
        // the uploaded name.
        assertEquals("scan.pdf", files.get(0).getAsJsonObject().get("nameFile").getAsString());
        // Removing the upload leaves the backend's file list empty for attachAndRemoveDocument,
        // which expects exactly one file and may run after this test.
        Ui.tap(activity, R.id.delete);
    }

    /** Another app's documents, named "Downloads/scan.pdf". */
    public static class DocumentsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and filter and returns one row holding only the display-name
         * column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Downloads/scan.pdf"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The system picker covers the app and returns this document: the app pauses, gets the result, resumes. */
    private static void pickAndReturn(AppActivity activity, Uri picked) {
        // Reads the oldest request started for a result, which must be the picker's GET_CONTENT
        // request from the form.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // performPause and performResume are hidden Activity methods called by reflection; the
        // result arrives between them, as when a real picker covers the app and then closes.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "picker closed"));
        // Lets the work started by the result run before the test reads the screen and the
        // backend.
        AppDriver.settle();
    }
}
