/*
 * Delivers menu items read from the local cache into a mediator live data a single time, wrapped
 * as a successful menu result with the cached flag set.
 */
package app.data.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.util.AppExtensionsKt;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CacheItemsObserver implements Observer {
    public final MediatorLiveData mediator;
    public final LiveData cacheSource;

    public CacheItemsObserver(MediatorLiveData mediator, LiveData liveData) {
        this.mediator = mediator;
        this.cacheSource = liveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        MediatorLiveData mediator = this.mediator;
        LiveData liveData = this.cacheSource;
        List items = (List) value;
        Intrinsics.checkNotNullParameter(mediator, "$mlv");
        Intrinsics.checkNotNullParameter(liveData, "$cacheSrc");
        // Detaching the cache source first makes this one-shot: later changes to the cached list
        // are not pushed into the mediator again.
        mediator.removeSource(liveData);
        // True marks these items as cached, and no server response exists for them, so that slot
        // is null.
        mediator.setValue(AppExtensionsKt.resultOf(new MenuViewModel.MenuItems(true, items, null)));
    }
}
