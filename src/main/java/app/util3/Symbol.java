/*
 * Holds a name and prints it wrapped in angle brackets.
 */
package app.util3;

public final class Symbol {
    public final String name;
    public Symbol(String str) {
        this.name = str;
    }
    public String toString() {
        return "<" + this.name + ">";
    }
}
