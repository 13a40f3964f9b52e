/*
 * Finds the store product for the tapped lesson and launches PurchaseActivity for it. The product
 * name comes from the lesson's productID when present; otherwise it is built from the lesson's
 * level and class. That name is matched, ignoring case, against the StoreViewModel's remote
 * products. The purchase screen is launched through a BucketRegistry bucket with a
 * PurchaseResultHandler bound to the adapter attached, so the result can reach the road map. If no
 * product matches, nothing happens.
 */
package app.lesson.roadmap;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ui.adapter.RoadMapAdapter;
import app.data.viewmodel.StoreViewModel;
import ir.brilabex.zangemadrese.data.model.BasePackItem;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.data.model.StoreSection;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.cache.BucketAttachment;
import app.cache.BucketRegistry;

import java.util.Iterator;

public final class ProductPurchaseRunnable implements Runnable {
    public final RoadMapAdapter adapter;
    public final RoadMapFragment fragment;

    public ProductPurchaseRunnable(RoadMapFragment roadMapFragment, RoadMapAdapter roadMapAdapter) {
        this.fragment = roadMapFragment;
        this.adapter = roadMapAdapter;
    }

    @Override
    public final void run() {
        String sb;
        RoadMapFragment roadMapFragment = this.fragment;
        RoadMapAdapter roadMapAdapter = this.adapter;
        Object provider = roadMapFragment.getViewModelModule().getGlobalViewModelProvider().get(StoreViewModel.class);
        BasePackItem basePackItem = roadMapFragment.getUserTapTrack().getLesson();
        Intrinsics.checkNotNull(basePackItem);
        String productID = basePackItem.getProductID();
        // A null or empty productID falls through to the derived names below.
        if (!(productID == null || productID.length() == 0)) {
            sb = basePackItem.getProductID();
            Intrinsics.checkNotNull(sb);
        } else if (basePackItem.isLanguagePack()) {
            // Language packs: level 2 with class 3 gives aa-t1l2k3, while a class of 0 or less
            // leaves aa-t1l2.
            sb = Intrinsics.stringPlus("aa-t1l", basePackItem.getLevel());
            if (basePackItem.getWhichClass() > 0) {
                sb = sb + 'k' + basePackItem.getWhichClass();
            }
        } else {
            // Other packs use the absolute class number: class -4 gives sku-04, and class 0 gives
            // sku-pish.
            String stringBuilder = String.valueOf(Math.abs(basePackItem.getWhichClass()));
            Log.d(((StoreViewModel) provider).getLogTag(), Intrinsics.stringPlus("getProduct: wc ", stringBuilder));
            if (Intrinsics.areEqual(stringBuilder, "0")) {
                sb = "sku-pish";
            } else {
                sb = Intrinsics.stringPlus("sku-0", stringBuilder);
            }
        }
        Log.d(((StoreViewModel) provider).getLogTag(), Intrinsics.stringPlus("getProduct: ", sb));
        Iterator it = ((StoreViewModel) provider).getRemoteProducts().iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            // The first product whose name equals the key, ignoring case, wins and ends the
            // search.
            if (StringsKt.equals(((RemoteProduct) next).getName(), sb, true)) {
                obj = next;
                break;
            }
        }
        RemoteProduct product = (RemoteProduct) obj;
        if (product == null) {
            return;
        }
        BucketRegistry bucketRegistry = BucketRegistry.INSTANCE;
        Context requireContext = roadMapFragment.requireContext();
        BucketAttachment builder = bucketRegistry.createBucket(requireContext).attach(new PurchaseResultHandler(roadMapAdapter));
        Intent purchaseIntent = new Intent(roadMapFragment.requireContext(), PurchaseActivity.class);
        purchaseIntent.putExtra("product", product);
        // The section passed along carries the starter title and an empty list.
        purchaseIntent.putExtra("section", new StoreSection(roadMapFragment.getUserTapTrack().getStarterTitle(), new java.util.ArrayList<>()));
        builder.launch(purchaseIntent, 0);
    }
}
