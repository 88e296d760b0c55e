package app.guarantee.db;

/**
 * DAO of the guarantee-letter tables (requestguaranteeletter, calrebex, their link tables,
 * createrequestguaranteeletter, the drafts and guaranteeletterfile).
 */
public abstract class RecordDao {
}
