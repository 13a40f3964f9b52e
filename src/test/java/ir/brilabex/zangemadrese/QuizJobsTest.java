package ir.brilabex.zangemadrese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.DataRepository;
import app.data.api.ApiService;
import app.fragment.adapter.ItemListAdapter;
import app.lesson.roadmap.QuizListFragment;
import app.lesson.roadmap.WorkBookFragment;
import app.ui.adapter.AnswersAdapter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity;
import ir.brilabex.zangemadrese.data.model.AnswersModel;
import ir.brilabex.zangemadrese.data.model.BookItem;
import ir.brilabex.zangemadrese.data.model.QuizItem;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.data.model.UserTapTrack;
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse;
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizActivity;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The online quiz's answering jobs and the workbook, each with a user of its own at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {
    @BeforeClass
    public static void startServer() throws Exception { StartTest.startServer(); }

    static ApiService api() { return DataRepository.INSTANCE.getApi(); }

    static String question(String competition) throws Exception {
        return api().getUserQuestions(competition, DataRepository.INSTANCE.getToken()).execute().body().getQuestion().get(0).getToken();
    }

    /** The quiz screen on the stand-in's current question, as the review screen opens it. */
    static QuizActivity quiz(String competition) throws Exception {
        String token = DataRepository.INSTANCE.getToken();
        CompetitionsResponse q = api().getUserQuestions(competition, token).execute().body();
        UserCompetition c = api().getUserCompetitions(competition, token).execute().body().getUserCompetition().get(0);
        c.setToken(competition);
        UserTapTrack utt = JobsTest.track(4);
        utt.setUserCompetition(c);
        utt.setQuizItem(new QuizItem(q.getQuestion().get(0), q.getAnswers()));
        QuizActivity a = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("utt", utt)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static void answer(QuizActivity a, boolean right) {
        AnswersAdapter answers = (AnswersAdapter) ((RecyclerView) a.findViewById(R.id.list_view)).getAdapter();
        answers.setSelectedIndex(JobsTest.indexOf(new ArrayList<>((List<AnswersModel>) (List<?>) answers.items), right));
        a.findViewById(R.id.next_button).performClick();
    }

    static ItemListAdapter<?, Object> shownList(ArashAnaActivity a) throws Exception {
        StartTest.idleUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            RecyclerView list = f != null && f.getView() != null ? f.getView().findViewById(R.id.list_view) : null;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.list_view);
        return (ItemListAdapter<?, Object>) list.getAdapter();
    }

    /** ArashAna's class 1 pack, once its road map has loaded (its layout pass is posted then, and needs the view). */
    static ArashAnaActivity arashAna() throws Exception {
        UserTapTrack utt = JobsTest.track(1);
        utt.setStarterSubId("2615");
        utt.setLesson(new BookItem("", "Farsi 1", 0L, "3110"));
        ArashAnaActivity a = Robolectric.buildActivity(ArashAnaActivity.class, new Intent().putExtra("utt", utt)).setup().get();
        StartTest.idleUntil(() -> a.findViewById(R.id.loading_state_panel).getVisibility() == android.view.View.GONE);
        return a;
    }

    @Test
    public void fromTheQuizListPastTheCoinGateAnAnswerGivenElsewhereGivesTheDuplicateMessageThenTheNextQuestion() throws Exception {
        JobsTest.start();
        DataRepository.userClassLiveData.setValue(new MenuEntity("2615", "2614", "اول", "", 0, "")); // competitions/2
        int before = JobsTest.coins();
        ArashAnaActivity a = arashAna();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_online_quiz);
        shadowOf(Looper.getMainLooper()).idle(); // the tab's fragment in place of the road map's list
        ItemListAdapter<?, Object> quizzes = shownList(a);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuizListFragment);
        while (shadowOf(a).getNextStartedActivity() != null) { } // launches queued before this step
        quizzes.listener.invoke(quizzes.getItem(0), 0);
        StartTest.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals(QuizReviewActivity.class.getName(), review.getComponent().getClassName());
        QuizReviewActivity r = Robolectric.buildActivity(QuizReviewActivity.class, review).setup().get();
        r.findViewById(R.id.start_quiz).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartTest.idleUntil(() -> shadowOf(r).peekNextStartedActivity() != null);
        assertEquals(before - 3, JobsTest.coins());
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), next.getComponent().getClassName());
        QuizActivity q = Robolectric.buildActivity(QuizActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((UserTapTrack) next.getSerializableExtra("utt")).getQuizItem().getQuestion().getToken();
        // The same question is answered elsewhere (another device) before this one sends its answer.
        api().submitAnswer(shown, "1", DataRepository.INSTANCE.getToken()).execute();
        answer(q, true);
        StartTest.idleUntil(() -> shadowOf(q).peekNextStartedActivity() != null);
        assertEquals(q.getString(R.string.answer_error_duplicate), ShadowToast.getTextOfLatestToast());
        Intent following = shadowOf(q).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), following.getComponent().getClassName());
        assertNotEquals(shown, ((UserTapTrack) following.getSerializableExtra("utt")).getQuizItem().getQuestion().getToken());
    }

    @Test
    public void nextWithoutAChoiceAsksForOneAndTheLastQuestionAnsweredEndsTheQuiz() throws Exception {
        JobsTest.start();
        String quiz = "L1U0079B4301-F197-"; // two questions, five a day
        api().submitAnswer(question(quiz), "1", DataRepository.INSTANCE.getToken()).execute();
        QuizActivity a = quiz(quiz);
        String last = question(quiz);
        a.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(a.getString(R.string.choose_answer_message), ShadowToast.getTextOfLatestToast());
        assertEquals(last, question(quiz)); // nothing was sent
        answer(a, true);
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton().performClick();
        StartTest.idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.end_of_quiz_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void anAnswerPastTheDailyQuotaEndsTheQuizWithTheQuotaMessage() throws Exception {
        JobsTest.start();
        String quiz = "C2-W1"; // three questions, two a day
        QuizActivity a = quiz(quiz);
        String token = DataRepository.INSTANCE.getToken();
        // Today's two answers are given elsewhere while this question is shown.
        api().submitAnswer("C2-W1-Q2", "1", token).execute();
        api().submitAnswer("C2-W1-Q3", "1", token).execute();
        answer(a, true);
        StartTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.answer_error_quota_failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theWorkbookShowsTheViewsTheStandInRecorded() throws Exception {
        JobsTest.start();
        String content = api().getContentById("3110").execute().body().getItems().get(0).getContentId();
        api().markContentViewed(content, DataRepository.INSTANCE.getToken()).execute();
        ArashAnaActivity a = arashAna();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.menu_workbook);
        StartTest.idleUntil(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return f instanceof WorkBookFragment && f.getView() != null
                    && ((RecyclerView) f.getView().findViewById(R.id.progress_listview)).getAdapter() != null;
        });
        RecyclerView rows = a.findViewById(R.id.progress_listview);
        assertEquals(2, rows.getAdapter().getItemCount()); // the two lessons of menu 2615
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        TextView farsi = rows.getChildAt(0).findViewById(R.id.counter_text);
        int all = api().getKarnameh("2615", DataRepository.INSTANCE.getToken()).execute().body().getKarnamehresult().get(0).getAllContent();
        assertEquals("1/" + all, farsi.getText().toString());
        assertEquals("0/", ((TextView) rows.getChildAt(1).findViewById(R.id.counter_text)).getText().toString().substring(0, 2));
        assertEquals(1, ((PieChart) a.findViewById(R.id.pie_chart)).getData().getDataSet().getEntryCount());
    }
}
