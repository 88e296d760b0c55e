package ru.brabetix.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import ru.brabetix.AppDriver;
import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.auth.SignIn;

/** Bonuses and promo offers; web pages and PDFs in the app. */
@RunWith(RobolectricTestRunner.class)
public class BonusesTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static AppActivity openBonus() {
        AppActivity activity = Screens.signedInMore();
        Screens.tapId(activity, R.id.bonus);
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "Fitness club -15%"));
        Screens.tapRow(activity, "Fitness club -15%");
        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "FIT15"));
        return activity;
    }

    /** A bonus of the current policy shows its promo code; its link opens the FAQ about bonuses. */
    @Test
    public void bonusShowsThePromoCodeAndTheFaqAboutBonuses() {
        AppActivity activity = openBonus();
        assertTrue(AppDriver.texts(activity).contains("Use the promo code"));

        TextView detail = activity.findViewById(R.id.detail_info);
        Spanned text = (Spanned) detail.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(detail);
        AppDriver.settle();

        assertTrue(AppDriver.texts(activity).toString(), Screens.shows(activity, "What are bonuses?"));
    }

    /** "Use the promo code" opens the partner's page in the app's web view. */
    @Test
    public void promoOpensThePartnerPageInTheApp() {
        AppActivity activity = openBonus();
        Screens.tapId(activity, R.id.button_center_alignment);

        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.web_view) != null, 3000));
        assertEquals("https://fitness.example", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** An e-mail link on the partner's page, with no mail app to take it, leaves the page shown. */
    @Test
    public void emailLinkWithoutMailAppLeavesThePageShown() {
        AppActivity activity = openBonus();
        Screens.tapId(activity, R.id.button_center_alignment);
        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.web_view) != null, 3000));

        WebView web = activity.findViewById(R.id.web_view);
        assertTrue(AppDriver.waitFor(() -> "https://fitness.example".equals(shadowOf(web).getLastLoadedUrl()), 3000));
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, "https://fitness.example");
        client.shouldOverrideUrlLoading(web, "mailto:club@fitness.example");
        AppDriver.settle();

        assertEquals(View.VISIBLE, web.getVisibility());
    }

    /** The user agreement, a PDF, opens in the app's web view through the document viewer. */
    @Test
    public void agreementPdfOpensInTheApp() {
        AppActivity activity = AppDriver.launch();
        SignIn.signIn(activity);
        Screens.tapRow(activity, "User agreement");

        assertTrue(AppDriver.waitFor(() -> activity.findViewById(R.id.web_view) != null, 3000));
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://insurer.example/docs/agreement.pdf",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
