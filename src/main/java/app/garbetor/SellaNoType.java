/*
 * Names the two list kinds, each with a lowercase name string that getTypeName returns.
 */
package app.garbetor;

public enum SellaNoType {
  ACTIVE("active"), HISTORY("history");

  private final String typeName;

  SellaNoType(String typeName) {
    this.typeName = typeName;
  }

  public String getTypeName() {
    return typeName;
  }
}
