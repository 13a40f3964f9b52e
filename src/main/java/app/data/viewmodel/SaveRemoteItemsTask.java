/*
 * Writes a list of menu entities to the menu table through the view model's database; the menu
 * observer queues it on the database initializer's executor.
 */
package app.data.viewmodel;

import app.util.AppExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRemoteItemsTask implements Runnable {
    public final MenuViewModel repository;
    public final List remoteItems;

    public SaveRemoteItemsTask(MenuViewModel menuViewModel, List list) {
        this.repository = menuViewModel;
        this.remoteItems = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseViewModel baseViewModel = this.repository;
        List list = this.remoteItems;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(list, "$remoteItems");
        // The list is passed whole, so all entities from one response reach the dao in a single
        // call.
        baseViewModel.getDatabase().getMenuDao().saveMenus(list);
    }
}
