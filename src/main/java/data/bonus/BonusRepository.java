package data.bonus;

import java.util.List;

import l7.b_2;
import l7.l_2;
import l7.s_2;

/**
 * Return types are kept exactly as the data source produces them. BonusRepositoryImpl adds nothing
 * on top.
 */
public interface BonusRepository {
    s_2<Bonus> getBonus(long id);

    l_2<List<Bonus>> getBonuses();

    b_2 sync();
}
