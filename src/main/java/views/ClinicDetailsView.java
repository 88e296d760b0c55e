package views;

import data.bonus.Bonus;

/**
 * Actions of the bonus list: a bonus's action button and the FAQ about bonuses.
 */
public interface ClinicDetailsView {

    void onItemClicked(Bonus item);

    void onPolicyClicked();
}
