package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.fragment.adapter.ItemListAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.model.BookItem;
import ir.brilabex.zangemadrese.data.model.RemoteContent;
import ir.brilabex.zangemadrese.data.model.RemoteProduct;
import ir.brilabex.zangemadrese.data.model.RoadMapItem;
import ir.brilabex.zangemadrese.data.model.UserTapTrack;
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity;
import ir.brilabex.zangemadrese.ui.activities.PurchaseActivity;
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import ir.brilabex.zangemadrese.ui.components.PortraitVideoLayout;
import app.action.ActionData;
import app.action.ActionHandler;
import app.lesson.roadmap.LessonsFragment;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.ui.activities.LessonActivity;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The road map's tiles and the video lesson, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /**
     * The last launch of that screen among those queued (drained): launches made before the step under test
     * may still be queued.
     */
    static Intent started(Activity a, Class<?> screen) {
        Intent found = null;
        for (Intent n; (n = shadowOf(a).getNextStartedActivity()) != null; )
            if (n.getComponent() != null && n.getComponent().getClassName().equals(screen.getName())) found = n;
        return found;
    }

    static ItemListAdapter<?, Object> tiles(Activity a) {
        return (ItemListAdapter<?, Object>) ((RecyclerView) a.findViewById(R.id.list_view)).getAdapter();
    }

    /** The book chooser that the pack's hub (ArashAnaActivity, opened by the router) shows: picks book i, returns its LessonActivity. */
    static LessonActivity chooseBook(Activity from, int i) throws Exception {
        ArashAnaActivity hub = Robolectric.buildActivity(ArashAnaActivity.class, started(from, ArashAnaActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LessonsFragment chooser = (LessonsFragment) hub.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView books = chooser.requireView().findViewById(R.id.books_dsv);
        StartTest.idleUntil(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > i);
        ItemListAdapter<?, Object> adapter = (ItemListAdapter<?, Object>) books.getAdapter();
        adapter.listener.invoke(adapter.getItem(i), i);
        return Robolectric.buildActivity(LessonActivity.class, started(hub, LessonActivity.class)).setup().get();
    }

    /** The road map of the language pack's level 1: the "language" action, the book chooser's first level. */
    static LessonActivity languageRoadMap() throws Exception {
        MainActivity main = JobsTest.start();
        ActionHandler.handle(ActionData.parse(main, "#language"));
        LessonActivity a = chooseBook(main, 0);
        StartTest.idleUntil(() -> tiles(a) != null && ((RoadMapItem) tiles(a).getItem(1)).getEntity() != null);
        return a;
    }

    @Test
    public void theArashAnaColumnOpensTheBookChooserWhoseBookShowsItsRoadMapAndProgress() throws Exception {
        MainActivity main = JobsTest.start();
        DataRepository.userClassLiveData.setValue(new MenuEntity("2615", "2614", "اول", "", 0, ""));
        HomeJobsTest.tapColumn(main, "آرش و آنا");
        LessonActivity a = chooseBook(main, 0);
        StartTest.idleUntil(() -> tiles(a) != null && ((RoadMapItem) tiles(a).getItem(0)).getContent() != null);
        ir.brilabex.zangemadrese.data.model.BasePackItem book = ((UserTapTrack) a.getIntent().getSerializableExtra("utt")).getLesson();
        java.util.List<RemoteContent> contents = DataRepository.INSTANCE.getApi().getContentById(book.getId()).execute().body().getItems();
        assertEquals(contents.get(0).getContentId(), ((RoadMapItem) tiles(a).getItem(0)).getContent().getContentId());
        assertEquals("0/" + contents.size(), ((TextView) a.findViewById(R.id.progress_text)).getText().toString());
    }

    @Test
    public void theLanguagePacksTilesComeFromItsLevelMenuTheFirstThreeFreeTheRestLocked() throws Exception {
        LessonActivity a = languageRoadMap();
        ItemListAdapter<?, Object> tiles = tiles(a);
        assertEquals(14, tiles.getItemCount());
        assertEquals("Hello", ((RoadMapItem) tiles.getItem(0)).getEntity().name); // menu 2831, from the first tile on
        assertEquals("My Class", ((RoadMapItem) tiles.getItem(1)).getEntity().name);
        for (int i = 0; i < tiles.getItemCount(); i++) {
            RoadMapItem tile = (RoadMapItem) tiles.getItem(i);
            assertFalse(tile.isPurchased());
            assertEquals(i <= 2, tile.isFree());
            assertEquals(i <= 2, tile.getTemporarilyActivated());
        }
        // As drawn: the free tag on a free tile, the key on a locked one.
        RecyclerView list = LanguageJobsTest.laidOut(a.findViewById(R.id.list_view));
        View free = list.findViewHolderForAdapterPosition(1).itemView, locked = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, free.findViewById(R.id.free_tag).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.key).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.key).getVisibility());
    }

    @Test
    public void withTooFewCoinsALockedTileOfTheClassPackOpensPurchaseForItsProduct() throws Exception {
        JobsTest.start();
        DataRepository.INSTANCE.getApi().updateCoinsForContent(DataRepository.INSTANCE.getToken(), JobsTest.coins() - 2, "0").execute();
        DataRepository.INSTANCE.getCoinStatus();
        StartTest.idleUntil(() -> JobsTest.coins() == 2);
        UserTapTrack utt = JobsTest.track(1);
        utt.setLesson(new BookItem("", "Farsi 1", 0L, "3110"));
        ArashAnaActivity a = Robolectric.buildActivity(ArashAnaActivity.class, new Intent().putExtra("utt", utt)).setup().get();
        StartTest.idleUntil(() -> tiles(a) != null && ((RoadMapItem) tiles(a).getItem(0)).getContent() != null);
        RoadMapItem tile = (RoadMapItem) tiles(a).getItem(0);
        // The coins do not reach ...
        tiles(a).listener.invoke(tile, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_coin).performClick();
        AlertDialog noCoins = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.no_coins), ((TextView) noCoins.findViewById(android.R.id.message)).getText().toString());
        noCoins.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ... so the tile is bought.
        tiles(a).listener.invoke(tile, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dailog_pay).performClick();
        Intent next = started(a, PurchaseActivity.class);
        assertNotNull("purchase opens", next);
        assertEquals("sku-01", ((RemoteProduct) next.getSerializableExtra("product")).getName());
        assertEquals(2, JobsTest.coins());
    }

    /** A video lesson of the class pack's book 3120, opened as the road map opens it. */
    static VideoLessonActivity videoLesson(int index) throws Exception {
        JobsTest.start();
        ArrayList<RemoteContent> contents = DataRepository.INSTANCE.getApi().getContentById("3120").execute().body().getItems();
        RemoteContent content = contents.get(index);
        UserTapTrack utt = JobsTest.track(1);
        utt.setLesson(new BookItem("", "Math 1", 0L, "3120"));
        utt.setContent(content);
        utt.setRoadMapItem(new RoadMapItem(R.raw._0_1_2__01, 0, content.getContentId(), null, content, 0));
        return Robolectric.buildActivity(VideoLessonActivity.class, new Intent().putExtra("utt", utt)).setup().get();
    }

    static SimpleExoPlayer player(Activity a) {
        return ((PortraitVideoLayout) a.findViewById(R.id.portrait_video_layout)).player.exoEngine;
    }

    /** Plays the content's media (the stand-in's placeholder, a few seconds of silence) to its end. */
    static void playToEnd(VideoLessonActivity a) throws Exception {
        SimpleExoPlayer player = player(a);
        // The player's clock is the host's: it moves only as the main looper's time is advanced.
        for (int i = 0; i < 400 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
    }

    @Test
    public void theVideoLessonPreparesTheContentsOwnMediaUri() throws Exception {
        VideoLessonActivity a = videoLesson(1);
        SimpleExoPlayer player = player(a);
        assertEquals(Uri.parse(a.getUserTapTrack().getContent().getFileUrl()), player.getCurrentMediaItem().playbackProperties.uri);
        // prepared to play: loading it, never left idle
        assertTrue(player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE);
    }

    static int serverLikes(String contentId) throws Exception {
        for (RemoteContent c : DataRepository.INSTANCE.getApi().getContentById("3120").execute().body().getItems())
            if (c.getContentId().equals(contentId)) return c.getLikeCount();
        throw new AssertionError(contentId);
    }

    @Test
    public void aLikeIsSentOnceAndCountedOnce() throws Exception {
        VideoLessonActivity a = videoLesson(0);
        RemoteContent content = a.getUserTapTrack().getContent();
        int likes = serverLikes(content.getContentId());
        TextView count = a.findViewById(R.id.like_count);
        assertEquals(String.valueOf(likes), count.getText().toString());
        a.findViewById(R.id.like_button).performClick();
        StartTest.idleUntil(() -> count.getText().toString().equals(String.valueOf(likes + 1)));
        assertEquals(String.valueOf(likes + 1), count.getText().toString());
        assertFalse(a.findViewById(R.id.like_button).isEnabled());
        assertEquals(likes + 1, serverLikes(content.getContentId()));
        // Opened again, the lesson remembers the like: its button stays off.
        VideoLessonActivity b = Robolectric.buildActivity(VideoLessonActivity.class, a.getIntent()).setup().get();
        assertFalse(b.findViewById(R.id.like_button).isEnabled());
        assertEquals(likes + 1, serverLikes(content.getContentId()));
    }
}
