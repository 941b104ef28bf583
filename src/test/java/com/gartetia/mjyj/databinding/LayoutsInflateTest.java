package com.gartetia.mjyj.databinding;

import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.gartetia.mjyj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The rule the screens rest on: each of the app's layouts inflates, and each one that the
 * DataBinderMapper binds (root tag "layout/<name>_0") maps every slot (binding_N tags, ids,
 * includes) to a view of the class its binding casts to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            boolean bindable = new String(Files.readAllBytes(file.toPath()), "UTF-8")
                    .contains("android:tag=\"layout/" + name + "_0\"");
            try {
                int id = R.layout.class.getField(name).getInt(null);
                if (bindable) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                    binding.executePendingBindings();
                    bound++;
                } else {
                    inflater.inflate(id, null, false);
                }
            } catch (Exception | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue(bound + " bound layouts", bound >= 172);
    }
}
