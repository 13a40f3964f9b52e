/*
 * Shows a lesson map for one book category. It reads the book and category from the starting
 * Intent, fetches that category's contents through Retrofit, may cache them through
 * AppInitializer, sorts them by publish date and shows them in a RecyclerView drawn from the
 * bottom up. The two buttons turn SessionManager's grade title into a numeric id and query either
 * the competition list or a sub-category list, then open each entry whose derived category word
 * equals the book name. Breadcrumb labels return to ChooseKindActivity or AmoozeshActivity, and
 * subject labels move focus. Billing setup runs on creation only when a given store package is
 * installed, and every Retrofit failure callback shows a toast and closes the screen.
 */
package ir.brilabex.arashana_zarin.Activities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.data.network.ApiClient;
import app.core.data.network.ApiService;
import core.app.database.AppInitializer;
import common.lib.core.helper.LessonMapAdapter;
import app.core.data.model.ContentItem;

import okhttp3.ResponseBody;

import retrofit2.Response;

import ir.brilabex.arashana_zarin.Dialog.HelpDialog;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.ActivityHelper;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.NetworkUtil;
import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;
import ir.brilabex.arashana_zarin.other.billing.BillingResult;
import ir.brilabex.arashana_zarin.other.billing.Inventory;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound through ButterKnife annotations, so any code touching them must run after
 * onCreate has created the binding.
 */
public class LessonActivity extends AppCompatActivity {
    /*start ui*/
    @BindView(R.id.recyclerViewLessonMap)
    RecyclerView recyclerViewLessonMap;

    @BindView(R.id.tryToConnection)
    TextView tryToConnection;

    @BindView(R.id.lessonRecyclerFarsi)
    RecyclerView lessonRecyclerFarsi;
    @BindView(R.id.lessonRecyclerRiyazi)
    RecyclerView lessonRecyclerRiyazi;
    @BindView(R.id.lessonRecyclerFelsafe)
    RecyclerView lessonRecyclerGhoran;
    @BindView(R.id.lessonRecyclerTarikh)
    RecyclerView lessonRecyclerHedyeha;
    @BindView(R.id.lessonRecyclerOloum)
    RecyclerView lessonRecyclerOloum;
    @BindView(R.id.lessonRecyclerNegaresh)
    RecyclerView lessonRecyclerNegaresh;

    @BindView(R.id.lessonLayoutFarsi)
    LinearLayout lessonLayoutFarsi;
    @BindView(R.id.lessonLayoutGhoran)
    LinearLayout lessonLayoutGhoran;
    @BindView(R.id.lessonLayoutRiyazi)
    LinearLayout lessonLayoutRiyazi;
    @BindView(R.id.lessonLayoutHedyeha)
    LinearLayout lessonLayoutHedyeha;
    @BindView(R.id.lessonLayoutOloum)
    LinearLayout lessonLayoutOloum;
    @BindView(R.id.lessonLayoutNegaresh)
    LinearLayout lessonLayoutNegaresh;

