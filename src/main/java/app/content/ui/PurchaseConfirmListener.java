/*
 * Dialog button handler for buying a content item. It shows a loading dialog and hands it a
 * ContentResultObserver built from the reward view model, the fragment, the chosen content and the
 * content view model.
 */
package app.content.ui;

import android.content.Context;
import android.content.DialogInterface;

import ir.brilabex.zangemadrese.data.model.RemoteContent;

import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.ContentViewModel;
import app.data.viewmodel.RewardViewModel;

public final class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RewardViewModel rewardViewModel;
    public final QuestionsBankFragment fragment;
    public final RemoteContent content;
    public final ContentViewModel viewModel;

    public PurchaseConfirmListener(Context context, RewardViewModel rewardViewModel, QuestionsBankFragment booksPagerFragment, RemoteContent remoteContent, ContentViewModel contentViewModel) {
        this.context = context;
        this.rewardViewModel = rewardViewModel;
        this.fragment = booksPagerFragment;
        this.content = remoteContent;
        this.viewModel = contentViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.context;
        RewardViewModel rewardViewModel = this.rewardViewModel;
        QuestionsBankFragment booksPagerFragment = this.fragment;
        RemoteContent remoteContent = this.content;
        ContentViewModel contentViewModel = this.viewModel;
        // All four values were captured at construction, so the purchase acts on the content
        // chosen when this handler was built.
        LoadingDialog.Companion.showLoadingDialog(context, new ContentResultObserver(rewardViewModel, booksPagerFragment, remoteContent, contentViewModel));
    }
}
