package mask;

/**
 * A digit mask and the digits typed into it. In the pattern every '_' is a slot for one digit and
 * every other character is fixed text, e.g. "+7 (___) ___-__-__". toString gives the masked text
 * and getUnmaskedText the typed part without the fixed head.
 */
public class MaskDescriptor implements CharSequence {

    private static final char SLOT = '_';

    private final String pattern;
    private final int slotCount;
    private final String head;
    private final StringBuilder digits = new StringBuilder();
    private boolean strict;
    private boolean headShown = true;
    private boolean placeholdersAllowed;

    protected MaskDescriptor(String pattern) {
        this.pattern = pattern;
        int slots = 0;
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) == SLOT) {
                slots++;
            }
        }
        this.slotCount = slots;
        int firstSlot = pattern.indexOf(SLOT);
        this.head = firstSlot >= 0 ? pattern.substring(0, firstSlot) : pattern;
    }

    public static MaskDescriptor create(String pattern) {
        return new MaskDescriptor(pattern);
    }

    public static MaskDescriptor of(String pattern) {
        return new MaskDescriptor(pattern);
    }

    /**
     * A strict mask drops digits past its last slot; otherwise they follow the masked text.
     */
    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    /**
     * Whether the fixed text before the first slot shows while no digit is typed.
     */
    public void setHeadShown(boolean headShown) {
        this.headShown = headShown;
    }

    /**
     * Whether empty slots show as '_' up to the end of the mask.
     */
    public void setPlaceholdersAllowed(boolean placeholdersAllowed) {
        this.placeholdersAllowed = placeholdersAllowed;
    }

    public void setPlaceholderVisible(boolean visible) {
        setPlaceholdersAllowed(visible);
    }

    /**
     * Whether digits past the last slot are kept: not allowing partial matches makes the mask
     * strict.
     */
    public void setAllowPartial(boolean allowPartial) {
        setStrict(!allowPartial);
    }

    /**
     * An auto-clearing mask shows nothing, not even its fixed head, while no digit is typed.
     */
    public void setAutoClear(boolean autoClear) {
        setHeadShown(!autoClear);
    }

    /**
     * Adds the digits of the text after those already typed. The fixed head in front of the text
     * is skipped, and so are the head's own digits when the text has more digits than the mask
     * has slots (e.g. "+79991234567" or "79991234567" into "+7 (___) ___-__-__").
     */
    public void insert(CharSequence text) {
        if (text == null) {
            return;
        }
        String source = text.toString();
        int common = 0;
        while (common < source.length() && common < head.length() && source.charAt(common) == head.charAt(common)) {
            common++;
        }
        StringBuilder typed = new StringBuilder();
        for (int i = common; i < source.length(); i++) {
            if (Character.isDigit(source.charAt(i))) {
                typed.append(source.charAt(i));
            }
        }
        String headDigits = digitsOf(head);
        if (common == 0 && !headDigits.isEmpty() && digits.length() + typed.length() > slotCount
                && typed.indexOf(headDigits) == 0) {
            typed.delete(0, headDigits.length());
        }
        digits.append(typed);
        if (strict && digits.length() > slotCount) {
            digits.setLength(slotCount);
        }
    }

    public void setValue(CharSequence text) {
        clear();
        insert(text);
    }

    public void clear() {
        digits.setLength(0);
    }

    /**
     * The typed digits with the fixed text between them, without the fixed head and placeholders:
     * "4510 123456" for "____ ______", as the passport screen reads and sends it.
     */
    public String getUnmaskedText() {
        StringBuilder out = new StringBuilder();
        StringBuilder fixed = new StringBuilder();
        int next = 0;
        for (int i = head.length(); i < pattern.length() && next < digits.length(); i++) {
            char c = pattern.charAt(i);
            if (c != SLOT) {
                fixed.append(c);
            } else {
                out.append(fixed).append(digits.charAt(next++));
                fixed.setLength(0);
            }
        }
        return out.append(digits, next, digits.length()).toString();
    }

    /**
     * True when every slot holds a digit.
     */
    public boolean isFilled() {
        return digits.length() >= slotCount;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        StringBuilder fixed = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != SLOT) {
                fixed.append(c);
            } else if (next < digits.length()) {
                out.append(fixed).append(digits.charAt(next++));
                fixed.setLength(0);
            } else if (placeholdersAllowed) {
                out.append(fixed).append(SLOT);
                fixed.setLength(0);
            } else {
                break;
            }
        }
        if (digits.length() == 0 && headShown && out.length() == 0) {
            out.append(head);
        } else if (next == slotCount && next > 0) {
            // The fixed tail after the last slot shows once the mask is full.
            out.append(fixed);
        }
        if (next < digits.length()) {
            out.append(digits, next, digits.length());
        }
        return out.toString();
    }

    @Override
    public int length() {
        return toString().length();
    }

    @Override
    public char charAt(int index) {
        return toString().charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return toString().subSequence(start, end);
    }

    private static String digitsOf(String text) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                result.append(text.charAt(i));
            }
        }
        return result.toString();
    }
}
