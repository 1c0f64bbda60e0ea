/*
 * Robolectric tests of the Banner screen that click its Android views and check that Cancel
 * finishes the Activity and Continue starts singlePageForm. Two tests go past the views into the
 * screen's Kawa module. They call it through ModuleMethods built on the Click handler's module, to
 * check symbol lookup, rejection of a wrong argument type, event dispatch, and that an exception's
 * message is shown as a toast.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
  /**
   * JUnit makes a new instance for each test method, so every test gets its own set-up Banner and
   * no finishing state carries over.
   */
  private final Banner banner = Robolectric.buildActivity(Banner.class).setup().get();

  @Test
  public void cancelClosesTheApp() {
    banner.cancelButton.getView().performClick();
    assertTrue(banner.isFinishing());
  }

  @Test
  public void continueOpensTheReport() throws Exception {
    banner.continueButton.getView().performClick();
    assertTrue(Screens.next(banner) instanceof singlePageForm);
  }

  @Test
  public void frameRoutesACallToItsScreenAndRejectsAWrongType() throws Throwable {
    ModuleMethod click = (ModuleMethod) banner.lookupHandler("cancelButton", "Click");
    // Reusing click.module makes applyN run through that module's selector switch; the name passed
    // here is the one WrongType's message must start with.
    ModuleMethod lookup = new ModuleMethod(click.module, 3, "lookup-in-form-environment", 1);
    assertSame(banner.continueButton, lookup.applyN(new Object[] {Symbol.valueOf("continueButton")}));
    // A plain String is not a Symbol, so the same lookup with text must fail with WrongType
    // instead of finding the button.
    WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN(new Object[] {"continueButton"}));
    assertTrue(wrong.getMessage(), wrong.getMessage().startsWith("Argument #1 (continueButton) to 'lookup-in-form-environment'"));
  }

  @Test
  public void frameDispatchesAnEventAndHandsOnAnException() throws Throwable {
    ModuleMethod click = (ModuleMethod) banner.lookupHandler("cancelButton", "Click");
    ModuleMethod dispatch = new ModuleMethod(click.module, 13, "dispatchEvent", 4);
    // The empty array matches the Button stub, which raises Click with no arguments; TRUE means a
    // handler ran.
    assertEquals(Boolean.TRUE, dispatch.applyN(new Object[] {banner.cancelButton, "cancelButton", "Click", new Object[0]}));
    assertTrue(banner.isFinishing());
    new ModuleMethod(click.module, 12, "processException", 1).applyN(new Object[] {new IllegalStateException("no server")});
    assertEquals("no server", ShadowToast.getTextOfLatestToast());
  }
}
