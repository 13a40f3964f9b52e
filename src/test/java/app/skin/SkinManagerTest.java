package app.skin;

import static org.junit.Assert.assertEquals;

import app.base.ModuleApplication;
import app.module.AppInitModule;
import app.analytics2.PreferencesInitializer;
import ir.brilabex.zangemadrese.data.model.SkinItem;
import java.lang.reflect.Constructor;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SkinManagerTest.PrefsApp.class)
public class SkinManagerTest {

    public static class PrefsApp extends ModuleApplication {
        public PrefsApp() {
            super(JvmClassMappingKt.getKotlinClass(AppInitModule.class),
                    JvmClassMappingKt.getKotlinClass(PreferencesInitializer.class));
        }
    }

    @Test
    public void aChosenSkinIsKeptAndComesBackAfterARestart() throws Exception {
        SkinItem chosen = SkinManager.INSTANCE.getSKINS().get(3);
        SkinManager.INSTANCE.selectSkin(chosen);
        assertEquals(chosen, SkinManager.INSTANCE.getSelectedSkin().getValue());

        // A restart builds the manager anew; it reads the kept choice back from the preferences.
        Constructor<SkinManager> constructor = SkinManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        SkinManager restarted = constructor.newInstance();
        assertEquals(4, restarted.getSelectedSkin().getValue().getId());
        assertEquals(chosen.getPrimaryColor(), restarted.getSelectedSkin().getValue().getPrimaryColor());
    }
}
