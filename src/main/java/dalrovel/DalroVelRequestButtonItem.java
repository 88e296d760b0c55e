package dalrovel;

import clinicdetails.ClinicDetailItem;

public abstract class DalroVelRequestButtonItem implements ClinicDetailItem {
    public DalroVelRequestButtonItem() {}

    /**
     * Each call returns a new builder, and its build() returns a new
     * DalroVelRequestButtonImpl.
     */
    public static DalroVelRequestButtonBuilder builder() {
        return new DalroVelRequestButtonImpl.DalroVelRequestButtonBuilderImpl();
    }

    public abstract static class DalroVelRequestButtonBuilder {
        public abstract DalroVelRequestButtonItem build();
    }
}
