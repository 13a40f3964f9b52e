package app.ads2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.adapters.ClassAdapter;
import app.profile.dialogs.LoadingDialog;
import app.data.viewmodel.MenuViewModel;
import app.data.viewmodel.RewardViewModel;
import app.fragment.adapter.ItemListAdapter;
import app.ui.dialog.LayoutDialog;
import d.x.b.l_2;
import kotlin.jvm.internal.Intrinsics;
import d.x.c.v;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.ui.activities.BaseActivity;

import java.util.Collection;

/**
 * Handles menu item results by showing the class picker dialog, or a toast with the failure
 * message.
 */
public final class ClassTakerResultHandler implements androidx.lifecycle.Observer {
    public final BaseActivity context;
    public final l_2 onClassTaken;
    public final LoadingDialog loadingDialog;

    public ClassTakerResultHandler(LoadingDialog loadingDialog, BaseActivity context, l_2 onClassTaken) {
        this.loadingDialog = loadingDialog;
        this.context = context;
        this.onClassTaken = onClassTaken;
    }

    @Override
    public final void a(Object obj) {
        Dialog dialog = this.loadingDialog;
        BaseActivity context = this.context;
        l_2 onClassTaken = this.onClassTaken;
        d.l_2 result = (d.l_2) obj;
        Intrinsics.checkNotNullParameter(dialog, "$ld");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(onClassTaken, "$onClassTaken");
        Intrinsics.checkNotNullExpressionValue(result, "menuItemsResult");
        Object value = result.b;
        String str = null;
        // A failure value (d.l_2.a) is treated as no items, so menuItems is null on error.
        MenuViewModel.MenuItems menuItems = (MenuViewModel.MenuItems) (value instanceof d.l_2.a ? null : value);
        // Cached results are ignored; only fresh results close the loading dialog
        if (!(menuItems != null && menuItems.isCache)) {
            dialog.dismiss();
            if (menuItems != null) {
                Collection items = menuItems.items;
                // A null item list still opens the dialog. Only an empty list falls through to the
                // toast path.
                if (items == null || !items.isEmpty()) {
                    LayoutDialog layoutDialog = new LayoutDialog(context, (int) R.layout.dialog_class_taker, 0, 4);
                    ((AppCompatImageView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.close_dialog)).setOnClickListener(new DialogDismissClickListener(layoutDialog));
                    // This holder is shared: the speaker listener creates the player in it, and
                    // the dismiss listener releases it.
                    v exoPlayer = new v();
                    AppCompatImageView appCompatImageView = (AppCompatImageView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.speaker);
                    layoutDialog.setOnDismissListener(new ExoPlayerDismissListener(exoPlayer));
                    appCompatImageView.setOnClickListener(new VoicePlayClickListener(exoPlayer, context, "http://media.example/Portals/0/koodak/seda/class_choose.mp3", appCompatImageView));
                    RecyclerView recyclerView = (RecyclerView) layoutDialog.findViewById(ir.brilabex.arashana_zarin.R.id.class_recycler_view);
                    h.r.z viewModel = context.getAgentProvider().b().a(RewardViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(viewModel, "provider.get(T::class.java)");
                    MenuEntity menuEntity = ((RewardViewModel) viewModel).getMenuEntity();
                    if (menuEntity != null) {
                        // The category id from RewardViewModel's menu entity, or null when there
                        // is none, is passed to ClassAdapter.
                        str = menuEntity.catId;
                    }
                    ItemListAdapter adapter = new ClassAdapter(str);
                    // Items are sorted with MenuEntityComparator before they are shown.
                    ItemListAdapter.submitItems$default(adapter, d.u.g_2.R(menuItems.items, new MenuEntityComparator<>()), 0, false, 2, (Object) null);
                    adapter.listener = new MenuItemSelectAction(onClassTaken, layoutDialog);
                    recyclerView.setAdapter(adapter);
                    layoutDialog.show();
                    // Returning here skips the toast, which is only for failures and empty lists.
                    return;
                }
            }
            // For an empty successful list there is no error, so str stays null and no toast
            // appears.
            Throwable error = d.l_2.a(result.b);
            if (error != null) {
                str = error.getMessage();
            }
            boolean z = false;
            // A null or empty message shows no toast.
            if (str == null || str.length() == 0) {
                z = true;
            }
            if (!z) {
                Toast.makeText(context, str, 0).show();
            }
        }
    }
}
