package app.support;

import app.text.StringsKt;

public final class ClassPaths {

  /**
   * Example: "a.b" with "c" gives "a/b/c", and "" with "c" gives "c".
   */
  public static final String toPath(String className, String subPath) {
    return buildPath(className, subPath);
  }

  // An empty prefix yields the sub path alone; otherwise the dotted prefix becomes a slash path.
  private static final String buildPath(String className, String subPath) {
    return className.length() == 0 ? subPath : StringsKt.replace$default(className, '.', '/', false, 4, null) + '/' + subPath;
  }
}
