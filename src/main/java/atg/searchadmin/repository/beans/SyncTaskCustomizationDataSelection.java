package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A selection of customization data of a sync task.
 */
public class SyncTaskCustomizationDataSelection extends BaseCustomizationDataSelection {

  SyncTaskCustomizationDataSelection(SearchAdminRepositoryHomes pHomes, ResultSet pRow)
      throws SQLException {
    super(pHomes, pRow);
  }
}
