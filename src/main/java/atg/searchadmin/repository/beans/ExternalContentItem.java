package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An item of external content, as a content source adapter last saw it.
 */
public class ExternalContentItem extends RepositoryItem {

  ExternalContentItem(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
