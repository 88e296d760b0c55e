package app.bonus;

import data.bonus.Bonus;

/**
 * Callback that receives the Bonus picked in the bonus list.
 */
public interface BonusClickListener {
    void onItemClick(Bonus bonus);
}
