package app.data.viewmodel;

import androidx.lifecycle.LiveData;

import h.r.v;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps whatever list the cache source delivers, flagged true and with no response body, unlike
 * the remote path in MenuItemsObserver.
 */
public final class CacheItemsObserver implements v {
    public final h.r.s_2 mediator;
    public final LiveData cacheSource;

    public CacheItemsObserver(h.r.s_2 mediator, LiveData liveData) {
        this.mediator = mediator;
        this.cacheSource = liveData;
    }

    @Override // h.r.v
    public final void a(Object value) {
        h.r.s_2 mediator = this.mediator;
        LiveData liveData = this.cacheSource;
        List items = (List) value;
        Intrinsics.checkNotNullParameter(mediator, "$mlv");
        Intrinsics.checkNotNullParameter(liveData, "$cacheSrc");
        mediator.n(liveData);
        mediator.l(new d.l_2<>(new MenuViewModel.MenuItems(true, items, null, 4)));
    }
}
