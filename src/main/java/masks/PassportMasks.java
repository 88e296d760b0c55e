package masks;

/**
 * Patterns for {@link mask.MaskDescriptor}: '_' is one digit.
 */
public class PassportMasks {

    /** A Russian mobile number after the fixed +7. */
    public static final String PHONE = "+7 (___) ___-__-__";

    public static final String PHONE_NUMBER = PHONE;

    /** Passport series and number, e.g. "4510 123456". */
    public static final String PASSPORT_MASK = "____ ______";

    protected PassportMasks() {
    }
}
