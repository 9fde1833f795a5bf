package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An adapter that brings content of one handling service into the index.
 */
public class ContentSourceAdapter extends RepositoryItem {

  ContentSourceAdapter(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
