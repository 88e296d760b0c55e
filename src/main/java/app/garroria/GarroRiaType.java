/*
 * Maps each constant to two drawable resource ids, a list icon and a filter icon, plus a code
 * string, and turns a code string back into one of those ids. Both static lookups scan values() in
 * declaration order, stop at the first constant whose code equals the argument, and return 0 when
 * none does.
 */
package app.garroria;

import ru.brabetix.R;

public enum GarroRiaType {

    APP(R.drawable.ic_medical_help_clinic, R.drawable.ic_icon_ambulator_polikl, "АПП"),
    PND(R.drawable.ic_medical_help_at_home, R.drawable.ic_icon_types_of_assistance, "ПНД"),
    STOM(R.drawable.ic_medical_help_dentist, R.drawable.ic_icon_stomatolog, "СТОМ"),
    SMP(R.drawable.ic_medical_help_emergency_wiuwiu, R.drawable.ic_icon_scoraya_pomosh, "СМП"),
    PSP(R.drawable.ic_medical_help_list, R.drawable.ic_icon_stacionarn_planov, "ПСП"),
    ESP(R.drawable.ic_medical_help_emergency, R.drawable.ic_icon_stacionarn_ecstren, "ЭСП"),
    RBL(R.drawable.ic_medical_help_reabil, R.drawable.ic_icon_reabilit_copy, "");

    private final int icon;
    private final int filterIcon;
    private final String code;

    GarroRiaType(final int icon, final int filterIcon, final String code) {
        this.icon = icon;
        this.code = code;
        this.filterIcon = filterIcon;
    }

    public static int getFilterIcon(final String type) {
        int icon = 0;
        for (GarroRiaType item : values()) {
            // The comparison is called on the constant's code, so a null argument matches nothing
            // and the result stays 0.
            if (item.code.equals(type)) {
                icon = item.filterIcon;
                break;
            }
        }
        return icon;
    }

    public static int getIcon(final String type) {
        int icon = 0;
        for (GarroRiaType item : values()) {
            // This is the same scan as getFilterIcon, so both methods pick the same constant for a
            // given code.
            if (item.code.equals(type)) {
                icon = item.icon;
                break;
            }
        }
        return icon;
    }

}
