package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An item of the search admin repository: one row of its type's table.
 */
public abstract class RepositoryItem {

  final SearchAdminRepositoryHomes mHomes;

  private final String mId;

  RepositoryItem(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    mHomes = pHomes;
    mId = pRow.getString("id");
  }

  public String getId() {
    return mId;
  }
}
