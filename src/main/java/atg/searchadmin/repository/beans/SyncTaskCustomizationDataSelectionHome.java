/*
 * Reads the customization data selections of sync tasks from the customization_data_selection
 * table, keeping only the rows whose type column is syncTask.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.FinderException;

/**
 * Finds the customization data selections of sync tasks.
 */
public class SyncTaskCustomizationDataSelectionHome extends RepositoryHome {

  SyncTaskCustomizationDataSelectionHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "customization_data_selection");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new SyncTaskCustomizationDataSelection(mHomes, pRow);
  }

  public SyncTaskCustomizationDataSelection findByPrimaryKey(String pId) throws FinderException {
    // The type filter is part of the clause, so a row with the matching id but another type is not
    // found here.
    return (SyncTaskCustomizationDataSelection) findOne("WHERE type = 'syncTask' AND id = ?", pId);
  }
}
