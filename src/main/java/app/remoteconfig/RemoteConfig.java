package app.remoteconfig;

import l7.l_2;
import l7.s_2;

/**
 * Read access to remote configuration values; the repository below delegates each call to
 * OptionRepository.
 */
public interface RemoteConfig {

    s_2<String> observeFetchState();

    l7.b_2 getInfo();

    l_2<String> getTelemedicineLink();

    l_2<String> getValue(String key);

    l_2<String> getValidUrlOrEmpty(String key);

    l_2<String> getUrlOrBlank(String key);
}
