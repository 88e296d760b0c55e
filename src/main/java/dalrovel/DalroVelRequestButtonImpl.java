package dalrovel;

final class DalroVelRequestButtonImpl extends DalroVelRequestButtonItem {
    /**
     * Private, so instances come only from the nested builder.
     */
    private DalroVelRequestButtonImpl() {}

    /**
     * The item carries no state: any DalroVelRequestButtonItem equals any other, so hashCode
     * is the constant 1 to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            return obj instanceof DalroVelRequestButtonItem;
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "DalroVelRequestButton{" + "}";
    }


    static final class DalroVelRequestButtonBuilderImpl extends DalroVelRequestButtonBuilder {
        DalroVelRequestButtonBuilderImpl() {
        }

        @Override
        public DalroVelRequestButtonItem build() {
            return new DalroVelRequestButtonImpl();
        }
    }
}
