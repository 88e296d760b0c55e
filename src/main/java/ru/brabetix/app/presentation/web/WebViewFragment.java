/*
 * Shows web content in a WebView with a progress overlay on top, driven by presenter states.
 * showProgress takes the state's URL and either hands an .apk link to an external app or loads the
 * page with the WebView hidden; the anonymous WebViewClient shows it again on the first
 * onPageFinished. Every link the page navigates to goes through handleUrl, which loads it in
 * place, opens an email app or hands it to another app. renderState also keeps the screen name as
 * the toolbar title. onViewCreated configures the settings and installs the client before calling
 * viewModel.onViewReady.
 */
package ru.brabetix.app.presentation.web;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import webpresenter.WebPresenter;

import web.WebScreen;

import butterknife.BindView;

import app.state.web.WebStateBase;

import logging.AppLogger;

import java.util.Locale;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class WebViewFragment extends BaseFragment<WebStateBase, WebPresenter> {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    /**
     * Stays empty until renderState supplies the screen name and puts it in the toolbar.
     */
    private String title = "";

    /**
     * Package-level wrappers, so the anonymous WebViewClient below can reach the private loadPage,
     * openInBrowser and showToast through an explicit fragment argument.
     */
    static void loadUrlOnUi(WebViewFragment fragment, String url) {
        fragment.loadPage(url);
    }
    
    static void openExternalUrl(WebViewFragment fragment, String url) {
        fragment.openInBrowser(url);
    }
    
    static void showToastMessage(WebViewFragment fragment, String message) {
        fragment.showToast(message);
    }

    private void loadPage(String url) {
        String urlForPdf = url.endsWith(".pdf")
                ? "https://docs.google.com/gview?embedded=true&url=" + url
                : url;

        webView.loadUrl(urlForPdf);
        // The WebView stays hidden behind the overlay until onPageFinished or onResume shows it
        // again.
        setViewVisible(webView, false);
        setViewVisible(progressBar, true);
    }

    public static WebViewFragment newInstance(WebScreen.WebParams params) {
        Bundle args = new Bundle();
        args.putParcelable("SCREEN_PARAMS", params);
        final WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openInBrowser(String url) {
        // If resolveActivity returns null, no installed app accepts ACTION_VIEW for this URI, and
        // the user gets a toast. Any exception while parsing or starting is logged and also ends
        // in a toast, so callers never see it thrown.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Проверяем, есть ли приложения, которые могут обработать этот интент
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showToast(getString(R.string.error_app_not_found));
            }
        } catch (Exception e) {
            AppLogger.d(e, "Failed to open URL in browser: %s", url);
            showToast(getString(R.string.error_opening_link));
        }
    }

    private void showToast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Matches the host itself or any subdomain, ignoring case. With domain "docs.google.com", both
     * "DOCS.google.com" and "m.docs.google.com" match, but "xdocs.google.com" does not, because
     * the suffix check includes the leading dot. A URI with no host never matches. The domain
     * argument must already be lowercase.
     */
    private static boolean isHostOf(Uri uri, String domain) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    @Override
    protected void showContent(WebStateBase state) {
        setViewVisible(webView, true);
        setViewVisible(progressBar, false);
    }

    @Override
    protected void showProgress(WebStateBase state) {
        // state.url() must be non-null here; a null would throw on endsWith.
        String url = state.url();

        // Обработка apk файлов через внешний интент
        if (url.endsWith(".apk")) {
            openInBrowser(url);
        } else {
            loadPage(url);
        }
    }

    @Override
    protected void renderState(WebStateBase state) {
        super.renderState(state);
        title = state.screenName();
        setToolbarTitle(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return viewModel.isNavigationNeeded();
    }

    @Override
    protected String getScreenTitle() {
        return title;
    }

    @Override
    protected Class<WebPresenter> getViewModelClass() {
        return WebPresenter.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces the content visible and the overlay hidden on every resume, even while a load
        // started by loadPage may still be running.
        setViewVisible(webView, true);
        setViewVisible(progressBar, false);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebSettings webSettings = webView.getSettings();
        
        // Основные настройки для работы с JavaScript и кэшированием
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        
        // Настройки масштабирования и отображения
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);

        webView.setWebViewClient(new WebViewClient() {
            // Set true on the first onPageFinished after handleUrl resets it, so repeated finish
            // callbacks do not toggle the views again.
            private boolean pageFinished = false;
            
            private void copyToClipboard(String email) {
                ClipboardManager clipboard = (ClipboardManager) requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("email", email);
                clipboard.setPrimaryClip(clip);
            }
            
            private boolean handleUrl(String url) {
                pageFinished = false;

                // Обработка специальных протоколов
                if (url.startsWith("mailto:")) {
                    openEmailApp(url);
                    return true;
                }
                
                // Обработка apk файлов через внешний интент
                if (url.endsWith(".apk")) {
                    openExternalUrl(WebViewFragment.this, url);
                    return true;
                } 
                // Специальная обработка для PDF файлов через Google Docs viewer
                Uri parsed = Uri.parse(url);
                String path = parsed.getPath();
                if (url.endsWith(".pdf")
                        || (isHostOf(parsed, "docs.google.com") && path != null && path.startsWith("/gview"))) {
                    // The URL goes through loadPage, which wraps a URL ending in .pdf in the
                    // viewer address. Returning true keeps the WebView from loading the raw link
                    // itself.
                    loadUrlOnUi(WebViewFragment.this, url);
                    return true;
                } 
                // Ссылки на сайт компании загружаем в WebView
                else if (isHostOf(parsed, "insurance.example") || isHostOf(parsed, "insurance-global.example")) {
                    // Отключаем WebView и показываем ProgressBar при начале загрузки
                    setViewVisible(webView, false);
                    setViewVisible(progressBar, true);
                    return false;
                }
                // Все остальные ссылки открываем в браузере
                else {
                    openExternalUrl(WebViewFragment.this, url);
                    return true;
                }
            }
            
            private void openEmailApp(String mailtoUrl) {
                try {
                    Uri emailUri = Uri.parse(mailtoUrl);
                    // ACTION_SENDTO with the mailto URI is tried first. If nothing handles it, an
                    // ACTION_SEND chooser of type message/rfc822 is tried. As a last step, the
                    // address is copied to the clipboard.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, emailUri);
                    
                    // Проверяем, есть ли почтовое приложение
                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        // Если нет почтового приложения, пробуем открыть через другие способы
                        Intent fallbackIntent = new Intent(Intent.ACTION_SEND);
                        fallbackIntent.setType("message/rfc822");
                        String email = emailUri.getSchemeSpecificPart();
                        fallbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                        
                        if (fallbackIntent.resolveActivity(requireContext().getPackageManager()) != null) {
                            startActivity(Intent.createChooser(fallbackIntent, "Send email"));
                        } else {
                            // Если никаких приложений нет, копируем email в буфер обмена
                            copyToClipboard(email);
                            showToastMessage(WebViewFragment.this, 
                                    getString(R.string.email_copied_to_clipboard) + email);
                        }
                    }
                } catch (Exception e) {
                    showToastMessage(WebViewFragment.this, 
                            getString(R.string.error_showing_email_app));
                }
            }
            
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!pageFinished) {
                    pageFinished = true;
                    // Показываем WebView и убираем ProgressBar только когда страница полностью загружена
                    setViewVisible(webView, true);
                    setViewVisible(progressBar, false);
                }
            }
            
            // The WebResourceRequest overload is called on API 24 and later and the String
            // overload on older versions. Both route through handleUrl, so the rules are the same
            // on every version.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });
        
        viewModel.onViewReady();
    }
}
