package com.rentenor.admobsdk.repacked;

import android.app.Dialog;
import android.os.Handler;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows one consent form: its page in a web view on a dialog over the activity. A page that does
 * not say it has loaded within the time out is dismissed with its error (WebViewTimeoutTask); the
 * callback is told once when the form is dismissed.
 */
public final class ConsentFormLoader {
    private static final long TIMEOUT_MILLIS = 10000;
    final AtomicReference<PendingLoad> pendingLoad = new AtomicReference<>();
    private final Handler handler;
    private final FormModule module;
    private final FormBuilderProvider formBuilder;
    private Dialog dialog;
    private ConsentFormCallback callback;

    ConsentFormLoader(Handler handler, FormModule module, FormBuilderProvider formBuilder) {
        this.handler = handler;
        this.module = module;
        this.formBuilder = formBuilder;
    }

    public void loadAndShow(ConsentFormBuilder builder, ConsentFormCallback callback) {
        this.callback = callback;
        WebView view = (WebView) this.formBuilder.get();
        this.dialog = new Dialog(builder.activity);
        this.dialog.setContentView(view);
        this.dialog.setCancelable(false);
        this.dialog.show();
        this.pendingLoad.set(new PendingLoad(this::finish));
        this.handler.postDelayed(new WebViewTimeoutTask(this), TIMEOUT_MILLIS);
        view.loadUrl(this.module.url);
    }

    void onLoadComplete() {
        this.pendingLoad.set(null);
    }

    /**
     * The page was closed: with a null error when it was answered. Any thread.
     */
    void onDismiss(ConsentFormStatus error) {
        this.pendingLoad.set(null);
        this.handler.post(() -> finish(error));
    }

    // On the main thread.
    private void finish(ConsentFormStatus error) {
        ConsentFormCallback done = this.callback;
        if (done == null) {
            return;
        }
        this.callback = null;
        this.dialog.dismiss();
        done.onConsentFormDismissed(error);
    }
}
