package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;

/* Test helpers: the app's screens opened as the app opens them. */
final class Screens {
  private Screens() {
  }

  /** Opens the screen that the given one started last. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
    Intent intent = shadowOf(from).getNextStartedActivity();
    Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return (T) Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** singlePageForm, opened by the launcher's Continue. */
  static singlePageForm report() throws ClassNotFoundException {
    Banner banner = Robolectric.buildActivity(Banner.class).setup().get();
    banner.continueButton.getView().performClick();
    return next(banner);
  }

  /** confirmationScreen, opened by singlePageForm after a report sent to the server. */
  static confirmationScreen confirmation() throws ClassNotFoundException {
    singlePageForm report = report();
    report.noPwrButton.getView().performClick();
    report.residenceButton.getView().performClick();
    report.sendButton.getView().performClick();
    waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
    return next(report);
  }

  /** Runs the main looper until the condition holds, for at most ten seconds. */
  static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
