package options;

import l7.b_2;
import l7.l_2;
import l7.s_2;

/**
 * Option access: refresh from the API and read stored values.
 */
public interface OptionRepository {

    b_2 refreshOptions();

    s_2<String> getCallCenterNumber();

    l_2<String> getValue(String code);
}
