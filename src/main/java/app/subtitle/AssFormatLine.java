/*
 * Parses the Format line of an ASS subtitle section into the zero-based positions of its Start,
 * End, Style and Text fields, plus the total number of fields. Matching ignores case and
 * surrounding spaces. A line lacking Start, End or Text yields null, while a missing Style only
 * leaves styleIndex at -1.
 */
package app.subtitle;

import android.text.TextUtils;

import app.text.TextCase;
import app.util.Checks;

/** Represents an ASS Format line. */
/* package */ final class AssFormatLine {
  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  public final int fieldCount;

  private AssFormatLine(int startIndex, int endIndex, int styleIndex, int textIndex,
      int fieldCount) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }

  public static AssFormatLine parse(String formatLine) {
    // Callers must pass a line beginning with "Format:", which is checked before any parsing.
    Checks.checkArgument(formatLine.startsWith("Format:"));

    // Skip the "Format:" prefix (7 characters).
    String[] formatInfoStrings = TextUtils.split(formatLine.substring(7), ",");
    // -1 marks a field not yet seen; if a name repeats, the later position overwrites the earlier
    // one.
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;

    for (int i = 0; i < formatInfoStrings.length; i++) {
      // Example: "Format: Layer, Start, End, Style, Text" splits into five tokens, giving start 1,
      // end 2, style 3, text 4 and fieldCount 5.
      String token = TextCase.toLowerCase(formatInfoStrings[i].trim());
      switch (token) {
        case "start":
          startIndex = i;
          break;
        case "end":
          endIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    if (startIndex != -1 && endIndex != -1 && textIndex!= -1) {
      return new AssFormatLine(startIndex, endIndex, styleIndex, textIndex, formatInfoStrings.length);
    } else {
      return null;
    }
  }
}
