/*
 * Fills the question-bank list from a content reply. The loading panel is hidden first, and then
 * one of three outcomes is shown. The error panel appears when the result carries an exception or
 * no item list, and the empty panel appears for an empty list. Otherwise a BankQuestionAdapter is
 * placed on the list view, with each remote item turned into a BankQuestion and taps sent to
 * BankPurchaseAction.
 */
package app.content.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.BankQuestion;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.remote.ContentResponse;

import app.ui.adapter.BankQuestionAdapter;
import app.data.viewmodel.ContentViewModel;
import app.fragment.adapter.ItemListAdapter;
import app.util.AppExtensionsKt;

import java.util.ArrayList;

public final class ContentObserver implements androidx.lifecycle.Observer {
    public final QuestionsBankFragment fragment;
    public final ContentViewModel viewModel;

    public ContentObserver(QuestionsBankFragment booksPagerFragment, ContentViewModel contentViewModel) {
        this.fragment = booksPagerFragment;
        this.viewModel = contentViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        QuestionsBankFragment booksPagerFragment = this.fragment;
        ContentViewModel contentViewModel = this.viewModel;
        int i = QuestionsBankFragment.INITIAL_STATE;
        View view = booksPagerFragment.getView();
        View view2 = null;
        // The fragment's view may be gone when the result arrives, so the lookup is guarded and
        // the loading panel is hidden only when found.
        View panel = view == null ? null : view.findViewById(ir.brilabex.arashana_zarin.R.id.loading_state_panel);
        if (panel != null) panel.setVisibility(View.GONE);
        Object obj = AppExtensionsKt.resultValue(o);
        ArrayList<RemoteContent> arrayList = null;
        ContentResponse contentResponse = (ContentResponse) obj;
        if (contentResponse != null) {
            arrayList = contentResponse.getItems();
        }
        // An exception wins even if a list was parsed, so a failed result shows the error panel.
        if ((AppExtensionsKt.resultException(o) != null) || arrayList == null) {
            View view3 = booksPagerFragment.getView();
            if (view3 != null) {
                view2 = view3.findViewById(ir.brilabex.arashana_zarin.R.id.error_state_panel);
            }
            view2.setVisibility(0);
        } else if (arrayList.isEmpty()) {
            View view4 = booksPagerFragment.getView();
            if (view4 != null) {
                view2 = view4.findViewById(ir.brilabex.arashana_zarin.R.id.empty_state_panel);
            }
            view2.setVisibility(0);
        } else {
            View view5 = booksPagerFragment.getView();
            RecyclerView recyclerView = (RecyclerView) (view5 == null ? null : view5.findViewById(ir.brilabex.arashana_zarin.R.id.list_view));
            // A new adapter is built on each change and replaces whatever the list view showed
            // before.
            ItemListAdapter bankQuestionAdapter = new BankQuestionAdapter();
            // Sized to the source list; each remote item maps to one entry in the same order.
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            for (RemoteContent remoteContent : arrayList) {
                // Every item gets the same bundled demo image and keeps its RemoteContent. No root
                // is passed.
                arrayList2.add(new BankQuestion(remoteContent.getTitle(), AppExtensionsKt.resourceUri(R.raw.demo_bank_question_img).toString(), remoteContent, null));
            }
            // Position 0 and callChanged true are the defaults, so only the list is really passed.
            bankQuestionAdapter.setItems(arrayList2, 0, true);
            // The listener is set before the adapter is attached, so no row is shown without a tap
            // handler. It uses the same fragment and view model this observer holds.
            bankQuestionAdapter.listener = new BankPurchaseAction(booksPagerFragment, contentViewModel);
            recyclerView.setAdapter(bankQuestionAdapter);
        }
    }
}
