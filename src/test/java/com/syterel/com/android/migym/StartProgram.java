package com.syterel.com.android.migym;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

/**
 * Starts the app the way Android does: the launcher activity under Robolectric, with the API
 * stand-in on loopback. It follows each activity that is started and prints what each screen
 * shows, up to the home screen and its drawer. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /**
     * Launches the launcher activity and follows each started activity until one of the given
     * class, handing every screen to the consumer.
     */
    static Activity follow(Class<? extends Activity> until, Consumer<Activity> onScreen) {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        onScreen.accept(activity);
        while (!until.isInstance(activity)) {
            Activity current = activity;
            TestSupport.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
            Intent next = shadowOf(current).getNextStartedActivity();
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            onScreen.accept(activity);
        }
        return activity;
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || view instanceof NavigationView) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void printScreen(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView(), "   ");
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        if (navigationView != null) {
            System.out.println("== Drawer");
            printTexts(navigationView.getHeaderView(0), "   header: ");
            Menu menu = navigationView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    System.out.println("   item: " + menu.getItem(i).getTitle().toString().replace("\n", " | "));
                }
            }
        }
    }

    @Test
    public void start() throws Exception {
        TestSupport.reset();
        System.out.println("API stand-in at " + TestSupport.server().baseUrl());
        follow(HomeActivity.class, StartProgram::printScreen);
        TestSupport.reset();
    }
}
