/*
 * Opens the Instagram page whose address is kept in string resources, from the contact screen.
 * Before launching, the click takes RewardViewModel from the global view model provider and calls
 * getMenu with the "instagram" tag; the view intent is then built from the resource URL.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.data.viewmodel.RewardViewModel;
import app.util.AppExtensionsKt;
import ir.brilabex.arashana_zarin.R;
import kotlin.jvm.internal.Intrinsics;

public final class InstagramClickListener implements View.OnClickListener {
    public final CallUsFragment fragment;

    public InstagramClickListener(CallUsFragment callUsFragment) {
        this.fragment = callUsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallUsFragment callUsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(callUsFragment, "this$0");
        androidx.lifecycle.ViewModel viewModel = callUsFragment.getViewModelModule().getGlobalViewModelProvider().get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
        ((RewardViewModel) viewModel).getMenu("instagram");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AppExtensionsKt.getStringRes(R.string.instagram_url)));
        // The new-task flag lets the external app start in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callUsFragment.startActivity(intent);
    }
}