    @BindView(R.id.btn_lesson_azmoon)
    Button btnLessonAzmoon;
    @BindView(R.id.btn_lesson_bank)
    Button btnLessonBank;
    /*end ui*/
    Context context;
    /**
     * Assigned only in startBank; the other methods build their own local SessionManager
     * instances.
     */
    SessionManager prefs;
    /**
     * Local content store; loadLessonContent compares its per-category list size with the server's
     * item count before inserting.
     */
    AppInitializer cacheDb;
    /**
     * Static, so it holds the last check made by any instance; a BillingHelper is created only
     * when it is true.
     */
    public static Boolean IsBazaarInstalled = false;
    @BindView(R.id.main_Lable_tv)
    TextView mainLableTv;
    @BindView(R.id.grade_Lable_tv)
    TextView gradeLableTv;
    @BindView(R.id.kind_Lable_tv)
    TextView kindLableTv;
    @BindView(R.id.month_Lable_tv)
    TextView monthLableTv;
    @BindView(R.id.riyazi_Lable_tv)
    TextView riyaziLableTv;
    @BindView(R.id.farsi_Lable_tv)
    TextView farsiLableTv;
    @BindView(R.id.ghoran_Lable_tv)
    TextView ghoranLableTv;
    @BindView(R.id.hedyehayeAseman_Lable_tv)
    TextView hedyehayeAsemanLableTv;
    @BindView(R.id.oloom_Lable_tv)
    TextView oloomLableTv;
    @BindView(R.id.negaresh_Lable_tv)
    TextView negareshLableTv;
    @BindView(R.id.errorConentionLayout)
    LinearLayout errorConentionLayout;
    @BindView(R.id.waitLyout)
    LinearLayout waitLayout;
    @BindView(R.id.lesson_lable_ghoran)
    TextView lessonLableGhoran;
    @BindView(R.id.lesson_lable_Farsi)
    TextView lessonLableFarsi;
    @BindView(R.id.lesson_lable_Hedyeha)
    TextView lessonLableHedyeha;
    @BindView(R.id.lesson_lable_Negaresh)
    TextView lessonLableNegaresh;
    @BindView(R.id.lesson_lable_Oloum)
    TextView lessonLableOloum;

    @BindView(R.id.lesson_lable_Riyazi)
    TextView lessonLableRiyazi;
    //--------------------------------------------
    public static String gradeName;
    /**
     * initData wraps the kind in an HTML font tag, which is why the label is filled through
     * Html.fromHtml rather than as plain text.
     */
    public static String kindName;
    /**
     * Filled from the "Book" and "BookCategory" extras. bookName is the label that startAzmoon and
     * startBank match against server names, and bookCategory is the id whose contents are loaded
     * and whose saved scroll position is restored.
     */
    public static String bookName, bookCategory;
    long lastInsertId;
    /**
     * Created only on the first map load guarded by the "roadMap" flag, so it is often null;
     * onStop releases it inside a try that swallows the resulting exception.
     */
    MediaPlayer mediaPlayer;
    /**
     * Set only when the store package is installed; otherwise it stays null.
     */
    BillingHelper purchaseManager;
    /**
     * Receives the inventory query result from the setup callback in onCreate.
     */
    BillingHelper.InventoryFinishedListener purchaseListener = new BillingHelper.InventoryFinishedListener() {
        @Override
        public void onInventoryFinished(BillingResult result, Inventory inv) {

            // Only a failed query is acted on, and only by a debug log entry.
            if (result.isFailure()) {
                Log.d("Error", "Error");
            }
        }
    };

    //--------------------------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    //-----------------------onCreate-----------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_lesson);
        // This binding fills the @BindView fields and wires the @OnClick handlers. It must follow
        // setContentView, which inflates the views, and precede initData, which writes to them.
        new LessonActivity_ViewBinding(this, getWindow().getDecorView());
        context = this;
        initData();

