package ir.brilabex.zangemadrese.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SectionViewTest {

    @Test
    public void inflatesItsLayoutAndFindsTheShowAllLinkByItsPinnedId() {
        SectionView section = new SectionView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        TextView showAll = section.findViewById(R$id.show_all);
        assertNotNull(showAll);
        assertEquals(View.GONE, showAll.getVisibility());

        section.setShowAllAction("All", v -> { });
        assertEquals(View.VISIBLE, showAll.getVisibility());
        assertEquals("All", showAll.getText().toString());
    }
}
