package app.core.data.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The old screens' Retrofit client; the paths are resolved against the API base URL. */
public class ApiClient {
    public static final String subCategoryUrl = "old/subcategory/";
    public static final String contentUrl = "old/content/";
    public static final String baseUrl = "old/base/";
    public static final String competitionUrl = "old/competition";
    public static final String STATISTIC_URL = "old/statistic";
    public static final String answerUrl = "old/answer/";
    public static final String productUrl = "old/product";
    public static final String requestTokenUrl = "old/requesttoken";
    public static final String verifyTokenUrl = "old/verifytoken";
    public static final String appToken = "arashana";
    public static final String inboxUrl = "old/message";
    public static final String messageUrl = "old/message/";
    public static final String CHECK_VOUCHER_URL = "old/voucher";
    public static final String FACTOR_TOKEN_URL = "old/factor";
    public static final String activationUrl = "old/activate";
    public static final String VALIDITY_CHECK_URL = "old/validity";
    /** Paths under the names some old screens use. */
    public static final String CATEGORY_URL = subCategoryUrl, BASE_URL = productUrl, basePath = FACTOR_TOKEN_URL;
    /** Product ids of the single lessons and of the grade packages. */
    public static final String riaziGrade1 = "zm_one_riazi", riaziGrade2 = "zm_two_riazi", riaziGrade3 = "zm_three_riazi", riaziGrade4 = "zm_four_riazi", riaziGrade5 = "zm_five_riazi", riaziGrade6 = "zm_six_riazi";
    public static final String olomGrade1 = "zm_one_oloum", olomGrade2 = "zm_two_oloum", olomGrade3 = "zm_three_oloum", olomGrade4 = "zm_four_oloum", olomGrade5 = "zm_five_oloum", olomGrade6 = "zm_six_oloum";
    public static final String farsiGrade1 = "zm_one_farsi", farsiGrade2 = "zm_two_farsi", farsiGrade3 = "zm_three_farsi", farsiGrade4 = "zm_four_farsi", farsiGrade5 = "zm_five_farsi", farsiGrade6 = "zm_six_farsi";
    public static final String motaleatGrade3 = "zm_three_motaleat", motaleatGrade5 = "zm_five_motaleat", motaleatGrade6 = "zm_six_motaleat";
    public static final String hedyeGrade2 = "zm_two_hedie", hedyeGrade3 = "zm_three_hedie", hedyeGrade5 = "zm_five_hedie", hedyeGrade6 = "zm_six_hedie";
    public static final String quranGrade1 = "zm_one_quran", quranGrade2 = "zm_two_quran", quranGrade3 = "zm_three_quran", quranGrade4 = "zm_four_quran";
    public static final String negareshGrade1 = "zm_one_negaresh", negareshGrade2 = "zm_two_negaresh", negareshGrade3 = "zm_three_negaresh", negareshGrade4 = "zm_four_negaresh";
    public static final String packageGrade1 = "zm_avval", packageGrade2 = "zm_dovvom", packageGrade3 = "zm_sevvom", packageGrade4 = "zm_chaharom", packageGrade5 = "zm_panjom", packageGrade6 = "zm_sheshom";
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        String base = System.getProperty("api.base.url", "http://api.example/api/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(base))
            retrofit = new Retrofit.Builder().baseUrl(base).client(new OkHttpClient())
                    // callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)).build();
        return retrofit;
    }

    public static Retrofit getInstance() { return getClient(); }
}
