package com.gartetia.mjyj;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void SP1_theSplashOpensTheMainScreen() throws Exception {
        MainActivity main = AppHost.launch();
        System.out.println(AppHost.texts(main.getWindow().getDecorView()));
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("美甲师"));
    }
}
