/*
 * Dispatches a home screen column's action when the column is tapped, packing the context, action,
 * menu id and title into ActionData for ActionHandler.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.View;

import app.action.ActionData;
import app.action.ActionHandler;
import ir.brilabex.zangemadrese.data.model.appconfig.Column;

public final class ColumnClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Column column;

    public ColumnClickListener(HomeFragment fragment, Column column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment homeFragment = this.fragment;
        Column column2 = this.column;
        Context requireContext = homeFragment.requireContext();
        // removePrefix drops one leading '#', so '#news' becomes 'news' and an action without it
        // passes through unchanged. The fourth ActionData argument is left null.
        ActionHandler.INSTANCE.handle(new ActionData(requireContext, kotlin.text.StringsKt.removePrefix(column2.getAction(), "#"), column2.getMenuid(), null, column2.getTitle()));
    }
}
