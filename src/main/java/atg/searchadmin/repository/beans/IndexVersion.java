/*
 * Wraps an index_version row, keeping only its id through RepositoryItem.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A version of an index.
 */
public class IndexVersion extends RepositoryItem {

  IndexVersion(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
