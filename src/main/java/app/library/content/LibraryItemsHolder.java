package app.library.content;

import ir.brilabex.zangemadrese.ui.fragments.library.LibrariesFragment;

import java.util.List;

/**
 * Pairs a list of items with the LibrariesFragment they belong to. It holds no behaviour of its
 * own.
 */
public final class LibraryItemsHolder implements k.f.b.f.z.d_2.b {
    public final List items;
    public final LibrariesFragment fragment;
    public LibraryItemsHolder(List items, LibrariesFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }
}
