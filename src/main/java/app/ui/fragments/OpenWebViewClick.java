/*
 * Opens WebViewActivity from settings, letting the shared PrivacyPolicyIntentInitializer instance
 * configure the intent before the activity is started.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.brilabex.zangemadrese.ui.activities.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWebViewClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public OpenWebViewClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // requireContext throws if the fragment is detached, so nothing is started in that case.
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // INSTANCE is a single shared initializer. When it is null, the intent is started with no
        // extra configuration.
        PrivacyPolicyIntentInitializer initializer = PrivacyPolicyIntentInitializer.INSTANCE;
        Intent intent = new Intent(context, WebViewActivity.class);
        if (initializer != null) {
            initializer.invoke(intent);
        }
        context.startActivity(intent);
    }
}
