package app.profile.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.EditText;
import app.base.ModuleApplication;
import app.module.AppInitModule;
import ir.brilabex.arashana_zarin.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = SetPhoneDialogTest.App.class)
public class SetPhoneDialogTest {

    public static class App extends ModuleApplication {
        public App() {
            super(JvmClassMappingKt.getKotlinClass(AppInitModule.class));
        }
    }

    private final List<String> confirmed = new ArrayList<>();

    private SetPhoneDialog dialogWith(String typed) {
        SetPhoneDialog dialog = new SetPhoneDialog(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), 0);
        dialog.setOnPhoneConfirmed(mobile -> {
            confirmed.add(mobile);
            return Unit.INSTANCE;
        });
        dialog.show();
        ((EditText) dialog.findViewById(R.id.mobile_input)).setText(typed);
        dialog.findViewById(R.id.confirm_button).performClick();
        return dialog;
    }

    @Test
    public void anElevenDigitNumberStartingWith09IsHandedOnAndClosesTheDialog() {
        SetPhoneDialog dialog = dialogWith(" 09123456789 ");
        assertEquals(List.of("09123456789"), confirmed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNumberOfTheWrongLengthOrStartIsKeptBack() {
        SetPhoneDialog shortOne = dialogWith("0912345678");
        SetPhoneDialog wrongStart = dialogWith("19123456789");
        assertTrue(confirmed.isEmpty());
        assertTrue(shortOne.isShowing());
        assertTrue(wrongStart.isShowing());
    }
}
