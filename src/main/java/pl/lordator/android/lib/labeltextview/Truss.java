/*
 * Wraps a SpannableStringBuilder with a stack of open spans. pushSpan records the current length,
 * and popSpan applies the most recently pushed span from that offset to the current end, so spans
 * nest like brackets. build closes any spans still open and returns the builder itself.
 */
package pl.lordator.android.lib.labeltextview;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;
import java.util.Deque;

class Truss {

  private final SpannableStringBuilder builder = new SpannableStringBuilder();
  private final Deque<Span> stack = new ArrayDeque<>();

  public static final class Span {
    final Object span;
    final int start;

    public Span(int start, Object span) {
      this.span = span;
      this.start = start;
    }
  }

  public Truss() {
  }

  public Truss append(String text) {
    builder.append(text);
    return this;
  }

  public Truss append(CharSequence text) {
    builder.append(text);
    return this;
  }

  public Truss append(char text) {
    builder.append(text);
    return this;
  }

  public Truss append(int i) {
    return append(String.valueOf(i));
  }

  public CharSequence build() {
    // Spans left open run to the end of the text.
    while (!stack.isEmpty()) {
      popSpan();
    }
    return builder;
  }

  public Truss popSpan() {
    // Throws NoSuchElementException when no span is open.
    final Span span = stack.removeLast();
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge falls outside the span.
    builder.setSpan(span.span, span.start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return this;
  }

  public Truss pushSpan(Object span) {
    final Span pushed = new Span(builder.length(), span);
    stack.addLast(pushed);
    return this;
  }

}
