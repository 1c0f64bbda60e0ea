/*
 * Robolectric tests of confirmationScreen as the app reaches it. Before each test, a local
 * ReportsServer listens on the port of the reports_server resource, and Screens.confirmation sends
 * a no-power, residence report through singlePageForm, so the screen opens with the server's
 * answer. The server is stopped after each test so the next one can bind the same port.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reportsserver.ReportsServer;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationScreenTest {
  private final String address = RuntimeEnvironment.getApplication().getString(R.string.reports_server);
  private ReportsServer server;
  private confirmationScreen confirmation;

  @Before
  public void sendAReport() throws Exception {
    server = new ReportsServer(Uri.parse(address).getPort());
    confirmation = Screens.confirmation();
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void initializeShowsTheServersAnswer() {
    // Report 1, because each test starts a new server that has recorded nothing before this send.
    assertEquals("Report 1 recorded: power=no, place=residence", confirmation.answerLabel.Text());
  }

  @Test
  public void reportsMapOpensTheServersMapPageInTheBrowser() {
    confirmation.reportsMapButton.getView().performClick();
    Intent browse = shadowOf(confirmation).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browse.getAction());
    // The map page is the configured server address with /map appended, the same page
    // ReportsServer serves.
    assertEquals(Uri.parse(address + "/map"), browse.getData());
  }

  @Test
  public void closeAppClosesTheApp() {
    confirmation.closeAppButton.getView().performClick();
    assertTrue(confirmation.isFinishing());
  }

  @Test
  public void backKeyGoesToTheScreensHandlerAndClosesTheApp() {
    confirmation.onBackPressed();
    assertTrue(confirmation.isFinishing());
    // A true result shows that a BackPressed handler is registered, which is why
    // Form.onBackPressed did not fall back to the Activity's default.
    assertTrue(confirmation.dispatch(confirmation, "BackPressed"));
  }
}
