/*
 * Observes a menu-items result and turns it into a class-picker dialog. On a non-cached result it
 * closes the loading dialog, then either builds a LayoutDialog listing the items sorted by
 * MenuEntityComparator, with a close icon, a speaker that plays a voice prompt and a MenuAdapter
 * whose selection goes to onClassTaken, or, when there is nothing to list, shows the failure
 * message as a toast. The speaker's click listener and the dialog's dismiss listener share one
 * Ref.ObjectRef holding the ExoPlayer, so a player created on the first tap is released when the
 * dialog closes.
 */
package app.ads2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MenuAdapter;
import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.MenuViewModel;
import app.data.viewmodel.RewardViewModel;
import app.fragment.adapter.ItemListAdapter;
import app.ui.dialog.LayoutDialog;
import app.util.AppExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import java.util.Collection;

public final class ClassTakerResultHandler implements androidx.lifecycle.Observer {
    public final BaseActivity context;
    public final Function1 onClassTaken;
    public final LoadingDialog loadingDialog;

    public ClassTakerResultHandler(LoadingDialog loadingDialog, BaseActivity context, Function1 onClassTaken) {
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.onClassTaken = onClassTaken;
    }

    @Override
    public final void onChanged(Object obj) {
        Dialog dialog = this.loadingDialog;
        BaseActivity context = this.context;
        Function1 onClassTaken = this.onClassTaken;
        Object result = obj;
        Intrinsics.checkNotNullParameter(dialog, "$ld");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(onClassTaken, "$onClassTaken");
        Intrinsics.checkNotNullExpressionValue(result, "menuItemsResult");
        Object value = AppExtensionsKt.resultValue(result);
        String str = null;
        // A failure is treated as no items, so menuItems is null on error.
        MenuViewModel.MenuItems menuItems = (MenuViewModel.MenuItems) value;
        // Cached results are ignored; only fresh results close the loading dialog
        if (!(menuItems != null && menuItems.isCache())) {
            dialog.dismiss();
            if (menuItems != null) {
                Collection items = menuItems.getItems();
                // A null item collection still opens the dialog and is sorted as an empty list
                // below; only a non-null empty collection falls through to the message path.
                if (items == null || !items.isEmpty()) {
                    LayoutDialog layoutDialog = new LayoutDialog(context, (int) R.layout.dialog_class_taker, 0);
                    ((AppCompatImageView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.close_dialog)).setOnClickListener(new DialogDismissClickListener(layoutDialog));
                    // Holder shared by VoicePlayClickListener and ExoPlayerDismissListener; it
                    // stays empty until the speaker is first tapped.
                    Ref.ObjectRef exoPlayer = new Ref.ObjectRef();
                    AppCompatImageView appCompatImageView = (AppCompatImageView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.speaker);
                    // Releasing on dismiss ties the player's lifetime to the dialog, whether it is
                    // closed by the close icon or in any other way.
                    layoutDialog.setOnDismissListener(new ExoPlayerDismissListener(exoPlayer));
                    appCompatImageView.setOnClickListener(new VoicePlayClickListener(exoPlayer, context, "http://media.example/Portals/0/koodak/seda/class_choose.mp3", appCompatImageView));
                    RecyclerView recyclerView = (RecyclerView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.class_recycler_view);
                    // RewardViewModel comes from the activity's global provider, so the menu
                    // entity read here is shared state set elsewhere, and it may be absent.
                    androidx.lifecycle.ViewModel viewModel = context.getAgentProvider().getGlobalViewModelProvider().get(RewardViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
                    MenuEntity menuEntity = ((RewardViewModel) viewModel).getMenuEntity();
                    if (menuEntity != null) {
                        // The category id from RewardViewModel's menu entity, or null when there
                        // is none (as ""), is passed to MenuAdapter.
                        str = menuEntity.catId;
                    }
                    ItemListAdapter adapter = new MenuAdapter(str != null ? str : "");
                    // The items are sorted before being handed to the adapter; 0 and false are
                    // passed to setItems as they stand.
                    adapter.setItems(CollectionsKt.sortedWith(items != null ? items : CollectionsKt.emptyList(), new MenuEntityComparator<>()), 0, false);
                    // A selection runs MenuItemSelectAction with the onClassTaken callback and
                    // this dialog.
                    adapter.listener = new MenuItemSelectAction(onClassTaken, layoutDialog);
                    recyclerView.setAdapter(adapter);
                    layoutDialog.show();
                    return;
                }
            }
            // Reached for a failed result or an empty item list; str is still null here, so only
            // the result's exception message can fill it.
            Throwable error = AppExtensionsKt.resultException(result);
            if (error != null) {
                str = error.getMessage();
            }
            boolean z = false;
            // An absent or empty message shows nothing, so an empty list with no error closes the
            // loading dialog silently.
            if (str == null || str.length() == 0) {
                z = true;
            }
            if (!z) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, str, 0).show();
            }
        }
    }
}
