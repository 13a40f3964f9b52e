package app.library.content;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment;

import java.util.List;

/**
 * Pairs a list of tabs with the LibrariesFragment they belong to, and titles each tab.
 */
public final class LibraryItemsHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public final List items;
    public final LibrariesFragment fragment;
    public LibraryItemsHolder(List items, LibrariesFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((LibraryTab) items.get(position)).getTitle());
    }
}
