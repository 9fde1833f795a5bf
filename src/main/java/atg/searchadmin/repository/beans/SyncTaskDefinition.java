package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A sync task definition of a search project.
 */
public class SyncTaskDefinition extends RepositoryItem {

  SyncTaskDefinition(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
