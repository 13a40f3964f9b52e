package ir.brilabex.arashana_zarin.Activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import ir.brilabex.arashana_zarin.R;

public class InfoActivity_ViewBinding implements Unbinder {
    public InfoActivity_ViewBinding(InfoActivity target, View source) {
        View view;
        // These two text views get fields only, with no listeners.
        target.versionApp = c_2.b(source, R.id.version_app, "field 'versionApp'", TextView.class);
        target.txvAndroidId = c_2.b(source, R.id.android_id, "field 'txvAndroidId'", TextView.class);
        // The back image gets a listener but no field.
        view = c_2.a(source, R.id.img_back_info, "method 'onViewClicked'");
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }
}
