/*
 * Handles the remote menu response for one menu id. It converts the response's sub-roots into menu
 * entities tagged with that id and saves them to the database on a background executor. It then
 * publishes to the mediator either the entities with the raw response, flagged as not cached, or a
 * failure carrying the result's exception or a generic one. The source is detached first, so only
 * the first emission is handled.
 */
package app.data.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import app.util.AppExtensionsKt;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.Root;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemsObserver implements Observer {
    public final MediatorLiveData mediator;
    public final LiveData remoteSource;
    public final String menuId;
    public final MenuViewModel repository;

    public MenuItemsObserver(MediatorLiveData mediator, LiveData liveData, String menuId, MenuViewModel menuViewModel) {
        this.mediator = mediator;
        this.remoteSource = liveData;
        this.menuId = menuId;
        this.repository = menuViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        MediatorLiveData mediator = this.mediator;
        LiveData liveData = this.remoteSource;
        String menuId = this.menuId;
        MenuViewModel menuViewModel = this.repository;
        Object result = value;
        Intrinsics.checkNotNullParameter(mediator, "$mlv");
        Intrinsics.checkNotNullParameter(liveData, "$remoteSrc");
        Intrinsics.checkNotNullParameter(menuId, "$menuid");
        Intrinsics.checkNotNullParameter(menuViewModel, "this$0");
        // Removing the remote source up front keeps a later emission from the same request from
        // saving or publishing a second time.
        mediator.removeSource(liveData);
        Intrinsics.checkNotNullExpressionValue(result, "remoteResponse");
        Object responseValue = AppExtensionsKt.resultValue(result);
        MenuResponse menuResponse = (MenuResponse) (responseValue instanceof kotlin.Result.Failure ? null : responseValue);
        // A failed result, a null response or null sub-roots all end up as null entities and so as
        // a failure.
        Iterable subRoots = menuResponse == null ? null : menuResponse.getSubRoots();
        List<MenuEntity> entities;
        if (subRoots != null) {
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the iterable is not a Collection.
            entities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subRoots, 10));
            Iterator it = subRoots.iterator();
            while (it.hasNext()) {
                Root root = (Root) it.next();
                String prefix = "getMenuItems: ";
                Log.d("MenuViewModel", Intrinsics.stringPlus(prefix, root.getSku()));
                // Each entity copies the root's category id, name, image, sort order and sku, and
                // ties it to the requested menu id.
                entities.add(new MenuEntity(root.getCategoryId(), menuId, root.getName(), root.getImage(), root.getSortOrder(), root.getSku()));
            }
        }
        else {
            entities = null;
        }
        // Cache the fetched items in the background
        if (entities != null) {
            // The save runs on the database initializer's executor, away from the thread calling
            // onChanged; publishing below does not wait for it to finish.
            menuViewModel.getDatabaseInitializer().executor.execute(new SaveRemoteItemsTask(menuViewModel, entities));
        }
        Object menuResult;
        if (entities == null) {
            Throwable failure = AppExtensionsKt.resultException(result);
            if (failure == null) {
                failure = new Exception("Failure");
            }
            menuResult = AppExtensionsKt.failureOf(failure);
        }
        else {
            Object body = AppExtensionsKt.resultValue(result);
            // The response is unwrapped again to attach it beside the entities; false
            // distinguishes these remote items from cached ones.
            menuResult = AppExtensionsKt.resultOf(new MenuViewModel.MenuItems(false, entities, (MenuResponse) (body instanceof kotlin.Result.Failure ? null : body)));
        }
        mediator.setValue(menuResult);
    }
}
