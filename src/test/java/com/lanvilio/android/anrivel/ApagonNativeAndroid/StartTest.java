/*
 * Finds the launcher Activity through the package manager's launch intent instead of naming
 * Banner, so the manifest is checked too. It then collects the visible, non-empty TextViews
 * depth-first and asserts on their positions in that list.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* Starts the app's launcher screen, as the manifest names it, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void launcherShowsItsNoticeCancelAndContinue() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Robolectric resolves this from the app's manifest; without a launcher entry it is null and
    // the next line throws.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
    List<String> shown = new ArrayList<>();
    // android.R.id.content is the frame that holds the view set by setContentView, which is Form's
    // single-column LinearLayout.
    texts(screen.findViewById(android.R.id.content), shown);
    System.out.println("[" + screen.getTitle() + "]\n" + String.join("\n", shown));
    assertEquals(Banner.class, launcher);
    // The notice is expected second and the buttons third and fourth, so visible text added or
    // reordered above them shifts these indexes.
    assertTrue(shown.get(1).contains("reporta si tiene servicio eléctrico"));
    assertEquals(List.of("Button: Cancelar", "Button: Continuar"), shown.subList(2, 4));
  }

  private static void texts(View view, List<String> shown) {
    // isShown drops views hidden by themselves or an ancestor. getSimpleName gives Button for
    // android.widget.Button, which yields entries such as "Button: Cancelar".
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
      shown.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
    }
    // Children are visited in index order, which matches the order in which Form.$add appended the
    // component views.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), shown);
      }
    }
  }
}
