package slots;

/**
 * The patterns of {@link masks.PassportMasks}.
 */
public final class PassportMasks extends masks.PassportMasks {

    private PassportMasks() {
    }
}
