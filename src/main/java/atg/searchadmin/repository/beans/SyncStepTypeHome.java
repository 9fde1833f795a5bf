/*
 * Looks up sync step types in the sync_step_type table, with createBean turning each row into a
 * SyncStepType. Each finder hands the inherited find or findOne only a WHERE or ORDER BY clause,
 * plus the value for its placeholder.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds sync step types.
 */
public class SyncStepTypeHome extends RepositoryHome {

  SyncStepTypeHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "sync_step_type");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new SyncStepType(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    // Sorting by id keeps the order of the list the same from call to call.
    return find("ORDER BY id");
  }

  public SyncStepType findByPrimaryKey(String pId) throws FinderException {
    return (SyncStepType) findOne("WHERE id = ?", pId);
  }

  /**
   * Finds the one type with the given enumeration value.
   */
  public SyncStepType findByEnum(String pEnumValue) throws FinderException {
    // Matches the enum_value column rather than id, so callers can look a type up by its
    // enumeration value instead of its key.
    return (SyncStepType) findOne("WHERE enum_value = ?", pEnumValue);
  }
}
