/*
 * Groups a products response into store sections, one per distinct group name in order of first
 * appearance, and posts them as a successful result. Each section takes its token from the first
 * product of its group. Every product is marked purchased or not by the store view model. A failed
 * result posts its exception, while a null response or a null product list posts nothing.
 */
package app.data.viewmodel;

import app.util.AppExtensionsKt;

import androidx.lifecycle.Observer;

import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.data.model.StoreSection;
import ir.brilabex.zangemadrese.data.remote.ProductsResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsObserver implements Observer {
    public final androidx.lifecycle.MutableLiveData result;
    public final StoreViewModel repository;

    public ProductsObserver(androidx.lifecycle.MutableLiveData liveData, StoreViewModel storeViewModel) {
        this.result = liveData;
        this.repository = storeViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.result;
        StoreViewModel storeViewModel = this.repository;
        Object result = value;
        Intrinsics.checkNotNullParameter(liveData, "$vm");
        Intrinsics.checkNotNullParameter(storeViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        Object response = null;
        Object responseValue = AppExtensionsKt.resultValue(result);
        if (!(responseValue instanceof kotlin.Result.Failure)) {
            response = responseValue;
        }
        ProductsResponse productsResponse = (ProductsResponse) response;
        if (productsResponse != null) {
            Iterable products = productsResponse.getProducts();
            if (products != null) {
                // Keep the first product of each group to build one section per group
                HashSet mutableSet = new HashSet();
                ArrayList mutableList = new ArrayList();
                Iterator it = products.iterator();
                while (it.hasNext()) {
                    Object item = it.next();
                    // HashSet.add returns false for a group already seen, so for groups A, B, A
                    // only the first two products are kept.
                    if (mutableSet.add(((RemoteProduct) item).getGroupName())) {
                        mutableList.add(item);
                    }
                }
                ArrayList<StoreSection> sections = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mutableList, 10));
                Iterator it2 = mutableList.iterator();
                while (it2.hasNext()) {
                    RemoteProduct product = (RemoteProduct) it2.next();
                    // Sections start empty; the next pass fills them, so products keep their
                    // response order within each section.
                    StoreSection storeSection = new StoreSection(product.getGroupName(), new ArrayList<>());
                    storeSection.setToken(product.getGroupToken());
                    sections.add(storeSection);
                }
                Iterator it3 = products.iterator();
                // Each product goes into the first section whose title equals its group; areEqual
                // treats two nulls as equal, so a null group still finds its section.
                loop2: while (it3.hasNext()) {
                    RemoteProduct product2 = (RemoteProduct) it3.next();
                    product2.setPrice(product2.getPrice());
                    String productGroup = product2.getGroupName();
                    for (StoreSection section : sections) {
                        if (Intrinsics.areEqual(section.getTitle(), productGroup)) {
                            section.getProducts().add(product2);
                            // The purchase flag is looked up for every product, not only the first
                            // of each group.
                            product2.setPurchased(storeViewModel.isProductPurchased(product2));
                            continue loop2;
                        }
                    }
                    // Every group seen in the first pass got a section, so a product only ends up
                    // here if this pass yields a group that the first pass did not.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                liveData.postValue(AppExtensionsKt.resultOf(sections));
            }
        }
        // This also runs after the success branch; only a result that carries an exception posts a
        // failure.
        Throwable failureValue = AppExtensionsKt.resultException(result);
        if (failureValue != null) {
            Throwable thr = failureValue;
            Intrinsics.checkNotNull(thr);
            liveData.postValue(AppExtensionsKt.failureOf(thr));
        }
    }
}
