/*
 * Robolectric tests of singlePageForm, opened from Banner's Continue by Screens.report, with a
 * local ReportsServer on the port of the reports_server resource for each test. Answer buttons
 * keep g$power and g$place in the screen's global environment and recolor the chosen button. Send
 * posts through Web1 and, once the server answers, opens confirmationScreen with that answer as
 * its start value. Answers arrive later, so tests poll with Screens.waitFor while it idles the
 * main looper. Error paths are checked through toasts.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import com.google.appinventor.components.runtime.Button;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.io.IOException;
import java.net.URL;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import reportsserver.ReportsServer;

@RunWith(RobolectricTestRunner.class)
public class SinglePageFormTest {
  /**
   * Opaque ARGB backgrounds expected on the chosen and the other answer button, compared with the
   * button's ColorDrawable color.
   */
  private static final int CHOSEN = 0xFF2E7D32;
  private static final int NOT_CHOSEN = 0xFFBDBDBD;
  private ReportsServer server;
  private singlePageForm report;
  private String address;

  @Before
  public void start() throws Exception {
    report = Screens.report();
    address = report.getString(R.string.reports_server);
    // Starting the server after the screen is enough, because requests are sent only when send is
    // clicked.
    server = new ReportsServer(Uri.parse(address).getPort());
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void initializeTakesTheServerFromTheSetting() {
    assertEquals(address + "/reports", report.Web1.Url());
  }

  @Test
  public void powerAnswerIsKeptAndMarked() {
    report.yesPwrButton.getView().performClick();
    report.noPwrButton.getView().performClick();
    // Clicking yes and then no keeps only no, and the earlier choice goes back to NOT_CHOSEN.
    assertEquals("no", report.globalVarEnvironment.get(Symbol.valueOf("g$power")));
    assertEquals(NOT_CHOSEN, color(report.yesPwrButton));
    assertEquals(CHOSEN, color(report.noPwrButton));
  }

  @Test
  public void placeIsKeptAndMarked() {
    report.bizButton.getView().performClick();
    assertEquals("business", report.globalVarEnvironment.get(Symbol.valueOf("g$place")));
    assertEquals(NOT_CHOSEN, color(report.residenceButton));
    assertEquals(CHOSEN, color(report.bizButton));
  }

  @Test
  public void sendPostsBothAnswersAndOpensTheConfirmationWithTheServersAnswer() throws Exception {
    report.yesPwrButton.getView().performClick();
    report.bizButton.getView().performClick();
    report.sendButton.getView().performClick();
    Screens.waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);
    Intent next = shadowOf(report).getNextStartedActivity();
    assertEquals(confirmationScreen.class.getName(), next.getComponent().getClassName());
    // The answer comes through the APP_INVENTOR_START extra that Form.openAnotherScreen puts on
    // the Intent.
    assertEquals("Report 1 recorded: power=yes, place=business", next.getStringExtra("APP_INVENTOR_START"));
    assertTrue(page(address + "/map").contains("<li>Report 1: power=yes, place=business</li>"));
  }

  @Test
  public void sendWithAnAnswerMissingTellsThePersonAndPostsNothing() throws Exception {
    report.yesPwrButton.getView().performClick();
    report.sendButton.getView().performClick();
    assertEquals("Conteste las dos preguntas antes de enviar el reporte.", ShadowToast.getTextOfLatestToast());
    // Report 1 missing from the map shows that no POST reached the server.
    assertFalse(page(address + "/map").contains("Report 1"));
  }

  @Test
  public void gotTextWithAnErrorCodeTellsThePerson() {
    // Raises GotText directly with url, response code, type and content, so a 503 is tested
    // without having to make the server fail.
    report.dispatch(report.Web1, "GotText", address + "/reports", 503, "text/plain", "busy");
    assertEquals("El servidor no recibió el reporte (503): busy", ShadowToast.getTextOfLatestToast());
    // An error code must not start the confirmation screen.
    assertNull(shadowOf(report).getNextStartedActivity());
  }

  @Test
  public void serverNotAnsweringIsShownAndTheAppGoesOn() {
    // Stopping the server first makes the send fail to connect.
    server.stop();
    report.noPwrButton.getView().performClick();
    report.residenceButton.getView().performClick();
    report.sendButton.getView().performClick();
    Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se pudo enviar el reporte: No answer from"));
    // The failed send leaves the screen running rather than finishing it.
    assertFalse(report.isFinishing());
  }

  @Test
  public void frameDispatchesAnEventToItsHandler() throws Throwable {
    ModuleMethod click = (ModuleMethod) report.lookupHandler("bizButton", "Click");
    ModuleMethod dispatch = new ModuleMethod(click.module, 13, "dispatchEvent", 4);
    assertEquals(Boolean.TRUE, dispatch.applyN(new Object[] {report.bizButton, "bizButton", "Click", new Object[0]}));
    assertEquals("business", report.globalVarEnvironment.get(Symbol.valueOf("g$place")));
  }

  private static int color(Button button) {
    // View.setBackgroundColor installs a ColorDrawable, so this cast holds only after
    // BackgroundColor was set on the button.
    return ((ColorDrawable) button.getView().getBackground()).getColor();
  }

  private static String page(String url) throws IOException {
    try (var in = new URL(url).openStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }
}
