/*
 * Robolectric tests that check the string, layout and drawable id classes against the app's
 * resource table. Each test reads every public static field by reflection, checks that the table
 * names the field's number after that field, then loads the number as its own kind of resource.
 * The last test checks that ids used as the wrong type, or shifted by one, throw
 * NotFoundException.
 */
package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** Checks that the table holds the field's resource, by name, at the field's number. */
    private void assertNamed(Class<?> type, Field field) throws IllegalAccessException {
        // getInt(null) reads a static field; the expected name has the form package:type/entry,
        // for example b.a:string/abc_search_hint.
        assertEquals("b.a:" + type.getSimpleName() + "/" + field.getName(),
                resources.getResourceName(field.getInt(null)));
    }

    @Test
    public void everyStringIdReadsItsText() throws IllegalAccessException {
        for (Field field : string.class.getFields()) {
            assertNamed(string.class, field);
            assertNotNull(field.getName(), context.getString(field.getInt(null)));
        }
        // Beyond non-null, this pins one known string's exact text.
        assertEquals("Search…", context.getString(string.abc_search_hint));
    }

    @Test
    public void everyLayoutIdInflates() throws IllegalAccessException {
        // The parent only supplies layout params; because attachToRoot is false it never gains
        // children, so one parent serves every inflation.
        FrameLayout parent = new FrameLayout(context);
        for (Field field : layout.class.getFields()) {
            assertNamed(layout.class, field);
            assertNotNull(field.getName(),
                    LayoutInflater.from(context).inflate(field.getInt(null), parent, false));
        }
    }

    @Test
    public void everyDrawableIdLoads() throws IllegalAccessException {
        for (Field field : drawable.class.getFields()) {
            assertNamed(drawable.class, field);
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void wrongTypeOrOffsetIdDoesNotResolve() {
        assertThrows(Resources.NotFoundException.class,
                () -> resources.getDrawable(string.abc_search_hint, null));
        assertThrows(Resources.NotFoundException.class,
                () -> resources.getLayout(string.abc_search_hint));
        assertThrows(Resources.NotFoundException.class,
                () -> resources.getResourceName(drawable.abc_vector_test + 1));
    }
}
