/*
 * Wraps a registered_implementation row, keeping only its id through RepositoryItem.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An implementation registered with search administration.
 */
public class RegisteredImplementation extends RepositoryItem {

  RegisteredImplementation(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
