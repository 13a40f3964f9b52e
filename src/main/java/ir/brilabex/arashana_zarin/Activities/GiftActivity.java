/*
 * Shows the gift screen with the shared menu, highlights the gift entry, and sends taps on the
 * other entries to MenuNavigator. Views must be bound in onCreate before highlightMenu reads
 * cardViewGift, txvGift and imgGift.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;


import core.app.database.AppInitializer;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.arashana_zarin.other.MenuNavigator;
import ir.brilabex.arashana_zarin.other.SessionManager;

public class GiftActivity extends AppCompatActivity {

    CardView cardViewEducation;
    CardView cardViewTest;
    CardView cardViewFun;
    CardView cardViewGift;
    CardView cardViewSetting;
    CardView cardViewHome;
    TextView txvGift;
    ImageView imgGift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        // Binding after setContentView fills the fields that highlightMenu uses three lines below.
        new GiftActivity_ViewBinding(this, getWindow().getDecorView());
        new AppInitializer(getApplicationContext());
        new SessionManager(getApplicationContext());
        MenuNavigator.highlightMenu(getApplicationContext(),cardViewGift,txvGift,imgGift);
    }


    /**
     * The view id picks the target screen. Selecting the gift entry here does nothing, and the
     * back image finishes this activity instead of opening another one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_main_activity_menu_education:
               MenuNavigator.openEducation(this);
                break;
            case R.id.card_view_main_activity_menu_test:
                MenuNavigator.openTest(this);
                break;
            case R.id.card_view_main_activity_menu_fun:
                MenuNavigator.openFun(this);
                break;
            case R.id.card_view_main_activity_menu_gift:
                break;
            case R.id.card_view_main_activity_menu_setting:
                MenuNavigator.openSetting(this);
                break;
            case R.id.card_view_main_activity_menu_home:
                MenuNavigator.openHome(this);
                break;
            case R.id.img_back_gift:
                finish();
                break;
        }
    }
}
