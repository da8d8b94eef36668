/*
 * Immutable block holding a single required URL, created via the public builder or all-arguments
 * constructor, tagged WEBVIEW.
 */
package pl.lordator.android.lib.domain.article.model.block;

import static lombok.AccessLevel.PUBLIC;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder(access = PUBLIC)
public class WebViewBlock extends Block {
  @NonNull private final String url;

  @Override
  public int getType() {
    return Type.WEBVIEW;
  }
}
