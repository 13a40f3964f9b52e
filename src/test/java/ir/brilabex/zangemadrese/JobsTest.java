package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import ir.brilabex.zangemadrese.ui.activities.QuizActivity;
import ir.brilabex.zangemadrese.data.model.QuizItem;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.model.AnswersModel;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import app.ui.adapter.AnswersAdapter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import android.widget.TextView;
import android.app.Activity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.content.ui.QuestionsBankFragment;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity;
import ir.brilabex.zangemadrese.ui.activities.VideoLessonActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of the lesson, entertainment and quiz screens, each after the start has loaded the user from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    /**
     * The start as on a fresh install, with a user of the test's own (without a stored token the splash
     * registers a new one), then the user's token copied into this test's app preferences: DataRepository
     * (a JVM-wide object) keeps the preferences and profile of the first test's app, the view models read this one's.
     */
    static MainActivity start() throws Exception {
        DataRepository.INSTANCE.getPreferences().edit().clear().commit();
        DataRepository.profileLiveData.setValue(null);
        DataRepository.userClassLiveData.setValue(null);
        MainActivity main = StartTest.splashToMain();
        StartTest.idleUntil(() -> DataRepository.profileLiveData.getValue() != null); // main's coin status, from the stand-in
        RuntimeEnvironment.getApplication().getSharedPreferences("app-config.xml", 0).edit()
                .putString("token", DataRepository.INSTANCE.getToken()).commit();
        return main;
    }

    static int coins() { return ((Profile) DataRepository.profileLiveData.getValue()).getCoins(); }

    static UserTapTrack track(int starter) {
        return new UserTapTrack(starter, null, null, null, null, null, null, null, null, null, null, 0, null);
    }

    @Test
    public void anEntertainmentVideoOfStarter2582CostsThreeCoinsThenOpens() throws Exception {
        start();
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
        start();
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

    static int indexOf(ArrayList<AnswersModel> answers, boolean right) {
        for (int i = 0; i < answers.size(); i++) if (answers.get(i).getId().equals("1") == right) return i;
        return -1;
    }

    @Test
    public void aQuizAnsweredRightShowsSuccessThenTheNextQuestionAnsweredWrongShowsTheRightOne() throws Exception {
        start();
        String token = DataRepository.INSTANCE.getToken();
        CompetitionsResponse first = DataRepository.INSTANCE.getApi().getUserQuestions("C2-W1", token).execute().body();
        UserTapTrack utt = track(4);
        UserCompetition competition = DataRepository.INSTANCE.getApi().getUserCompetitions("C2-W1", token).execute().body().getUserCompetition().get(0);
        competition.setToken("C2-W1"); // as the quiz list's QuizCompetitionObserver does
        utt.setUserCompetition(competition);
        utt.setQuizItem(new QuizItem(first.getQuestion().get(0), first.getAnswers()));
        QuizActivity a = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("utt", utt)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView answers = a.findViewById(R.id.list_view);
        ((AnswersAdapter) answers.getAdapter()).setSelectedIndex(indexOf(first.getAnswers(), true));
        a.findViewById(R.id.next_button).performClick();
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog ok = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, ok.getAlertType());
        ok.getButton().performClick();
        // The next question comes in a new QuizActivity.
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        QuizActivity b = Robolectric.buildActivity(QuizActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView next = b.findViewById(R.id.list_view);
        AnswersAdapter nextAnswers = (AnswersAdapter) next.getAdapter();
        ArrayList<AnswersModel> items = new ArrayList<>((java.util.List<AnswersModel>) (java.util.List<?>) nextAnswers.items);
        nextAnswers.setSelectedIndex(indexOf(items, false));
        b.findViewById(R.id.next_button).performClick();
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() != ok && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog wrong = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, wrong.getAlertType());
        assertEquals(b.getString(R.string.wrong_answer_this_is_correct, String.valueOf(indexOf(items, true) + 1)), wrong.getContentText());
    }

    @Test
    public void aQuestionBankContentOfArashAnaOpensAfterItsThreeCoinsArePaid() throws Exception {
        start();
        int before = coins();
        UserTapTrack utt = track(1);
        utt.setStarterSubId("2615");
        utt.setLesson(new BookItem("", "Farsi 1", 0L, "3110"));
        ArashAnaActivity a = Robolectric.buildActivity(ArashAnaActivity.class, new Intent().putExtra("utt", utt)).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_questions_bank);
        for (int step = 0; step < 2; step++) { // menu 2760, then the tapped category's contents
            StartTest.idleUntil(() -> {
                Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                RecyclerView list = f instanceof QuestionsBankFragment && f.getView() != null ? f.getView().findViewById(R.id.list_view) : null;
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            });
            RecyclerView list = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.list_view);
            ItemListAdapter<?, Object> adapter = (ItemListAdapter<?, Object>) list.getAdapter();
            adapter.listener.invoke(adapter.getItem(0), 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (shadowOf(a).getNextStartedActivity() != null) { } // launches queued before this step
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(before - 3, coins());
    }

    static int serverViews() {
        try {
            return DataRepository.INSTANCE.getApi().getContentById("3110").execute().body().getItems().get(0).getViewCount();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first video of the first class's Farsi (3110), as its road map opens it; locked, as the class is not bought. */
    static UserTapTrack farsiOneVideo() throws Exception {
        ArrayList<RemoteContent> contents = DataRepository.INSTANCE.getApi().getContentById("3110").execute().body().getItems();
        RemoteContent content = contents.get(0);
        UserTapTrack utt = track(1);
        utt.setLesson(new BookItem("", "Farsi 1", 0L, "3110"));
        utt.setContent(content);
        utt.setContents(contents);
        utt.setRoadMapItem(new RoadMapItem(R.raw._5_6__01, 0, content.getContentId(), null, content, 0));
        return utt;
    }

    @Test
    public void outsideIranALockedVideoLessonShowsABannerAndTheInterstitialMainLoaded() throws Exception {
        System.setProperty("api.country", "DE"); // the stand-in's ip2location answers for a machine outside Iran
        try {
            start();
            StartTest.idleUntil(() -> app.ads2.AdHolder.interstitialAd != null);
            Object loaded = app.ads2.AdHolder.interstitialAd;
            assertNotNull("main preloads an interstitial", loaded);
            VideoLessonActivity a = Robolectric.buildActivity(VideoLessonActivity.class, new Intent().putExtra("utt", farsiOneVideo())).setup().get();
            assertTrue(((android.view.ViewGroup) a.findViewById(R.id.ad_container)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
            StartTest.idleUntil(() -> app.ads2.AdHolder.interstitialAd != null && app.ads2.AdHolder.interstitialAd != loaded);
            assertTrue("shown and dismissed, it makes way for the next", app.ads2.AdHolder.interstitialAd != loaded);
        } finally {
            System.clearProperty("api.country");
            DataRepository.INSTANCE.setIranian(true);
        }
    }

    @Test
    public void aVideoLessonPlayedToTheEndIsMarkedViewed() throws Exception {
        start();
        UserTapTrack utt = farsiOneVideo();
        RemoteContent content = utt.getContent();
        int views = content.getViewCount();
        VideoLessonActivity a = Robolectric.buildActivity(VideoLessonActivity.class, new Intent().putExtra("utt", utt)).setup().get();
        LessonJobsTest.playToEnd(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(views + 1, content.getViewCount());
        // and the stand-in counted the view (usercontentview)
        StartTest.idleUntil(() -> serverViews() == views + 1);
        assertEquals(views + 1, serverViews());
    }
}
