package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.agent.AppAgent;
import app.agent.ValueGetter;
import app.agent.impl.AgentSubscription;
import app.analytics2.NetworkInitializer;
import app.analytics2.PreferencesInitializer;
import app.module.AppInitModule;
import app.module.ViewModelModule;
import app.util.AppContext;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ModuleApplicationTest.ModulesApp.class)
public class ModuleApplicationTest {

    public static class ModulesApp extends ModuleApplication {
        final List<String> started = new ArrayList<>();

        public ModulesApp() {
            super(JvmClassMappingKt.getKotlinClass(AppInitModule.class),
                    JvmClassMappingKt.getKotlinClass(ViewModelModule.class),
                    JvmClassMappingKt.getKotlinClass(PreferencesInitializer.class),
                    JvmClassMappingKt.getKotlinClass(NetworkInitializer.class));
        }

        @Override
        public void onCreate() {
            AgentSubscription subscription = new AgentSubscription(AppAgent.Companion.getInstance());
            for (KClass<?> module : getModules()) {
                String name = JvmClassMappingKt.getJavaClass(module).getName();
                subscription.subscribe(name, (previous, current) -> {
                    started.add(name);
                    return kotlin.Unit.INSTANCE;
                });
            }
            super.onCreate();
            subscription.release();
        }
    }

    @Test
    public void startsTheModulesInOrderAndTheAgentHandsThemOutByClassName() {
        ModulesApp app = (ModulesApp) RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        for (KClass<?> module : app.getModules()) {
            names.add(JvmClassMappingKt.getJavaClass(module).getName());
        }
        assertEquals(names, app.started);
        assertSame(app, AppContext.INSTANCE.getApplication());

        ValueGetter<Object> getter = AppAgent.Companion.getInstance().getGetter();
        PreferencesInitializer preferences = getter.get(PreferencesInitializer.class.getName());
        NetworkInitializer network = getter.get(NetworkInitializer.class.getName());
        // NetworkInitializer finds the preferences module through the agent, by its class name.
        assertSame(preferences, network.getPreferencesLazy());
        ViewModelModule viewModels = getter.get(ViewModelModule.class.getName());
        assertNotNull(viewModels.globalViewModelProvider);
    }
}
