/*
 * Shows one quiz question fetched from the server and lets the user pick one of up to four
 * answers. It submits that choice and reports the outcome in a dialog whose next button fetches
 * another question. onCreate reads the mobile number, question-set token and title from the launch
 * extras and calls loadQuestions, whose callback fills the question and answer views and stores
 * the per-question token in questionToken. A click on any part of an answer row highlights the row
 * and records its server id in selectedAnswerId; the send button passes that id with questionToken
 * to submitAnswer, which hands each parsed result to showResultDialog. Both requests finish the
 * activity on the handled error status codes or on transport failure.
 */
package ir.brilabex.arashana_zarin.Activities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Response;

import ir.brilabex.arashana_zarin.Dialog.HelpDialog;
import ir.brilabex.arashana_zarin.R;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionsActivity extends AppCompatActivity {


    @BindView(R.id.questionImage)
    ImageView questionImage;
    @BindView(R.id.questionText)
    TextView questionText;
    @BindView(R.id.questionSend)
    Button questionSend;
    @BindView(R.id.questionCancel)
    Button questionCancel;
    @BindView(R.id.answer1_check)
    CheckBox answer1Check;
    @BindView(R.id.answer1_Layout)
    LinearLayout answer1Layout;
    @BindView(R.id.answer2_check)
    CheckBox answer2Check;
    @BindView(R.id.answer2_Layout)
    LinearLayout answer2Layout;
    @BindView(R.id.answer3_check)
    CheckBox answer3Check;
    @BindView(R.id.answer3_Layout)
    LinearLayout answer3Layout;
    @BindView(R.id.answer4_check)
    CheckBox answer4Check;
    @BindView(R.id.answer4_Layout)
    LinearLayout answer4Layout;
    @BindView(R.id.answer1_Image)
    ImageView answer1Image;
    @BindView(R.id.answer2_Image)
    ImageView answer2Image;
    @BindView(R.id.answer3_Image)
    ImageView answer3Image;
    @BindView(R.id.answer4_Image)
    ImageView answer4Image;
    @BindView(R.id.answerTitle)
    TextView answerTitle;
    /**
     * These four TextViews hold the server id of the answer shown in each row; onViewClicked
     * copies the chosen one into selectedAnswerId, so a pick is only meaningful after
     * loadQuestions has filled them.
     */
    @BindView(R.id.answer1_Id)
    TextView answer1Id;
    @BindView(R.id.answer2_Id)
    TextView answer2Id;
    @BindView(R.id.answer3_Id)
    TextView answer3Id;
    @BindView(R.id.answer4_Id)
    TextView answer4Id;
    /**
     * Header label built from the grade, kind and title in onCreate and rendered as HTML.
     */
    @BindView(R.id.grade_lable_tv)
    TextView gradeLableTv;
    @BindView(R.id.questionFalsebonus)
    TextView questionFalsebonus;
    @BindView(R.id.questionTrueBonus)
    TextView questionTrueBonus;
    /**
     * Made visible while a request runs and hidden once answers are filled or a result is parsed;
     * on the error-body and read-failure paths it stays as it was.
     */
    @BindView(R.id.waitLayout)
    LinearLayout waitLayout;
    @BindView(R.id.answer1_Text)
    TextView answer1Text;
    @BindView(R.id.answer2_Text)
    TextView answer2Text;
    @BindView(R.id.answer3_Text)
    TextView answer3Text;
    @BindView(R.id.answer4_Text)
    TextView answer4Text;


    /**
     * Question-set token, replaced by the "Qtoken" extra in onCreate; the next-question button
     * reuses it to fetch another question from the same set.
     */
    String qToken = "YOUR_QTOKEN";
    /**
     * Mobile number from the "UserMob" extra; an empty value makes onCreate close the activity
     * instead of loading, and it is the last path segment of both request URLs.
     */
    String userMobile = "";
    /**
     * Title extra, shown in the header label, the answer title and the result dialog.
     */
    String title;
    /**
     * Per-question token read from the "token" key of the question array's last element;
     * sendAnswerBtn submits with this value, not with qToken.
     */
    String questionToken = "";
    /**
     * Holds the most recently created player; playResultSound replaces it on every sound.
     */
    MediaPlayer soundPlayer;
    /**
     * Server id of the picked answer, empty until a row is clicked; sendAnswerBtn refuses to
     * submit while it is empty, and showResultDialog clears it after each result.
     */
    String selectedAnswerId = "";
    /**
     * Text of the answer whose id is "1" in the latest answer list; if no answer has that id, the
     * earlier value remains. It is shown as the correct answer when the server reports a wrong
     * choice.
     */
    String correctAnswerText="";


    /**
     * Returns all four rows to the plain box background; submitAnswer calls it before each result
     * dialog, so the previous highlight is gone when the next question loads.
     */
    private void resetAnswerBackgrounds() {
        answer1Layout.setBackgroundResource(R.drawable.bg_textview_box);
        answer2Layout.setBackgroundResource(R.drawable.bg_textview_box);
        answer3Layout.setBackgroundResource(R.drawable.bg_textview_box);
        answer4Layout.setBackgroundResource(R.drawable.bg_textview_box);
    }

    /**
     * Clears any ticked answer box; onViewClicked never sets these boxes itself, so this only
     * undoes ticks a checkbox made on its own click.
     */
    private void uncheckAllAnswers() {
        if (answer1Check.isChecked()) {
            answer1Check.setChecked(false);
        }
        if (answer2Check.isChecked()) {
            answer2Check.setChecked(false);
        }
        if (answer3Check.isChecked()) {
            answer3Check.setChecked(false);
        }
        if (answer4Check.isChecked()) {
            answer4Check.setChecked(false);
        }
    }

    /**
     * Closes the activity without sending anything.
     */
    public void cancelBtn(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        // Binds the @BindView fields and @OnClick handlers to the views just inflated; it must
        // follow setContentView, since the views do not exist before it, and come before every use
        // of those fields below.
        new QuestionsActivity_ViewBinding(this, getWindow().getDecorView());
        // A click player is created up front; playResultSound later replaces it.
        soundPlayer = MediaPlayer.create(QuestionsActivity.this, R.raw.click_sound);

        // The launch intent must carry extras; each missing key falls back to an empty string.
        Bundle extras = getIntent().getExtras();
        userMobile = extras.getString("UserMob", "");
        qToken = extras.getString("Qtoken", "");
        title = extras.getString("Title", "");

        // The kind value shared through AmoozeshActivity is wrapped in a white font tag and
        // written back, so the header shows grade, kind and title with kind in white; each run of
        // onCreate wraps the stored value once more.
        AmoozeshActivity.kind = "<font color='#FFFFFF'>" + AmoozeshActivity.kind + "</font>";
        gradeLableTv.setText(Html.fromHtml(AmoozeshActivity.grade + " / " + AmoozeshActivity.kind + " / " + title));
        answerTitle.setText(title);


        // Without a mobile number there is nothing to request, so the server error is shown and
        // the activity finishes; uncheckAllAnswers below still runs because finish does not end
        // onCreate.
        if (!userMobile.equals(""))
            loadQuestions(qToken, userMobile);
        else showErrorAndExit(getResources().getString(R.string.server_error));

        uncheckAllAnswers();
    }


    /**
     * An answer's row, checkbox and image all act the same way: a click sound, that row
     * highlighted and the other three reset, and the row's id text copied into selectedAnswerId.
     * For example, tapping answer3_Image while answer3_Id holds "7" leaves row 3 gray and
     * selectedAnswerId as "7".
     */
    @OnClick({R.id.answer1_Layout, R.id.answer2_Layout, R.id.answer3_Layout, R.id.answer4_Layout, R.id.answer1_check,
            R.id.answer2_check, R.id.answer3_check, R.id.answer4_check, R.id.answer1_Image, R.id.answer2_Image, R.id.answer3_Image,
            R.id.answer4_Image, R.id.img_question_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer1_Layout:
                playResultSound("");
                highlightSelectedAnswer(answer1Layout, answer2Layout, answer3Layout, answer4Layout);
                selectedAnswerId = answer1Id.getText().toString();
                break;
            case R.id.answer2_Layout:
                playResultSound("");
                highlightSelectedAnswer(answer2Layout, answer1Layout, answer3Layout, answer4Layout);
                selectedAnswerId = answer2Id.getText().toString();
                break;
            case R.id.answer3_Layout:
                playResultSound("");
                highlightSelectedAnswer(answer3Layout, answer2Layout, answer1Layout, answer4Layout);
                selectedAnswerId = answer3Id.getText().toString();
                break;
            case R.id.answer4_Layout:
                playResultSound("");
                highlightSelectedAnswer(answer4Layout, answer1Layout, answer2Layout, answer3Layout);
                selectedAnswerId = answer4Id.getText().toString();
                break;
            case R.id.answer1_check:
                playResultSound("");
                highlightSelectedAnswer(answer1Layout, answer2Layout, answer3Layout, answer4Layout);
                selectedAnswerId = answer1Id.getText().toString();
                break;
            case R.id.answer2_check:
                playResultSound("");
                highlightSelectedAnswer(answer2Layout, answer1Layout, answer3Layout, answer4Layout);
                selectedAnswerId = answer2Id.getText().toString();
                break;
            case R.id.answer3_check:
                playResultSound("");
                highlightSelectedAnswer(answer3Layout, answer2Layout, answer1Layout, answer4Layout);
                selectedAnswerId = answer3Id.getText().toString();
                break;
            case R.id.answer4_check:
                playResultSound("");
                highlightSelectedAnswer(answer4Layout, answer1Layout, answer2Layout, answer3Layout);
                selectedAnswerId = answer4Id.getText().toString();
                break;
            case R.id.answer1_Image:
                playResultSound("");
                highlightSelectedAnswer(answer1Layout, answer2Layout, answer3Layout, answer4Layout);
                selectedAnswerId = answer1Id.getText().toString();
                break;
            case R.id.answer2_Image:
                playResultSound("");
                highlightSelectedAnswer(answer2Layout, answer1Layout, answer3Layout, answer4Layout);
                selectedAnswerId = answer2Id.getText().toString();
                break;
            case R.id.answer3_Image:
                playResultSound("");
                highlightSelectedAnswer(answer3Layout, answer2Layout, answer1Layout, answer4Layout);
                selectedAnswerId = answer3Id.getText().toString();
                break;
            case R.id.answer4_Image:
                playResultSound("");
                highlightSelectedAnswer(answer4Layout, answer1Layout, answer2Layout, answer3Layout);
                selectedAnswerId = answer4Id.getText().toString();
                break;
            // The back image plays the click sound and then finishes the activity.
            case R.id.img_question_back:
                playResultSound("");
                finish();
                break;
        }
    }


    /**
     * Submits only when an answer was picked, using questionToken from the loaded question and
     * passing correctAnswerText through for the result dialog; otherwise a short toast asks for a
     * choice and nothing is sent.
     */
    @OnClick(R.id.questionSend)
    public void sendAnswerBtn(View view) {
        if (!selectedAnswerId.equals(""))
            submitAnswer(questionToken, selectedAnswerId, userMobile,correctAnswerText);
        else
            Toast.makeText(QuestionsActivity.this, getResources()
                    .getString(R.string.pleas_check_answer), Toast.LENGTH_SHORT).show();

    }


    /**
     * Shows the message briefly and finishes; finish returns normally, so the caller's code after
     * this call still runs.
     */
    private void showErrorAndExit(String serverError) {
        Toast.makeText(this, serverError, Toast.LENGTH_SHORT).show();
        finish();
    }


/*******************    LOAD QUESTIONS       ****************************/

    private void loadQuestions(String qToken, String userMobile) {
        // The wait layout stays visible until the answer rows are filled.
        waitLayout.setVisibility(View.VISIBLE);
        // On Android, Retrofit delivers these callbacks on the main thread, so they update views
        // directly. The URL is baseUrl followed by the set token and mobile: token "t1" and mobile
        // "m1" give baseUrl + "t1/m1".
        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        String getQuestionUrl = ApiClient.baseUrl + qToken + "/" + userMobile;
        Call<ResponseBody> call = apiService.get(getQuestionUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                String  json = null;
                ResponseBody responseText;
                // A body is present only for a successful HTTP response; otherwise the else branch
                // reads the error body.
                if (response != null && response.body() != null) {
                        JSONObject object = null;
                        JSONArray questionArray = null;

                        try {
                            // Decodes the body bytes with the platform default charset; an
                            // IOException here shows the server error, finishes and returns before
                            // any answer parsing.
                            json = new String(response.body().bytes());
                            object = new JSONObject(json);
                            questionArray = object.getJSONArray("Question");

                            // Each question element overwrites the same views and questionToken,
                            // so with several elements the last one is what shows and what is
                            // submitted.
                            for (int i = 0; i < questionArray.length(); i++) {
                                JSONObject jsonObject = questionArray.getJSONObject(i);
                                final String qId = jsonObject.getString("questionid");
                                final String qText = jsonObject.getString("qtext");
                                final String qFileUrl = jsonObject.getString("qfileurl");
                                final String qImageUrl = jsonObject.getString("qimageurl");
                                final String qFlaseBonus = jsonObject.getString("falsebonus");
                                final String qTrueBonus = jsonObject.getString("truebonus");
                                questionToken = jsonObject.getString("token");
                                final String qLastUpdate = jsonObject.getString("lastupdate");

                                // Each question object is written to the error log.
                                Log.e("JSONObject", jsonObject.toString());


                                //*************set Question Image and Text and Bonuses********//
                                if (qImageUrl.length() > 10) {
                                    // Reached only when the image URL is longer than ten
                                    // characters; shorter values hide the image. Picasso loads it
                                    // asynchronously and shows a broken-image drawable if loading
                                    // fails.
                                    questionImage.setVisibility(View.VISIBLE);
                                    RequestCreator picture1 = Picasso.with(getApplicationContext())
                                            .load(qImageUrl);
                                    picture1 = picture1.error(R.drawable.ic_broken_image_black_24dp);
                                    picture1.into(questionImage);
                                } else questionImage.setVisibility(View.GONE);

                                // The question text is rendered as HTML; the two bonus values are
                                // shown exactly as the server sends them.
                                Spanned html = Html.fromHtml(qText);
                                questionText.setText(html);
                                questionTrueBonus.setText(qTrueBonus);
                                questionFalsebonus.setText(qFlaseBonus);

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            showErrorAndExit(getResources().getString(R.string.server_error));
                            return;
                        } catch (JSONException e) {
/********************************if has no questions*******************************/
                            HelpDialog helpDialog = new HelpDialog(QuestionsActivity.this,
                                    "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید");
                            // A JSON error, such as a body without a "Question" array, is treated
                            // as no question being available: a help dialog with a fixed message
                            // is shown, then the body is parsed again for a "Result" array of
                            // status entries.
                            helpDialog.show();

                            try {
                                JSONArray resultArray = null;
                                JSONObject object1 = new JSONObject(json);
                                resultArray = object1.getJSONArray("Result");

                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject jsonObject = resultArray.getJSONObject(i);
                                    final String isValid = jsonObject.getString("isvalid");
                                    final String status = jsonObject.getString("Status");
                                    final String status_Code = jsonObject.getString("Status_code");
                                    final String message = jsonObject.getString("Message");


                                    // Only codes "200", "201", "202" and "209" finish the
                                    // activity, each with its string resource, "200" and "209"
                                    // both using server_error; any other code leaves the activity
                                    // open behind the help dialog.
                                    switch (status_Code) {
                                        case "200":
                                            showErrorAndExit(getResources().getString(R.string.server_error));
                                            break;
                                        case "201":
                                            showErrorAndExit(getResources().getString(R.string.Max_Daily_Quota_filled));
                                            break;
                                        case "202":
                                            showErrorAndExit(getResources().getString(R.string.Invalid_or_Dublicate_Token));
                                            break;
                                        case "209":
                                            showErrorAndExit(getResources().getString(R.string.server_error));
                                            break;
                                    }

                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }


                        }

                        // Runs after both the normal path and the JSON-error path, since that
                        // catch does not return; if the body has no "Answers" array, the
                        // JSONException is only printed and the wait layout stays visible.
                        try {
                            JSONArray answerArray = null;

                            JSONObject object1 = new JSONObject(json);

                            answerArray = object1.getJSONArray("Answers");

                            // Rows 3 and 4 follow the answer count: two or fewer hide both,
                            // exactly three shows row 3 and hides row 4, four or more show both.
                            // For example, 3 answers leave answer4Layout gone. Rows 1 and 2 are
                            // never hidden here.
                            if (answerArray.length()>2)
                                if (answerArray.length()==3){
                                    answer3Layout.setVisibility(View.VISIBLE);
                                    answer4Layout.setVisibility(View.GONE);
                                }else {
                                    answer3Layout.setVisibility(View.VISIBLE);
                                    answer4Layout.setVisibility(View.VISIBLE);}
                    else {answer3Layout.setVisibility(View.GONE);
                                answer4Layout.setVisibility(View.GONE);
                            }

                            // An empty answer list shows list_empty and finishes.
                            if (answerArray.length() > 0) {

                                for (int i = 0; i < answerArray.length(); i++) {
                                    JSONObject jsonObject = answerArray.getJSONObject(i);
                                    final String answer_Id = jsonObject.getString("id");
                                    final String atext = jsonObject.getString("atext");
                                    final String afileurl = jsonObject.getString("afileurl");
                                    final String aimageurl = jsonObject.getString("aimageurl");
                                    // The answer with id "1" supplies the correct-answer text used
                                    // in the wrong-answer message.
                                    if (answer_Id.equals("1"))correctAnswerText=atext;

                                    Log.e("JSONObject", jsonObject.toString());

                                    // The index i chooses the row, so answers map in array order
                                    // to rows 1 to 4, and a fifth or later element matches no case
                                    // and is not shown. Each row's image follows the same
                                    // longer-than-ten-characters rule as the question image.
                                    switch (i) {

                                        case 0:
                                            answer1Text.setText(atext);
                                            answer1Id.setText(answer_Id);

                                            if (aimageurl.length() > 10) {
                                                answer1Image.setVisibility(View.VISIBLE);
                                                RequestCreator answer1Picture = Picasso.with(getApplicationContext())
                                                        .load(aimageurl);
                                                answer1Picture = answer1Picture.error(R.drawable.ic_broken_image_black_24dp);
                                                answer1Picture.into(answer1Image);
                                            } else answer1Image.setVisibility(View.GONE);

                                            break;
                                        case 1:
                                            answer2Text.setText(atext);
                                            answer2Id.setText(answer_Id);

                                            if (aimageurl.length() > 10) {
                                                answer2Image.setVisibility(View.VISIBLE);
                                                RequestCreator answer2Picture = Picasso.with(getApplicationContext())
                                                        .load(aimageurl);
                                                answer2Picture = answer2Picture.error(R.drawable.ic_broken_image_black_24dp);
                                                answer2Picture.into(answer2Image);
                                            } else answer2Image.setVisibility(View.GONE);
                                            break;
                                        case 2:
                                            answer3Text.setText(atext);
                                            answer3Id.setText(answer_Id);
                                            if (aimageurl.length() > 10) {
                                                answer3Image.setVisibility(View.VISIBLE);
                                                RequestCreator answer3Picture = Picasso.with(getApplicationContext())
                                                        .load(aimageurl);
                                                answer3Picture = answer3Picture.error(R.drawable.ic_broken_image_black_24dp);
                                                answer3Picture.into(answer3Image);
                                            } else answer3Image.setVisibility(View.GONE);
                                            break;
                                        case 3:
                                            answer4Text.setText(atext);
                                            answer4Id.setText(answer_Id);
                                            if (aimageurl.length() > 10) {
                                                answer4Image.setVisibility(View.VISIBLE);
                                                RequestCreator answer4Picture = Picasso.with(getApplicationContext())
                                                        .load(aimageurl);
                                                answer4Picture = answer4Picture.error(R.drawable.ic_broken_image_black_24dp);
                                                answer4Picture.into(answer4Image);
                                            } else answer4Image.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                                // Hidden only after a non-empty answer list has filled its rows.
                                waitLayout.setVisibility(View.GONE);

                            } else showErrorAndExit(getResources().getString(R.string.list_empty));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                } else {
                    try {
                        // For an unsuccessful response, the error body is parsed as JSON and the
                        // result is not used; nothing closes the activity and the wait layout
                        // stays visible.
                        responseText = response.errorBody();
                        final JSONObject jsonObject = new JSONObject(responseText.string());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure, such as no connection, shows server_error and finishes.
                Toast.makeText(QuestionsActivity.this, getResources()
                        .getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

/************************************************************ SEND ANSWER        ***************************************************/

    private void submitAnswer(String qToken, String answerId, String userMobile, String tArstr) {
        // The qToken parameter shadows the field and receives questionToken from sendAnswerBtn;
        // tArstr is not sent, only forwarded to the result dialog.
        waitLayout.setVisibility(View.VISIBLE);

        ApiService apiService = ApiClient.getClient().create(ApiService.class);
        // The URL is answerUrl followed by token, answer id and mobile: token "q9", id "3" and
        // mobile "m1" give answerUrl + "q9/3/m1".
        String getQuestionUrl = ApiClient.answerUrl + qToken + "/" + answerId + "/" + userMobile;
        Call<ResponseBody> call = apiService.get(getQuestionUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                String  result = null;
                ResponseBody responseText;
                if (response != null && response.body() != null) {
                        JSONArray resultArray = null;

                        try {
                            result = new String(response.body().bytes());
                            JSONObject object = new JSONObject(result);
                            resultArray = object.getJSONArray("Result");

                            // Each Result element resets the row highlights and opens its own
                            // result dialog, so a response with two elements produces two dialogs.
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject jsonObject = resultArray.getJSONObject(i);
                                final String isValid = jsonObject.getString("isvalid");
                                final String status = jsonObject.getString("Status");
                                final String allBonus = jsonObject.getString("Allbonus");
                                final String answerRes = jsonObject.getString("Answer");
                                final String message = jsonObject.getString("Message");
                                Log.e("JSONObject", jsonObject.toString());

                                resetAnswerBackgrounds();

                                showResultDialog(isValid, status, allBonus, answerRes, message, tArstr);


                            }

                            // INVISIBLE keeps the wait layout's space in the layout, unlike the
                            // GONE used after loading.
                            waitLayout.setVisibility(View.INVISIBLE);
                        } catch (IOException e) {

                            // On a read failure, only the stack trace is printed and the wait
                            // layout stays visible.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            // A JSON error here, for example a Result element lacking "Allbonus"
                            // or "Answer", leads to a second parse that reads "Status_code"
                            // instead, with the same code mapping as in loadQuestions.
                            e.printStackTrace();

                            try {
                                JSONObject object = new JSONObject(result);
                                resultArray = object.getJSONArray("Result");

                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject jsonObject = resultArray.getJSONObject(i);
                                    final String isValid = jsonObject.getString("isvalid");
                                    final String status = jsonObject.getString("Status");
                                    final String status_Code = jsonObject.getString("Status_code");
                                    final String message = jsonObject.getString("Message");


                                    switch (status_Code) {
                                        case "200":
                                            showErrorAndExit(getResources().getString(R.string.server_error));
                                            break;
                                        case "201":
                                            showErrorAndExit(getResources().getString(R.string.Max_Daily_Quota_filled));
                                            break;
                                        case "202":
                                            showErrorAndExit(getResources().getString(R.string.Invalid_or_Dublicate_Token));
                                            break;
                                        case "209":
                                            showErrorAndExit(getResources().getString(R.string.server_error));
                                            break;
                                    }

                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                } else {
                    try {
                        // As in loadQuestions, the error body is parsed and discarded, and the
                        // activity stays open.
                        responseText = response.errorBody();
                        final JSONObject jsonObject = new JSONObject(responseText.string());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure shows server_error and finishes, matching loadQuestions.
                showErrorAndExit(getResources().getString(R.string.server_error));

            }
        });
    }


    // Method to highlight selected answer
    private void highlightSelectedAnswer(LinearLayout selectedLayout, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3) {
        // Grays the chosen row and resets the other three; the order of the three other layouts
        // makes no difference.
        selectedLayout.setBackgroundResource(R.drawable.bg_gray_textview);
        layout1.setBackgroundResource(R.drawable.bg_textview_box);
        layout2.setBackgroundResource(R.drawable.bg_textview_box);
        layout3.setBackgroundResource(R.drawable.bg_textview_box);
    }

    // Method to show result dialog and perform actions based on result
    private void showResultDialog(String isValid, String status, String allBonus,
                                  String answerRes, String message, String tArstr) {
        // The dialog is not cancelable, so it closes only through its two buttons.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(QuestionsActivity.this);
        LayoutInflater inflater = QuestionsActivity.this.getLayoutInflater();

        dialogBuilder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.dialog_user_answers, null);
        dialogBuilder.setView(dialogView);

        TextView dialogQuestionTitle = dialogView.findViewById(R.id.txv_dialog_question_title);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.answerDialog_Title);
        TextView dialogMessage = (TextView) dialogView.findViewById(R.id.answerDialog_message);
        TextView userallBonus = (TextView) dialogView.findViewById(R.id.answerDialog_User_Allbonus);
        Button nextQuestion = (Button) dialogView.findViewById(R.id.answerDialog_nextQuestion);
        Button exitQuestion = (Button) dialogView.findViewById(R.id.answerDialog_exitQuestion);
        TextView correctAnswerTv = (TextView) dialogView.findViewById(R.id.answerDialog_true_answer);

        dialogQuestionTitle.setText(title);
        userallBonus.setText(allBonus);
        dialogMessage.setText(message);

        // Clearing the pick here forces a new choice before the next send.
        selectedAnswerId = "";

        // An answerRes other than "true" or "false" leaves the title and the correct-answer view
        // as inflated and plays no result sound.
        switch (answerRes) {
            case "true":
                dialogTitle.setText(getResources()
                        .getString(R.string.true_answer));
                dialogTitle.setBackgroundResource(R.drawable.bg_user_statistice_status_on);
                dialogTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_happy, 0, 0, 0);
                // A right answer needs no correct-answer line, so it is hidden.
                correctAnswerTv.setVisibility(View.GONE);
                playResultSound("correct");
                break;

            case "false":
                dialogTitle.setText(getResources()
                        .getString(R.string.false_answer));
                dialogTitle.setBackgroundResource(R.drawable.bg_user_statistice_status_off);
                dialogTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sad, 0, 0, 0);
                
                // The correct-answer line appears only when a text was captured for id "1";
                // otherwise INVISIBLE keeps its space empty.
                if (!tArstr.equals(""))
                 {
                     correctAnswerTv.setVisibility(View.VISIBLE);
                     correctAnswerTv.setText("جواب صحیح :  " + tArstr);
                 }else {correctAnswerTv.setVisibility(View.INVISIBLE);}


                playResultSound("wrong");
                break;
        }

        // An invalid result shows server_error and finishes, but the method continues, so the
        // dialog below is still created and shown.
        if (isValid.equals("false")) {
            Toast.makeText(QuestionsActivity.this, getResources()
                    .getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            finish();
        }


        final AlertDialog dialog = dialogBuilder.create();
        dialog.show();

        // Next question dismisses the dialog, clears the ticks and loads again with the set token
        // qToken, which brings a new question and a new questionToken.
        nextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                uncheckAllAnswers();
                loadQuestions(qToken, userMobile);
            }
        });

        // Exit closes both the dialog and the activity.
        exitQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }
        });
    }

    /**
     * Sounds play only in normal ringer mode; silent and vibrate modes just log. "correct" and
     * "wrong" choose their own raw sounds, and any other type, such as the empty string passed on
     * clicks, plays the click sound. Each call creates a new player and stores it in soundPlayer.
     */
    void playResultSound(String type) {
        AudioManager am;
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (am.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                Log.i("MyApp", "Silent mode");
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Log.i("MyApp", "Vibrate mode");
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                Log.i("MyApp", "Normal mode");
                switch (type) {
                    case "correct":
                        soundPlayer = MediaPlayer.create(QuestionsActivity.this, R.raw.sound_correct);
                        soundPlayer.start();
                        break;
                    case "wrong":
                        soundPlayer = MediaPlayer.create(QuestionsActivity.this, R.raw.sound_incorrect);
                        soundPlayer.start();
                        break;
                    default:
                        soundPlayer = MediaPlayer.create(QuestionsActivity.this, R.raw.click_sound);
                        soundPlayer.start();
                        break;


                }

                break;
        }
    }

}
