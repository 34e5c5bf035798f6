/*
 * Reads the layout table of the generated binding mapper by reflection and inflates every layout
 * in it through DataBindingUtil, in a context themed like the app. For each binding it walks the
 * class chain up to ViewDataBinding and checks that every View or nested binding field was filled.
 * Faults are gathered instead of stopping at the first, so a single run reports every broken
 * layout.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the app's binding mapper maps inflates through DataBindingUtil with all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesWithItsViews() throws Exception {
        // The table is a private static field, hence setAccessible and get(null); its keys are the
        // layout resource ids.
        Field table = DataBinderMapperImpl.class.getDeclaredField("layoutIdsByResourceId");
        table.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) table.get(null);
        // Wrapping the application in its manifest theme lets theme attributes in the layouts
        // resolve during inflation.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            try {
                // The FrameLayout parent gives the root its layout params without attaching it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(themed), false);
                if (binding == null) {
                    faults.add(name + ": no binding");
                    continue;
                }
                // Fields declared on every class between the concrete binding and ViewDataBinding
                // are checked, not just those of the concrete class.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                            field.setAccessible(true);
                            if (field.get(binding) == null) faults.add(name + ": " + type.getSimpleName() + "." + field.getName() + " not found");
                        }
                    }
                }
            } catch (Throwable e) {
                // Any Throwable, errors included, is recorded against the layout, and the loop
                // goes on to the next one.
                faults.add(name + ": " + e);
            }
        }
        // The message lists every fault, one per line, so a failure shows all of them at once.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
