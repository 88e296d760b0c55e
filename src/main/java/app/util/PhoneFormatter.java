package app.util;

/**
 * The phone as the presenters keep it: the ten digits after the country code, e.g.
 * "+7 (999) 123-45-67" gives "9991234567".
 */
public final class PhoneFormatter {

    private PhoneFormatter() {
    }

    public static String getPhoneForDisplay(CharSequence maskedPhone) {
        if (maskedPhone == null) {
            return "";
        }
        String text = maskedPhone.toString();
        // The country code (+7, or 7 or 8 in front of eleven digits) is not part of the number.
        int start = text.startsWith("+7") ? 2 : 0;
        StringBuilder digits = new StringBuilder();
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        if (start == 0 && digits.length() == 11 && (digits.charAt(0) == '7' || digits.charAt(0) == '8')) {
            digits.deleteCharAt(0);
        }
        return digits.toString();
    }
}
