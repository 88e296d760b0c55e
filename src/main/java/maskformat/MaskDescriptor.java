package maskformat;

/**
 * The digit mask of {@link mask.MaskDescriptor}.
 */
public class MaskDescriptor extends mask.MaskDescriptor {

    protected MaskDescriptor(String pattern) {
        super(pattern);
    }

    public static MaskDescriptor of(String pattern) {
        return new MaskDescriptor(pattern);
    }
}
