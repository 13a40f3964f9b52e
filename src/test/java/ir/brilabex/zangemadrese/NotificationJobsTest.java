package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import app.fragment.adapter.ItemListAdapter;
import app.ui.fragments.StoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.NotificationItem;
import ir.brilabex.zangemadrese.ui.activities.NotificationInfoActivity;
import ir.brilabex.zangemadrese.ui.activities.NotificationsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notification-details job not covered elsewhere: a #hashtag of the text runs its action. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    @Test
    public void aStoreHashtagInANotificationsTextReopensMainOnTheStoreTab() throws Exception {
        JobsTest.start();
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        StartTest.idleUntil(() -> MoreJobsTest.list(list, R.id.list_view) != null);
        ItemListAdapter<?, NotificationItem> adapter =
                (ItemListAdapter<?, NotificationItem>) MoreJobsTest.list(list, R.id.list_view).getAdapter();
        while (shadowOf(list).getNextStartedActivity() != null) ; // the start's own launches
        adapter.listener.invoke(adapter.getItem(0), 0); // the stand-in's welcome message, which ends in #store
        shadowOf(Looper.getMainLooper()).idle();
        NotificationInfoActivity info = Robolectric.buildActivity(NotificationInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView desc = info.findViewById(R.id.desc);
        Spanned text = (Spanned) desc.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("#store", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        links[0].onClick(desc);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menu_shop, ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
        assertTrue(StartTest.shown(main) instanceof StoreFragment);
    }
}
