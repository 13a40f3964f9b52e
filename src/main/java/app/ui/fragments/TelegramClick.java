/*
 * On click, calls getMenu with "telegram" on the RewardViewModel from the provider returned by
 * getGlobalViewModelProvider. It then opens the link in the telegram_url string resource with an
 * ACTION_VIEW intent.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.brilabex.arashana_zarin.R;
import app.util.AppExtensionsKt;
import app.data.viewmodel.RewardViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class TelegramClick implements View.OnClickListener {
    public final SettingsFragment owner;

    public TelegramClick(SettingsFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        SettingsFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewModel viewModel = owner.getViewModelModule().getGlobalViewModelProvider().get(RewardViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
        ((RewardViewModel) viewModel).getMenu("telegram");
        // The view-model call comes first, so it still happens if launching the viewer then fails.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppExtensionsKt.getStringRes(R.string.telegram_url)));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starts the viewer in a new task.
        intent.addFlags(268435456);
        owner.startActivity(intent);
    }
}
