/*
 * Gives NonAuthParams its one stored field, the tab, with value equality on that tab;
 * TypedNonAuthParamsValue adds the parcel code on top.
 */
package calnelin;

import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

abstract class TypedNonAuthParams extends NonAuthParams {
    private final NonAuthTab type;

    TypedNonAuthParams(NonAuthTab type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
        }
    }

    public NonAuthTab type() {
        return this.type;
    }

    public String toString() {
        return "Params{type=" + this.type + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Any NonAuthParams with the same type() counts as equal, not only this class. The
            // field here is never null, so a null from that.type() just yields false.
            if (o instanceof NonAuthParams) {
                NonAuthParams that = (NonAuthParams)o;
                if (this.type.equals(that.type())) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }
}
