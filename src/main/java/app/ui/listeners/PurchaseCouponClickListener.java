/*
 * Handles the voucher button on the purchase screen. It trims the entered code and stops on null
 * or blank input. It then reads the profile's mobile number from RewardViewModel and checks it
 * against NetworkUtils.mobilePrefixes. The outcome picks one of two tasks shown behind a loading
 * dialog: DelayedPostLambda when the number matches no prefix and the code starts with
 * "anarestan", otherwise ApplyVoucherLambda with the trimmed code.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.ViewModel;

import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.RewardViewModel;
import app.ads2.NetworkUtils;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class PurchaseCouponClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PurchaseCouponClickListener(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean noMobile;
        PurchaseActivity purchaseActivity = this.activity;
        int i = PurchaseActivity.defaultCode;
        Intrinsics.checkNotNullParameter(purchaseActivity, "this$0");
        String str = purchaseActivity.getVoucherCode();
        if (str != null) {
            // Trimming first means a code of only spaces, such as "  ", becomes empty and is
            // rejected below.
            str = StringsKt.trim((CharSequence) str).toString();
        }
        if (str == null || str.length() == 0) {
            return;
        }
        Intrinsics.checkNotNullParameter(purchaseActivity, "activity");
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(purchaseActivity, "activity");
        // getValue below reads the profile's current value without observing it; if no profile has
        // loaded, mobile stays null.
        ViewModel viewModel = purchaseActivity.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
        Profile profile = (Profile) ((RewardViewModel) viewModel).getProfile().getValue();
        String mobile = profile == null ? null : profile.getMobile();
        boolean hasPrefix = false;
        // A null or empty number counts as no mobile, so the prefix scan is skipped and hasPrefix
        // stays false.
        if (mobile != null && mobile.length() != 0) {
            noMobile = false;
        } else {
            noMobile = true;
        }
        if (!noMobile) {
            String[] prefixes = NetworkUtils.mobilePrefixes;
            int length = prefixes.length;
            int index = 0;
            // Linear scan that stops at the first matching prefix, compared case-sensitively
            // because ignoreCase is false. Example: a match on the second prefix sets hasPrefix
            // after two checks.
            while (true) {
                if (index >= length) {
                    break;
                } else if (StringsKt.startsWith(mobile, prefixes[index], false)) {
                    hasPrefix = true;
                    break;
                } else {
                    index++;
                }
            }
        }
        // The keyword path is only taken when the mobile number matches none of the prefixes
        boolean useFallback = false;
        if (!hasPrefix) {
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            // Lower-casing with Locale.ENGLISH makes the keyword test case-insensitive whatever
            // the device locale, so "Anarestan1" and "ANARESTAN1" both match.
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            useFallback = StringsKt.startsWith(lowerCase, "anarestan", false);
        }
        if (useFallback) {
            // The fallback task receives only the activity, not the code; the other branch passes
            // the trimmed code to ApplyVoucherLambda.
            LoadingDialog.Companion.showLoadingDialog(purchaseActivity, new DelayedPostLambda(purchaseActivity));
        } else {
            LoadingDialog.Companion.showLoadingDialog(purchaseActivity, new ApplyVoucherLambda(purchaseActivity, str));
        }
    }
}
