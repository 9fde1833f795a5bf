/*
 * Wraps an extra_config row, holding only its id through RepositoryItem.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Extra configuration of customization data.
 */
public class ExtraConfig extends RepositoryItem {

  ExtraConfig(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