        // Billing is attempted only when this package is present, and the outcome is kept in the
        // static flag.
        IsBazaarInstalled = MenuNavigator.isPackageInstalled(LessonActivity.this, "com.farsitel.bazaar");
        if (IsBazaarInstalled) {
            purchaseManager = new BillingHelper(context, "YOUR_BAZAAR_PUBLIC_KEY");
            // Setup is asynchronous. The inventory query is issued only from its success callback,
            // so a failed setup silently ends the billing flow.
            purchaseManager.startSetup(new BillingHelper.OnSetupFinishedListener() {
                @Override
                public void onSetupFinished(BillingResult result) {
                    if (result.isSuccess()) {
                        // Checked again because the callback arrives later; any exception from the
                        // query is ignored.
                        if (purchaseManager == null) return;
                        try {
                            purchaseManager.queryInventory(purchaseListener);
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
        }


    }


    /**
     * Reads the Intent extras and shows the breadcrumb labels. It then loads the contents only
     * when the network is up; otherwise the connection error layout stays visible until the retry
     * label is tapped.
     */
    private void initData() {
        ActivityHelper.setup(LessonActivity.this);
        // Created before the content request so that the response handler can write to it.
        cacheDb = new AppInitializer(getApplicationContext());
        Bundle parameters = getIntent().getExtras();
        // A missing extra defaults to an empty string, so loadLessonContent would then request the
        // content URL with an empty category.
        bookName = parameters.getString("Book", "");
        bookCategory = parameters.getString("BookCategory", "");
        String lastActivity = "";
        try {
            lastActivity = parameters.getString("LastActivity", "");
        } catch (Exception ignored) {
        }

        new SessionManager(context);

        // Grade and kind are read from AmoozeshActivity's static fields, so they reflect whatever
        // that screen last stored. The grade label is made visible only for a non-empty grade.
        gradeName = AmoozeshActivity.grade;
        kindName = AmoozeshActivity.kind;
        // After wrapping, kindName can no longer equal "", so the check below shows the kind label
        // even when the kind itself is empty.
        kindName = "<font color='#FFFFFF'>" + kindName + "</font>";
        if (!gradeName.equals("")) {
            gradeLableTv.setVisibility(View.VISIBLE);
            gradeLableTv.setText(" / " + gradeName);
        }
        if (!kindName.equals("")) {
            kindLableTv.setVisibility(View.VISIBLE);
            kindLableTv.setText(Html.fromHtml(" / " + kindName));
        }

        // The retry handler onViewClicked() repeats this same connectivity check and load.
        if (NetworkUtil.isConnected(getApplicationContext())) {
            errorConentionLayout.setVisibility(View.GONE);
            loadLessonContent(bookCategory);
        } else {
            errorConentionLayout.setVisibility(View.VISIBLE);
        }
    }


    //----------------------------------------------------------------------------------------------------------------closeScreen
    private void closeScreen() {
        finish();
    }

    //----------------------------------------------------------------------------------------------------------------showToastAndExit
    void showToastAndExit(String msg) {
        // Used for JSON and network errors of the lesson content request; the activity is finished
        // right after the toast is shown.
        Toast.makeText(LessonActivity.this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    //----------------------------------------------------------------------------------------------------------------startAzmoon
    public void startAzmoon() {
        SessionManager sessionManager = new SessionManager(context);
        // Only logged-in users go on; for anyone else the tap does nothing after the click sound.
        if (sessionManager.isLoggedIn()) {
            String gradCode = "0";

            // Six known grade titles map to fixed server ids. Any other title keeps "0", which is
            // still sent as the path segment of the competition URL.
            switch (SessionManager.gradeTitle) {
                case "کلاس اول":
                    gradCode = "2";
                    break;
                case "کلاس دوم":
                    gradCode = "3";
                    break;
                case "کلاس سوم":
                    gradCode = "4";
                    break;
                case "کلاس چهارم":
                    gradCode = "5";
                    break;
                case "کلاس پنجم":
                    gradCode = "2539";
                    break;
                case "کلاس ششم":
                    gradCode = "2540";
                    break;
            }
            // The second argument is bookName, not the grade. The callee calls it gradeName and
            // compares it with each competition's derived category.
            fetchCompetitionsAndOpen(gradCode, bookName);
        }
    }

    //----------------------------------------------------------------------------------------------------------------startBank
    public void startBank() {
        // Unlike startAzmoon, there is no login check here. An unknown grade title leaves the code
        // empty, so the request path ends in "/".
        String gradCode = "";
        prefs = new SessionManager(context);
        switch (SessionManager.gradeTitle) {
            case "کلاس اول":
                gradCode = "2760";
                break;
            case "کلاس دوم":
                gradCode = "2761";
                break;
            case "کلاس سوم":
                gradCode = "2762";
                break;
            case "کلاس چهارم":
                gradCode = "2763";
                break;
            case "کلاس پنجم":
                gradCode = "2764";
                break;
            case "کلاس ششم":
                gradCode = "2765";
                break;
        }

        openAzmoonCategory(gradCode, bookName);

    }

    //----------------------------------------------------------------------------------------------------------------openChooseKind
    private void openChooseKind(final String grade, final String categoryId) {
        // Replaces this screen: the new activity receives the grade and category id, and finish()
        // takes this one off the back stack.
        Intent intent = new Intent(LessonActivity.this, ChooseKindActivity.class);
        intent.putExtra("Grade", grade);
        intent.putExtra("CategoryId", categoryId);
        startActivity(intent);
        finish();
    }

    //----------------------------------------------------------------------------------------------------------------openAmoozesh
    private void openAmoozesh(final String grade, final String kind) {
        Intent intent = new Intent(LessonActivity.this, AmoozeshActivity.class);
        intent.putExtra("Grade", grade);
        // The id goes under "CategoryId", while "Kind" comes from AmoozeshActivity's static field
        // rather than from the kind parameter.
        intent.putExtra("CategoryId", kind);
        intent.putExtra("Kind", AmoozeshActivity.kind);
        startActivity(intent);
        finish();
    }

    //----------------------------------------------------------------------------------------------------------------fetchCompetitionsAndOpen

    private void fetchCompetitionsAndOpen(final String pid, final String gradeName) {
        final ArrayList<Object> list = new ArrayList<>();
        // Requests competitionUrl + "/" + pid asynchronously. On Android, Retrofit delivers
        // callbacks on the main thread, which lets them show dialogs and start activities
        // directly.
        ApiClient.getClient().create(ApiService.class).get(ApiClient.competitionUrl + "/" + pid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response == null) {
                        new HelpDialog(LessonActivity.this, "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید").show();
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // A JSONException here is not caught by the inner try. It falls to the
                            // outer catch, which shows the server error toast and closes the
                            // screen.
                            String jsonStr = response.body().string();
                            JSONObject j = new JSONObject(jsonStr);
                            JSONArray jsonArray = j.getJSONArray("Competitions");
                            int jsonLen = jsonArray.length();
                            // An empty competition list produces nothing at all: no dialog and no
                            // toast.
                            if (jsonLen > 0) {
                                Boolean isGradeExist = false;
                                for (int loop = 0; loop < jsonLen; loop++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(loop);
                                    String txvName = jsonObject.getString("name");
                                    // The category is the first space-separated word of the name.
                                    // Two forms are rewritten to one label and another first word
                                    // gains a second word. Any name containing a given phrase is
                                    // then forced to a third label, overriding the earlier
                                    // rewrite.
                                    String category = txvName.split(" ")[0];
                                    if (category.equals("هدیه‌های") || category.equals("هدیه")) {
                                        category = "هدیه اسمانی";
                                    } else if (category.equals("مطالعات")) {
                                        category = "مطالعات اجتماعی";

                                    }
                                    if (txvName.contains("فارسی نوشتاری")) {
                                        category = "نگارش";
                                    }

                                    // Each matching competition starts its own
                                    // UserStatisticeActivity; the loop does not stop at the first
                                    // match.
                                    if (category.equals(gradeName)) {
                                        String id = jsonObject.getString("competitionid");
                                        String description = jsonObject.getString("description");
                                        String token = jsonObject.getString("token");
                                        // The image URL is always sent as an empty string, while
                                        // the other fields come from the JSON object.
                                        String imageurl = "";
                                        String fileurl = jsonObject.getString("fileurl");
                                        String createdate = jsonObject.getString("createdate");
                                        String userid = jsonObject.getString("userid");
                                        Intent intent = new Intent(context, UserStatisticeActivity.class);
                                        intent.putExtra("competitionid", id);
                                        intent.putExtra("txvName", txvName);
                                        intent.putExtra("description", description);
                                        intent.putExtra("token", token);
                                        intent.putExtra("imageurl", imageurl);
                                        intent.putExtra("fileurl", fileurl);
                                        intent.putExtra("createdate", createdate);
                                        intent.putExtra("userid", userid);
                                        //Start in a new task
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        isGradeExist = true;
                                    }
                                }
                                // Shown only when no entry's category equalled the passed name.
                                if (!isGradeExist) {
                                    new HelpDialog(context, "برای این درس آزمونی وجود ندارد.").show();
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any other exception, including the JSON errors from the inner block, ends
                    // the screen with the server error toast.
                    e.printStackTrace();
                    Toast.makeText(LessonActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {

                // Transport or conversion failure: the screen shows a toast and closes.
                Toast.makeText(LessonActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }

    //----------------------------------------------------------------------------------------------------------------openAzmoonCategory
    private void openAzmoonCategory(final String pid, final String gradeName) {
        // Follows the same flow as fetchCompetitionsAndOpen, but against subCategoryUrl and the
        // "SubRoot" array, and opens AzmoonContentActivity with the matched "CategoryID".
        ApiClient.getClient().create(ApiService.class).get(ApiClient.subCategoryUrl + "/" + pid).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response == null) {
                        new HelpDialog(LessonActivity.this, "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید").show();
                        try {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Decodes the bytes with the platform default charset, whereas
                            // ResponseBody.string() in the other requests uses the charset
                            // declared by the response and falls back to UTF-8.
                            String jsonStr = new String(response.body().bytes());
                            JSONObject j = new JSONObject(jsonStr);
                            JSONArray jsonArray = j.getJSONArray("SubRoot");
                            int jsonLen = jsonArray.length();
                            // Unlike the competition path, an empty list here shows a toast and
                            // closes the screen.
                            if (jsonLen > 0) {
                                String[] ss = new String[jsonArray.length()];
                                Boolean isGradeExist = false;
                                for (int loop = 0; loop < jsonArray.length(); loop++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(loop);
                                    String categoryId = jsonObject.getString("CategoryID");
                                    String name = jsonObject.getString("Name");
                                    String imageUrl = jsonObject.getString("Image");
                                    String category = name.split(" ")[0];
                                    if (category.equals("هدیه‌های") || category.equals("هدیه")) {
                                        category = "هدیه اسمانی";
                                    } else if (category.equals("مطالعات")) {
                                        category = "مطالعات اجتماعی";

                                    }
                                    if (name.contains("فارسی نوشتاری")) {
                                        category = "نگارش";
                                    }
                                    // Each match opens its own AzmoonContentActivity, and several
                                    // matches open several screens.
                                    if (category.equals(gradeName)) {
                                        Intent intent = new Intent(context, AzmoonContentActivity.class);
                                        intent.putExtra("categoryId", categoryId);
                                        //Start in a new task
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        isGradeExist = true;
                                    }
                                }
                                if (!isGradeExist) {
                                    new HelpDialog(LessonActivity.this, "سوالی برای این آزمون وجود ندارد، لطفا بعدا مراجعه کنید").show();
                                }
                            } else {
                                Toast.makeText(LessonActivity.this, getResources().getString(R.string.list_empty), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(LessonActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {

                Toast.makeText(LessonActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
    //----------------------------------------------------------------------------------------------------------------onStop

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Runs whenever the screen stops. If no player was created, the exception is ignored;
            // the field is not cleared afterwards.
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
    }

    @OnClick({R.id.btn_lesson_azmoon, R.id.btn_lesson_bank, R.id.img_back_lesson, R.id.main_Lable_tv, R.id.grade_Lable_tv, R.id.kind_Lable_tv, R.id.month_Lable_tv, R.id.riyazi_Lable_tv, R.id.farsi_Lable_tv, R.id.ghoran_Lable_tv, R.id.hedyehayeAseman_Lable_tv, R.id.oloom_Lable_tv, R.id.negaresh_Lable_tv})
    public void onViewClicked(View view) {
        // A single handler for all buttons and labels. Both action buttons call
        // MenuNavigator.handleClick before starting their request.
        switch (view.getId()) {
            case R.id.btn_lesson_azmoon:
                MenuNavigator.handleClick(context);
                startAzmoon();
                break;
            case R.id.btn_lesson_bank:
                MenuNavigator.handleClick(context);
                startBank();
                break;
            case R.id.img_back_lesson:
                finish();
                break;
            case R.id.main_Lable_tv:
                // closeScreen only finishes, which is the same as the back image.
                closeScreen();
                break;
            case R.id.grade_Lable_tv:
                // Both breadcrumb targets receive MainActivity's static categoryId and finish this
                // screen.
                openChooseKind(gradeName, MainActivity.categoryId);
                break;
            case R.id.kind_Lable_tv:
                openAmoozesh(gradeName, MainActivity.categoryId);
                break;
            case R.id.month_Lable_tv:
                openAmoozesh(gradeName, MainActivity.categoryId);
                break;
            case R.id.riyazi_Lable_tv:
                // Subject labels do not navigate; they move focus below the matching lesson title
                // label.
                moveFocusDown(lessonLableRiyazi);
                break;
            case R.id.farsi_Lable_tv:
                moveFocusDown(lessonLableFarsi);
                break;
            case R.id.ghoran_Lable_tv:
                moveFocusDown(lessonLableGhoran);
                break;
            case R.id.hedyehayeAseman_Lable_tv:
                moveFocusDown(lessonLableHedyeha);
                break;
            case R.id.oloom_Lable_tv:
                moveFocusDown(lessonLableOloum);
                break;
            case R.id.negaresh_Lable_tv:
                moveFocusDown(lessonLableNegaresh);
                break;
        }
    }

    /**
     * Retry for the connection error layout; it repeats the check and load done at the end of
     * initData.
     */
    @OnClick(R.id.tryToConnection)

    public void onViewClicked() {
        if (NetworkUtil.isConnected(getApplicationContext())) {
            errorConentionLayout.setVisibility(View.GONE);
            loadLessonContent(bookCategory);
        } else
            errorConentionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the given view's focus and hands focus to the nearest focusable view below it, as
     * found by focusSearch with FOCUS_DOWN.
     */
    private void moveFocusDown(View view) {
        View nextFocus;
        view.clearFocus();
        nextFocus = view.focusSearch(View.FOCUS_DOWN);
        nextFocus.requestFocus();
    }

    /**
     * Each "Content" entry becomes a ContentItem tagged with pCategoryId, is cached when the
     * counts differ, and is then sorted and displayed. The wait layout is hidden only after a
     * fully successful parse.
     */
    private void loadLessonContent(final String pCategoryId) {
        ApiService apiservice = ApiClient.getClient().create(ApiService.class);
        final ArrayList<String> mapTitles = new ArrayList<>();
        final ArrayList<ContentItem> list = new ArrayList<>();

        Call<ResponseBody> c1;

        // The category id is appended to contentUrl directly, with no separator, while the other
        // two requests insert "/".
        c1 = apiservice.fetch(ApiClient.contentUrl + pCategoryId);
        c1.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                // A non-success status only logs the error body, leaving the wait layout visible
                // and the screen open.
                if (!response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        Log.e("Response error ", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String jsonStr = response.body().string();
                        JSONObject j = new JSONObject(jsonStr);
                        JSONArray jsonArray = j.getJSONArray("Root");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String title = jsonObject.getString("Name");
                            String catId = jsonObject.getString("CategoryID");
                            mapTitles.add(title);
                        }

                        JSONArray jsonArrayContent = j.getJSONArray("Content");
                        int jsonArrayContentLength = jsonArrayContent.length();
                        for (int i = 0; i < jsonArrayContentLength; i++) {
                            ContentItem item = new ContentItem();
                            JSONObject jsonObject = jsonArrayContent.getJSONObject(i);
                            item.setCategoryId(pCategoryId);
                            // Every key is read with getString, so any missing key throws
                            // JSONException and closes the screen through the handler below.
                            item.setContentId(jsonObject.getString("ContenetID"));
                            item.setTitle(jsonObject.getString("Title"));
                            item.setDescription(jsonObject.getString("Description"));
                            item.setSummary(jsonObject.getString("Summary"));
                            item.setPubDate(jsonObject.getString("PubDate"));
                            item.setImageUrl(jsonObject.getString("Image_URL"));
                            item.setLinkUrl(jsonObject.getString("Link_URL"));
                            item.setRate(jsonObject.getString("Rate"));
                            item.setCommentCount(jsonObject.getString("CommentCount"));
                            item.setFileUrl(jsonObject.getString("File_URL"));
                            // Every freshly parsed item gets status "0"; only the placeholders
                            // below get an empty status.
                            item.setStatus("0");
                            // Items are cached only while the stored list for this category
                            // differs in size from the server's count. For example, with 4 server
                            // items and 4 cached, nothing is inserted.
                            if (cacheDb.getContents(pCategoryId).size() != jsonArrayContentLength) {
                                lastInsertId = cacheDb.insertContent(item);
                            }
                            list.add(item);
                        }

                        // Sorts ascending by PubDate in the "MM/dd/yyyy hh:mm:ss a" form. If
                        // either date fails to parse, the pair compares as equal.
                        Collections.sort(list, new Comparator<ContentItem>() {
                            @Override
                            public int compare(ContentItem o1, ContentItem o2) {
                                // A new formatter is built for each comparison, using the default
                                // locale for the AM/PM marker.
                                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");

                                Date date1 = null;
                                Date date2 = null;
                                try {
                                    date1 = sdf.parse(String.valueOf(o1.getPubDate()));
                                    date2 = sdf.parse(String.valueOf(o2.getPubDate()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                if (date1 != null && date2 != null) {
                                    try {
                                        return date1.compareTo(date2);
                                    } catch (Exception e) {
                                        return 0;
                                    }
                                } else return 0;
                            }
                        });
                        // Two empty placeholder items at the end of the map
                        ContentItem item = new ContentItem();
                        item.setCategoryId("");
                        item.setContentId("");
                        item.setTitle("");
                        item.setDescription("");
                        item.setSummary("");
                        item.setPubDate("");
                        item.setImageUrl("");
                        item.setLinkUrl("");
                        item.setRate("");
                        item.setCommentCount("");
                        item.setFileUrl("");
                        item.setStatus("");
                        // The same placeholder object is added twice, so both trailing positions
                        // refer to one instance.
                        list.add(item);
                        list.add(item);
                        // The third argument is the real item count: with 5 contents the list
                        // holds 7 entries and 5 is passed.
                        final RecyclerView.Adapter<LessonMapAdapter.ViewHolder> aAdapter = new LessonMapAdapter(context, list, list.size() - 2);
                        aAdapter.notifyDataSetChanged();
                        LinearLayoutManager myLayoutManager3 = new LinearLayoutManager(getApplicationContext());
                        // Reverse layout with stack-from-end draws position 0 at the bottom. The
                        // oldest item therefore sits lowest, and the two placeholders appear at
                        // the top.
                        myLayoutManager3.setReverseLayout(true);
                        myLayoutManager3.setStackFromEnd(true);
                        recyclerViewLessonMap.setLayoutManager(myLayoutManager3);
                        recyclerViewLessonMap.setNestedScrollingEnabled(false);
                        recyclerViewLessonMap.setAdapter(aAdapter);
                        SessionManager sessionManager = new SessionManager(getApplicationContext());
                        // The saved SessionManager.lastPosition is restored only when the
                        // session's current category is this book category. Otherwise the list
                        // starts at position 0, the bottom item.
                        if (sessionManager.isCurrentCategory(bookCategory)) {
                            recyclerViewLessonMap.scrollToPosition(SessionManager.lastPosition);
                        } else
                            recyclerViewLessonMap.scrollToPosition(0);
                        // The audio plays once: the "roadMap" flag is set before playing, so later
                        // loads skip it, and the player is kept in the field for onStop to
                        // release.
                        if (!sessionManager.isFlagSet("roadMap")) {
                            sessionManager.setFlag("roadMap");
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.road_map);
                            mediaPlayer.start();
                        }
                        waitLayout.setVisibility(View.GONE);
                    } catch (IOException e) {
                        // IO or JSON failures while parsing or caching show the JSON error toast
                        // and close the screen.
                        e.printStackTrace();
                        showToastAndExit(getResources().getString(R.string.json_error_message));
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showToastAndExit(getResources().getString(R.string.json_error_message));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Transport failure of the content request: the screen shows the server error
                // toast and closes.
                showToastAndExit(getResources().getString(R.string.server_error));
                finish();
            }
        });
    }
}
