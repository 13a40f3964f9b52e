package ir.brilabex.arashana_zarin.Activities;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ir.brilabex.arashana_zarin.other.SessionManager;
import ir.brilabex.arashana_zarin.other.billing.BillingHelper;
import ir.brilabex.arashana_zarin.other.billing.BillingResult;
import ir.brilabex.arashana_zarin.other.billing.Inventory;
import ir.brilabex.arashana_zarin.other.billing.Purchase;
import data.store.model.content.Lesson;
import java.util.ArrayList;

public class StoreActivity extends AppCompatActivity {

    int activeCount = 0;
    ArrayList<Lesson> lessons = new ArrayList<>();

    public static Context appContext;


    static SessionManager configHelper;


    ArrayList<String> pendingItems = new ArrayList<>();
    Boolean isLoading = false;
    Boolean alreadyUsed = false;
    Boolean flagTwo = false;

    String errorMessage = "";
    int packageIndex = 0;

    public BillingHelper billingHelper;

    public StoreActivity() {
        // ------------------------------------------------------------------------------
        // P U R C H A S E   L I S T E N E R
        // ------------------------------------------------------------------------------
        new BillingHelper.PurchaseFinishedListener() {
            @Override
            public void onPurchaseFinished(BillingResult result, Purchase purchase) {
                configHelper = new SessionManager(appContext);

                if (result.isFailure()) {
                    Log.d("TrivialDriveCafeBazaar", "Error purchasing: " + result);
                    Toast.makeText(appContext, "\u0646\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0645\u0648\u0641\u0642", Toast.LENGTH_SHORT).show();


                    return;
                } else if (purchase.getSku().equals("zm_one_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_riazi", false);

                } else if (purchase.getSku().equals("zm_two_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_riazi", false);

                } else if (purchase.getSku().equals("zm_three_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_riazi", false);

                } else if (purchase.getSku().equals("zm_four_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_riazi", false);

                } else if (purchase.getSku().equals("zm_five_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_riazi", false);

                } else if (purchase.getSku().equals("zm_six_riazi")) {
                    Toast.makeText(appContext, "ریاضی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_riazi", false);

                } else if (purchase.getSku().equals("zm_avval")) {
                    Toast.makeText(appContext, "پکیج کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval", true);

                } else if (purchase.getSku().equals("zm_dovvom")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom", true);

                } else if (purchase.getSku().equals("zm_sevvom")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom", true);

                } else if (purchase.getSku().equals("zm_chaharom")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom", true);

                } else if (purchase.getSku().equals("zm_panjom")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom", true);

                } else if (purchase.getSku().equals("zm_sheshom")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom", true);

                } else if (purchase.getSku().equals("zm_avval_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس اول با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval_off50", true);

                } else if (purchase.getSku().equals("zm_dovvom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom_off50", true);

                } else if (purchase.getSku().equals("zm_sevvom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom_off50", true);

                } else if (purchase.getSku().equals("zm_chaharom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom_off50", true);

                } else if (purchase.getSku().equals("zm_panjom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom_off50", true);

                } else if (purchase.getSku().equals("zm_sheshom_off50")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم با ۵۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom_off50", true);

                } else if (purchase.getSku().equals("zm_avval_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس اول با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval_off20", true);

                } else if (purchase.getSku().equals("zm_dovvom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom_off20", true);

                } else if (purchase.getSku().equals("zm_sevvom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom_off20", true);

                } else if (purchase.getSku().equals("zm_chaharom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom_off20", true);

                } else if (purchase.getSku().equals("zm_panjom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom_off20", true);

                } else if (purchase.getSku().equals("zm_sheshom_off20")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم با ۲۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom_off20", true);

                } else if (purchase.getSku().equals("zm_avval_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس اول با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_avval_off30", true);

                } else if (purchase.getSku().equals("zm_dovvom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس دوم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_dovvom_off30", true);

                } else if (purchase.getSku().equals("zm_sevvom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس سوم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sevvom_off30", true);

                } else if (purchase.getSku().equals("zm_chaharom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس چهارم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_chaharom_off30", true);

                } else if (purchase.getSku().equals("zm_panjom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس پنجم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_panjom_off30", true);

                } else if (purchase.getSku().equals("zm_sheshom_off30")) {
                    Toast.makeText(appContext, "پکیج کلاس ششم با ۳۰ درصد تخفیف خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_sheshom_off30", true);

                } else if (purchase.getSku().equals("zn_one_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zn_one_farsi", false);

                } else if (purchase.getSku().equals("zm_two_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_farsi", false);

                } else if (purchase.getSku().equals("zm_three_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_farsi", false);

                } else if (purchase.getSku().equals("zm_four_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_farsi", false);

                } else if (purchase.getSku().equals("zm_five_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_farsi", false);

                } else if (purchase.getSku().equals("zm_six_farsi")) {
                    Toast.makeText(appContext, "فارسی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_farsi", false);

                } else if (purchase.getSku().equals("zm_one_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_negaresh", false);

                } else if (purchase.getSku().equals("zm_two_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_negaresh", false);

                } else if (purchase.getSku().equals("zm_three_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_negaresh", false);

                } else if (purchase.getSku().equals("zm_four_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_negaresh", false);

                } else if (purchase.getSku().equals("zm_five_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_negaresh", false);

                } else if (purchase.getSku().equals("zm_six_negaresh")) {
                    Toast.makeText(appContext, "نگارش کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_negaresh", false);

                } else if (purchase.getSku().equals("zm_one_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_quran", false);

                } else if (purchase.getSku().equals("zm_two_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_quran", false);

                } else if (purchase.getSku().equals("zm_three_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_quran", false);

                } else if (purchase.getSku().equals("zm_four_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_quran", false);

                } else if (purchase.getSku().equals("zm_five_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_quran", false);

                } else if (purchase.getSku().equals("zm_six_quran")) {
                    Toast.makeText(appContext, "قرآن کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_quran", false);

                } else if (purchase.getSku().equals("zm_one_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_oloum", false);

                } else if (purchase.getSku().equals("zm_one_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_oloum", false);

                } else if (purchase.getSku().equals("zm_two_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_oloum", false);

                } else if (purchase.getSku().equals("zm_three_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_oloum", false);

                } else if (purchase.getSku().equals("zm_four_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_oloum", false);

                } else if (purchase.getSku().equals("zm_five_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_oloum", false);

                } else if (purchase.getSku().equals("zm_six_oloum")) {
                    Toast.makeText(appContext, "علوم کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_oloum", false);

                } else if (purchase.getSku().equals("zm_one_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_hedie", false);

                } else if (purchase.getSku().equals("zm_two_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_hedie", false);

                } else if (purchase.getSku().equals("zm_three_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_hedie", false);

                } else if (purchase.getSku().equals("zm_four_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_hedie", false);

                } else if (purchase.getSku().equals("zm_five_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_hedie", false);

                } else if (purchase.getSku().equals("zm_six_hedie")) {
                    Toast.makeText(appContext, "هدیه آسمانی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_hedie", false);

                } else if (purchase.getSku().equals("zm_one_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس اول خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_one_motaleat", false);

                } else if (purchase.getSku().equals("zm_two_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس دوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_two_motaleat", false);

                } else if (purchase.getSku().equals("zm_three_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس سوم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_three_motaleat", false);

                } else if (purchase.getSku().equals("zm_four_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس چهارم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_four_motaleat", false);

                } else if (purchase.getSku().equals("zm_five_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس پنجم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_five_motaleat", false);

                } else if (purchase.getSku().equals("zm_six_motaleat")) {
                    Toast.makeText(appContext, "مطالعات اجتماعی کلاس ششم خریداری شده است", Toast.LENGTH_SHORT).show();
                    configHelper = new SessionManager(appContext);
                    configHelper.setPurchased("zm_six_motaleat", false);

                }

            }

        };
        new BillingHelper.InventoryFinishedListener() {
            @Override
            public void onInventoryFinished(BillingResult result, Inventory inventory) {


                pendingItems = new ArrayList<>();
                Log.d("TrivialDriveCafeBazaar", "Query inventory finished.");


                // Have we been disposed of in the meantime? If so, quit.
                if (billingHelper == null) return;

                // Is it a failure?
                if (result.isFailure()) {
                    return;
                } else {
                    if (inventory.hasPurchase("zm_avval")) {
                        pendingItems.add("zm_avval");
                    }
                    if (inventory.hasPurchase("zm_dovvom")) {
                        pendingItems.add("zm_dovvom");
                    }
                    if (inventory.hasPurchase("zm_sevvom")) {
                        pendingItems.add("zm_sevvom");
                    }
                    if (inventory.hasPurchase("zm_chaharom")) {
                        pendingItems.add("zm_chaharom");
                    }
                    if (inventory.hasPurchase("zm_panjom")) {
                        pendingItems.add("zm_panjom");
                    }
                    if (inventory.hasPurchase("zm_sheshom")) {
                        pendingItems.add("zm_sheshom");
                    }


                    if (inventory.hasPurchase("zm_one_riazi")) {
                        pendingItems.add("zm_one_riazi");
                    }
                    if (inventory.hasPurchase("zn_one_farsi")) {
                        pendingItems.add("zn_one_farsi");
                    }
                    if (inventory.hasPurchase("zm_one_negaresh")) {
                        pendingItems.add("zm_one_negaresh");
                    }
                    if (inventory.hasPurchase("zm_one_quran")) {
                        pendingItems.add("zm_one_quran");
                    }
                    if (inventory.hasPurchase("zm_one_oloum")) {
                        pendingItems.add("zm_one_oloum");
                    }
                    if (inventory.hasPurchase("zm_one_hedie")) {
                        pendingItems.add("zm_one_hedie");
                    }
                    if (inventory.hasPurchase("zm_one_motaleat")) {
                        pendingItems.add("zm_one_motaleat");
                    }

                    if (inventory.hasPurchase("zm_two_riazi")) {
                        pendingItems.add("zm_two_riazi");
                    }
                    if (inventory.hasPurchase("zm_two_farsi")) {
                        pendingItems.add("zm_two_farsi");
                    }
                    if (inventory.hasPurchase("zm_two_oloum")) {
                        pendingItems.add("zm_two_oloum");
                    }
                    if (inventory.hasPurchase("zm_two_negaresh")) {
                        pendingItems.add("zm_two_negaresh");
                    }
                    if (inventory.hasPurchase("zm_two_quran")) {
                        pendingItems.add("zm_two_quran");
                    }
                    if (inventory.hasPurchase("zm_two_hedie")) {
                        pendingItems.add("zm_two_hedie");
                    }
                    if (inventory.hasPurchase("zm_two_motaleat")) {
                        pendingItems.add("zm_two_motaleat");
                    }

                    if (inventory.hasPurchase("zm_three_riazi")) {
                        pendingItems.add("zm_three_riazi");
                    }
                    if (inventory.hasPurchase("zm_three_oloum")) {
                        pendingItems.add("zm_three_oloum");
                    }
                    if (inventory.hasPurchase("zm_three_farsi")) {
                        pendingItems.add("zm_three_farsi");
                    }
                    if (inventory.hasPurchase("zm_three_negaresh")) {
                        pendingItems.add("zm_three_negaresh");
                    }
                    if (inventory.hasPurchase("zm_three_quran")) {
                        pendingItems.add("zm_three_quran");
                    }
                    if (inventory.hasPurchase("zm_three_hedie")) {
                        pendingItems.add("zm_three_hedie");
                    }
                    if (inventory.hasPurchase("zm_three_motaleat")) {
                        pendingItems.add("zm_three_motaleat");
                    }

                    if (inventory.hasPurchase("zm_four_riazi")) {
                        pendingItems.add("zm_four_riazi");
                    }
                    if (inventory.hasPurchase("zm_four_oloum")) {
                        pendingItems.add("zm_four_oloum");
                    }
                    if (inventory.hasPurchase("zm_four_farsi")) {
                        pendingItems.add("zm_four_farsi");
                    }
                    if (inventory.hasPurchase("zm_four_negaresh")) {
                        pendingItems.add("zm_four_negaresh");
                    }
                    if (inventory.hasPurchase("zm_four_quran")) {
                        pendingItems.add("zm_four_quran");
                    }
                    if (inventory.hasPurchase("zm_four_hedie")) {
                        pendingItems.add("zm_four_hedie");
                    }
                    if (inventory.hasPurchase("zm_four_motaleat")) {
                        pendingItems.add("zm_four_motaleat");
                    }

                    if (inventory.hasPurchase("zm_five_riazi")) {
                        pendingItems.add("zm_five_riazi");
                    }
                    if (inventory.hasPurchase("zm_five_oloum")) {
                        pendingItems.add("zm_five_oloum");
                    }
                    if (inventory.hasPurchase("zm_five_farsi")) {
                        pendingItems.add("zm_five_farsi");
                    }
                    if (inventory.hasPurchase("zm_five_negaresh")) {
                        pendingItems.add("zm_five_negaresh");
                    }
                    if (inventory.hasPurchase("zm_five_quran")) {
                        pendingItems.add("zm_five_quran");
                    }
                    if (inventory.hasPurchase("zm_five_hedie")) {
                        pendingItems.add("zm_five_hedie");
                    }
                    if (inventory.hasPurchase("zm_five_motaleat")) {
                        pendingItems.add("zm_five_motaleat");
                    }

                    if (inventory.hasPurchase("zm_six_riazi")) {
                        pendingItems.add("zm_six_riazi");
                    }
                    if (inventory.hasPurchase("zm_six_oloum")) {
                        pendingItems.add("zm_six_oloum");
                    }
                    if (inventory.hasPurchase("zm_six_farsi")) {
                        pendingItems.add("zm_six_farsi");
                    }
                    if (inventory.hasPurchase("zm_six_negaresh")) {
                        pendingItems.add("zm_six_negaresh");
                    }
                    if (inventory.hasPurchase("zm_six_quran")) {
                        pendingItems.add("zm_six_quran");
                    }
                    if (inventory.hasPurchase("zm_six_hedie")) {
                        pendingItems.add("zm_six_hedie");
                    }
                    if (inventory.hasPurchase("zm_six_motaleat")) {
                        pendingItems.add("zm_six_motaleat");
                    }


                    String android_id = Settings.Secure.getString(appContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    loadProducts(android_id);


                    Log.d("TrivialDriveCafeBazaar", "Query inventory was successful.");
                }
            }
        };
    }

}
