/*
 * Fills the question-bank list from a menu reply, with one row per sub-root. It follows the same
 * three outcomes as the content list. The error panel appears for an exception or a missing
 * sub-root list, and the empty panel for an empty list. Otherwise a BankQuestionAdapter is
 * attached and its taps go to QuestionTapHandler.
 */
package app.content.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.BankQuestion;
import ir.brilabex.zangemadrese.data.model.Root;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import app.ui.adapter.BankQuestionAdapter;
import app.fragment.adapter.ItemListAdapter;

import app.util.AppExtensionsKt;
import java.util.ArrayList;
import java.util.List;

public final class MenuObserver implements androidx.lifecycle.Observer {
    public final QuestionsBankFragment fragment;

    public MenuObserver(QuestionsBankFragment booksPagerFragment) {
        this.fragment = booksPagerFragment;
    }

    @Override
    public final void onChanged(Object o) {
        QuestionsBankFragment booksPagerFragment = this.fragment;
        int i = QuestionsBankFragment.INITIAL_STATE;
        View view = booksPagerFragment.getView();
        View view2 = null;
        View panel = view == null ? null : view.findViewById(R.id.loading_state_panel);
        if (panel != null) panel.setVisibility(View.GONE);
        Object obj = AppExtensionsKt.resultValue(o);
        MenuResponse menuResponse = (MenuResponse) obj;
        List<Root> subRoots = menuResponse == null ? null : menuResponse.getSubRoots();
        // An exception shows the error panel even when a sub-root list was parsed.
        if ((AppExtensionsKt.resultException(o) != null) || subRoots == null) {
            View view3 = booksPagerFragment.getView();
            if (view3 != null) {
                view2 = view3.findViewById(R.id.error_state_panel);
            }
            view2.setVisibility(0);
        } else if (subRoots.isEmpty()) {
            View view4 = booksPagerFragment.getView();
            if (view4 != null) {
                view2 = view4.findViewById(R.id.empty_state_panel);
            }
            view2.setVisibility(0);
        } else {
            View view5 = booksPagerFragment.getView();
            RecyclerView recyclerView = (RecyclerView) (view5 == null ? null : view5.findViewById(R.id.list_view));
            ItemListAdapter bankQuestionAdapter = new BankQuestionAdapter();
            ArrayList arrayList = new ArrayList(subRoots.size());
            for (Root root : subRoots) {
                // Name and image come from the Root; the content slot stays null and the Root
                // itself goes in the last slot.
                arrayList.add(new BankQuestion(root.getName(), root.getImage(), null, root));
            }
            // Position 0 and callChanged true are the defaults, so only the list is really passed.
            bankQuestionAdapter.setItems(arrayList, 0, true);
            // Unlike content rows, taps here go to QuestionTapHandler, which receives only the
            // fragment.
            bankQuestionAdapter.listener = new QuestionTapHandler(booksPagerFragment);
            recyclerView.setAdapter(bankQuestionAdapter);
        }
    }
}
