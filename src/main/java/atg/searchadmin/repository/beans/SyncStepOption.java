package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An option of a sync step, such as an acquisition or deployment type.
 */
public class SyncStepOption extends RepositoryItem implements SyncStepOptionOptionType {

  SyncStepOption(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
  }
}
