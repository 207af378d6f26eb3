package app.util3;

import java.util.regex.Pattern;

public final class TemplateConstants {
  /**
   * This constant always equals 0.
   */
  public static final int DEFAULT_VALUE =
      0;

  static {
    // Compiles the ${...} placeholder pattern; the result is not kept.
    Pattern.compile("\\$\\{(.*?)\\}");
  }
}
