package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.fragment.adapter.ItemListAdapter;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.model.UserTapTrack;
import ir.brilabex.zangemadrese.data.model.Profile;
import ir.brilabex.zangemadrese.data.model.BookItem;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the lesson, entertainment and quiz screens, each after the start has loaded the user from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    static int coins() { return ((Profile) DataRepository.profileLiveData.getValue()).getCoins(); }

    static UserTapTrack track(int starter) {
        return new UserTapTrack(starter, null, null, null, null, null, null, null, null, null, null, 0, null);
    }

    @Test
    public void anEntertainmentVideoOfStarter2582CostsThreeCoinsThenOpens() throws Exception {
        StartTest.splashToMain();
        int before = coins();
        EntertainmentActivity a = Robolectric.buildActivity(EntertainmentActivity.class,
                new Intent().putExtra("utt", track(4))).setup().get();
        RecyclerView cats = a.findViewById(R.id.cats_list_view);
        StartTest.idleUntil(() -> cats.getAdapter() != null && cats.getAdapter().getItemCount() > 0);
        ItemListAdapter<?, Object> roots = (ItemListAdapter<?, Object>) cats.getAdapter();
        roots.listener.invoke(roots.getItem(0), 0);
        StartTest.idleUntil(() -> a.getUserTapTrack().getContents() != null);
        RemoteContent item = a.getUserTapTrack().getContents().get(0);
        a.getItemClickHandler().invoke(item, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(VideoLessonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before - 3, coins());
    }

    @Test
    public void aLockedRoadMapTileOfTheClassPackUnlocksWithThreeCoinsAndOpensItsVideo() throws Exception {
        StartTest.splashToMain();
        int before = coins();
        UserTapTrack utt = track(1);
        utt.setLesson(new BookItem("", "Farsi 1", 0L, "3110"));
        ArashAnaActivity a = Robolectric.buildActivity(ArashAnaActivity.class,
                new Intent().putExtra("utt", utt)).setup().get();
        RecyclerView list = a.findViewById(R.id.list_view);
        StartTest.idleUntil(() -> list.getAdapter() != null
                && ((RoadMapItem) ((ItemListAdapter<?, ?>) list.getAdapter()).getItem(0)).getContent() != null);
        ItemListAdapter<?, Object> tiles = (ItemListAdapter<?, Object>) list.getAdapter();
        RoadMapItem tile = (RoadMapItem) tiles.getItem(0);
        assertEquals(false, tile.isPurchased() || tile.isFree());
        tiles.listener.invoke(tile, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_coin).performClick();
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoLessonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tile.getContent().getContentId(), ((UserTapTrack) next.getSerializableExtra("utt")).getContent().getContentId());
        assertEquals(before - 3, coins());
    }
}
