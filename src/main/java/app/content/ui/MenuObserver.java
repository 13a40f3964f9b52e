package app.content.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.BankQuestion;
import ir.brilabex.zangemadrese.data.model.Root;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import app.client.core.adapter.BankQuestionAdapter;
import app.fragment.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the list with the sub-roots of a menu result. A failed result or null list shows the error
 * panel, and an empty list shows the empty panel.
 */
public final class MenuObserver implements androidx.lifecycle.Observer {
    public final BooksPagerFragment fragment;

    public MenuObserver(BooksPagerFragment booksPagerFragment) {
        this.fragment = booksPagerFragment;
    }

    @Override
    public final void a(Object o) {
        BooksPagerFragment booksPagerFragment = this.fragment;
        d.l_2 result = (d.l_2) o;
        int i = BooksPagerFragment.INITIAL_STATE;
        View view = booksPagerFragment.I;
        View view2 = null;
        // 8 is View.GONE, passed with the loading panel and the result.
        k.a.b.a.a.R(view == null ? null : view.findViewById(R.id.loading_state_panel), "loading_state_panel", 8, result, "r");
        Object obj = result.b;
        if (obj instanceof d.l_2.a) {
            obj = null;
        }
        MenuResponse menuResponse = (MenuResponse) obj;
        List<Root> subRoots = menuResponse == null ? null : menuResponse.getSubRoots();
        if ((result.b instanceof d.l_2.a) || subRoots == null) {
            View view3 = booksPagerFragment.I;
            if (view3 != null) {
                view2 = view3.findViewById(R.id.error_state_panel);
            }
            view2.setVisibility(0);
        } else if (subRoots.isEmpty()) {
            View view4 = booksPagerFragment.I;
            if (view4 != null) {
                view2 = view4.findViewById(R.id.empty_state_panel);
            }
            view2.setVisibility(0);
        } else {
            View view5 = booksPagerFragment.I;
            RecyclerView recyclerView = (RecyclerView) (view5 == null ? null : view5.findViewById(R.id.list_view));
            ItemListAdapter bankQuestionAdapter = new BankQuestionAdapter();
            ArrayList arrayList = new ArrayList(h.t.a.a_2.h(subRoots, 10));
            for (Root root : subRoots) {
                // Unlike content items, these carry a Root and no RemoteContent, and their images
                // come from the response.
                arrayList.add(new BankQuestion(root.getName(), root.getImage(), null, root));
            }
            // Mask 6 (binary 110) sets the 0 and false arguments to their defaults, so only the
            // list is really passed.
            ItemListAdapter.setItems(bankQuestionAdapter, arrayList, 0, false, 6, null);
            // Taps go to QuestionTapHandler, not to the purchase flow.
            bankQuestionAdapter.listener = new QuestionTapHandler(booksPagerFragment);
            recyclerView.setAdapter(bankQuestionAdapter);
        }
    }
}
