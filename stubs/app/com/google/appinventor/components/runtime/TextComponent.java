package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/* Stand-in for the text members that App Inventor's Label and buttons share. */
public abstract class TextComponent extends AndroidViewComponent {
  protected final TextView view;

  protected TextComponent(ComponentContainer container, TextView view) {
    super(container, view);
    this.view = view;
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** In scaled pixels. */
  public void FontSize(float size) {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  /** A Gravity value such as Gravity.CENTER. */
  public void TextAlignment(int gravity) {
    view.setGravity(gravity);
  }
}
