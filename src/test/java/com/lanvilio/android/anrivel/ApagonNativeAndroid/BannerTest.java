package com.lanvilio.android.anrivel.ApagonNativeAndroid;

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

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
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
    ModuleMethod lookup = new ModuleMethod(click.module, 3, "lookup-in-form-environment", 1);
    assertSame(banner.continueButton, lookup.applyN(new Object[] {Symbol.valueOf("continueButton")}));
    WrongType wrong = assertThrows(WrongType.class, () -> lookup.applyN(new Object[] {"continueButton"}));
    assertTrue(wrong.getMessage(), wrong.getMessage().startsWith("Argument #1 (continueButton) to 'lookup-in-form-environment'"));
  }
}
