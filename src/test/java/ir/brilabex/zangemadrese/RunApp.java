package ir.brilabex.zangemadrese;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import app.ads.DataRepository;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.brilabex.arashana_zarin.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The run command (README, Run): starts the API stand-in, starts the game SDK against it (its
 * provider, which Robolectric does not create from the manifest here), launches the splash under
 * Robolectric, goes on to the main screen, prints what it shows and saves it as a PNG
 * (-Dscreenshot=path, default app/target/main-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        StartTest.startServer();
        System.out.println("API stand-in at " + StartTest.server.baseUrl());
        System.setProperty("sdk.api.base.url", "http://127.0.0.1:" + StartTest.server.port());
        Robolectric.setupContentProvider(co.calnovik.game.core.AbrStudioInitProvider.class);
        MainActivity main = StartTest.splashToMain();

        BottomNavigationView nav = main.findViewById(R.id.bottom_nav);
        Menu menu = nav.getMenu();
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            tabs.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            if (menu.getItem(i).getItemId() == nav.getSelectedItemId()) tabs.append(" (selected)");
        }
        System.out.println("Main screen: " + main.getClass().getName());
        System.out.println("  tabs: " + tabs);
        System.out.println("  shown: " + StartTest.shown(main).getClass().getSimpleName());
        System.out.println("  startup data: user token " + DataRepository.INSTANCE.getToken()
                + ", " + DataRepository.INSTANCE.getFeaturedProducts().size() + " store products, "
                + DataRepository.INSTANCE.getProducts().size() + " bought, Iranian user: " + DataRepository.INSTANCE.isIranian());

        StartTest.idleUntil(() -> false); // a few seconds for the images (the stand-in's placeholders) to load
        View root = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File(System.getProperty("screenshot", "target/main-screen.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  game SDK reports taken by the stand-in: " + StartTest.server.calls("play/metainfo") + " meta info, "
                + StartTest.server.calls("play/log/new") + " play log");
        System.out.println("  screenshot: " + out + " (" + shot.getWidth() + "x" + shot.getHeight() + ")");
    }
}
