/*
 * Looks up sync step options in the sync_step_option table, with createBean turning each row into
 * a SyncStepOption. Each finder hands the inherited find or findOne only a WHERE or ORDER BY
 * clause, plus the value for its placeholder.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds sync step options.
 */
public class SyncStepOptionHome extends RepositoryHome {

  SyncStepOptionHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "sync_step_option");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new SyncStepOption(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    // Sorting by id keeps the order of the list the same from call to call.
    return find("ORDER BY id");
  }

  public SyncStepOption findByPrimaryKey(String pId) throws FinderException {
    return (SyncStepOption) findOne("WHERE id = ?", pId);
  }

  /**
   * Finds the one option of the given type.
   */
  public SyncStepOption findByOptionType(String pOptionType) throws FinderException {
    // The option type is passed as a separate argument for the ? placeholder rather than joined
    // into the clause text.
    return (SyncStepOption) findOne("WHERE option_type = ?", pOptionType);
  }
}
