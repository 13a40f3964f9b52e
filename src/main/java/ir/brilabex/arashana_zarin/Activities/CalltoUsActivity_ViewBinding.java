/*
 * Assigns CalltoUsActivity's seven image-button fields and attaches a debouncing click listener to
 * each of them and to the back icon, all routing to onViewClicked. The activity builds it in
 * onCreate after setContentView, using the decor view as source. Each lookup throws an
 * IllegalStateException if the id is absent or the view is not an ImageView.
 */
package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.brilabex.arashana_zarin.R;

public class CalltoUsActivity_ViewBinding implements Unbinder {
    public CalltoUsActivity_ViewBinding(final CalltoUsActivity target, View source) {
        View view;
        // Each button follows the same steps: find the view, cast it into the field, then attach
        // the listener; the quoted description appears in the exception message if a step fails.
        view = Utils.findRequiredView(source, R.id.arashAnnaWebSite_btn, "field 'arashAnnaWebSiteBtn' and method 'onViewClicked'");
        target.arashAnnaWebSiteBtn = Utils.castView(view, R.id.arashAnnaWebSite_btn, "field 'arashAnnaWebSiteBtn'", ImageView.class);
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap starts only one intent.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calltoUs_btn, "field 'calltoUsBtn' and method 'onViewClicked'");
        target.calltoUsBtn = Utils.castView(view, R.id.calltoUs_btn, "field 'calltoUsBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareApp_btn, "field 'shareAppBtn' and method 'onViewClicked'");
        target.shareAppBtn = Utils.castView(view, R.id.shareApp_btn, "field 'shareAppBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.telegram_chanelBtn, "field 'telegramChanelBtn' and method 'onViewClicked'");
        target.telegramChanelBtn = Utils.castView(view, R.id.telegram_chanelBtn, "field 'telegramChanelBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.email_Btn, "field 'emailBtn' and method 'onViewClicked'");
        target.emailBtn = Utils.castView(view, R.id.email_Btn, "field 'emailBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hamrahanWebSite_Btn, "field 'hamrahanWebSiteBtn' and method 'onViewClicked'");
        target.hamrahanWebSiteBtn = Utils.castView(view, R.id.hamrahanWebSite_Btn, "field 'hamrahanWebSiteBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The donate-rate button is the last field bound; its click reaches rateApp through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.donateRate_Btn, "field 'donateRateBtn' and method 'onViewClicked'");
        target.donateRateBtn = Utils.castView(view, R.id.donateRate_Btn, "field 'donateRateBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        // The back icon has no field in the activity, so it is only looked up to receive the
        // listener that makes onViewClicked call finish.
        view = Utils.findRequiredView(source, R.id.img_back_call_to_us, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nothing is released; the fields and listeners stay set until the activity is destroyed.
     */
    @Override
    public void unbind() {
    }
}
