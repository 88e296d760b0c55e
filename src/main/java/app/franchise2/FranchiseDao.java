package app.franchise2;

import java.util.List;

import l7.l_2;

public abstract class FranchiseDao {

  /**
   * Returns every franchise row whose idPolicy equals id.
   */
  public abstract l_2<List<Franchise>> findByPolicy(long id);

  /**
   * Returns at most one row, because the query uses LIMIT 1.
   */
  public abstract l_2<List<Franchise>> findByPolicyAndClinic(long idPolicy, long idClinic);
}
