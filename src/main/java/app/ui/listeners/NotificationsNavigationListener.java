/*
 * Switches the notifications screen between its bottom-navigation tabs. Each selection creates a
 * fresh NotificationsFragment and passes it a boolean "user-notifs" argument that is true only for
 * the inbox item. The new fragment replaces the content of fragment_container. Returning true
 * tells the navigation view to show the item as selected.
 */
package app.ui.listeners;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.fragments.NotificationsFragment;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppExtensionsKt;

public final class NotificationsNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NotificationsActivity activity;

    public NotificationsNavigationListener(NotificationsActivity notificationsActivity) {
        this.activity = notificationsActivity;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NotificationsActivity notificationsActivity = this.activity;
        int i = NotificationsActivity.defaultCode;
        Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        FragmentManager fragmentManager = notificationsActivity.getSupportFragmentManager();
        // Only the list returned by getFragments is cleared here; the replace below is what swaps
        // out the fragment shown in the container.
        fragmentManager.getFragments().clear();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        NotificationsFragment notificationsFragment = new NotificationsFragment();
        // Example: tapping menu_inbox gives user-notifs=true, and any other item gives false, so
        // one fragment class serves both lists.
        AppExtensionsKt.withArguments(notificationsFragment, new Pair("user-notifs", Boolean.valueOf(menuItem.getItemId() == R.id.menu_inbox)));
        transaction.replace(R.id.fragment_container, notificationsFragment);
        // commit schedules the transaction, so the new fragment appears on a later main-thread
        // pass, after this method has returned.
        transaction.commit();
        return true;
    }
}
