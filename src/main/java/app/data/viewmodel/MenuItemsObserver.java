package app.data.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;

import h.r.v;

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.Root;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns one remote menu reply into MenuEntity rows tagged with menuId, caches them, and passes
 * either the rows or a failure to the mediator.
 */
public final class MenuItemsObserver implements v {
    public final h.r.s_2 mediator;
    public final LiveData remoteSource;
    public final String menuId;
    public final MenuViewModel repository;

    public MenuItemsObserver(h.r.s_2 mediator, LiveData liveData, String menuId, MenuViewModel menuViewModel) {
        this.mediator = mediator;
        this.remoteSource = liveData;
        this.menuId = menuId;
        this.repository = menuViewModel;
    }

    @Override // h.r.v
    public final void a(Object value) {
        h.r.s_2 mediator = this.mediator;
        LiveData liveData = this.remoteSource;
        String menuId = this.menuId;
        MenuViewModel menuViewModel = this.repository;
        d.l_2 result = (d.l_2) value;
        Intrinsics.checkNotNullParameter(mediator, "$mlv");
        Intrinsics.checkNotNullParameter(liveData, "$remoteSrc");
        Intrinsics.checkNotNullParameter(menuId, "$menuid");
        Intrinsics.checkNotNullParameter(menuViewModel, "this$0");
        mediator.n(liveData);
        Intrinsics.checkNotNullExpressionValue(result, "remoteResponse");
        Object responseValue = result.b;
        MenuResponse menuResponse = (MenuResponse) (responseValue instanceof d.l_2.a ? null : responseValue);
        // A d.l_2.a value, a null response or null sub-roots all end up as null entities and so as
        // a failure.
        Iterable subRoots = menuResponse == null ? null : menuResponse.getSubRoots();
        List<MenuEntity> entities;
        // An empty sub-root list is not a failure: it gives an empty list, which is still saved
        // and posted.
        if (subRoots != null) {
            entities = new ArrayList<>(h.t.a.a_2.h(subRoots, 10));
            Iterator it = subRoots.iterator();
            while (it.hasNext()) {
                Root root = (Root) it.next();
                String prefix = "getMenuItems: ";
                Log.d("MenuViewModel", Intrinsics.stringPlus(prefix, root.getSku()));
                entities.add(new MenuEntity(root.getCategoryId(), menuId, root.getName(), root.getImage(), root.getSortOrder(), root.getSku()));
            }
        }
        else {
            entities = null;
        }
        // Cache the fetched items in the background
        if (entities != null) {
            // The save is only queued, so the mediator can get these items before they are stored.
            menuViewModel.getAgent().ioExecutor.execute(new SaveRemoteItemsTask(menuViewModel, entities));
        }
        d.l_2 menuResult;
        if (entities == null) {
            Throwable failure = d.l_2.a(result.b);
            // An ok reply with no sub-roots carries no throwable, so a generic "Failure" exception
            // stands in.
            if (failure == null) {
                failure = new Exception("Failure");
            }
            menuResult = new d.l_2<>(k.f.b.f.q.d_2.l0(failure));
        }
        else {
            Object body = result.b;
            // False marks items that came from the network; CacheItemsObserver passes true for the
            // same type.
            menuResult = new d.l_2<>(new MenuViewModel.MenuItems(false, entities, (MenuResponse) (body instanceof d.l_2.a ? null : body)));
        }
        mediator.l(menuResult);
    }
}
