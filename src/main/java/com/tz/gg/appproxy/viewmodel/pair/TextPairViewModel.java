/*
 * Holds a title and its content, both fixed at construction; content is a CharSequence, so styled
 * text can be passed in as is.
 */
package com.tz.gg.appproxy.viewmodel.pair;

/**
 * Model of the title/content pair (text_pair_layout).
 */
public class TextPairViewModel {
  private final String title;

  private final CharSequence content;

  public TextPairViewModel(String title, CharSequence content) {
    this.title = title;
    this.content = content;
  }

  public String getTitle() {
    return title;
  }

  public CharSequence getContent() {
    return content;
  }
}
