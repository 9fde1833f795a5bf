package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A run of a project's synchronization, made from a base sync task.
 */
public class SyncTask extends RepositoryItem {

  private final String mBaseSyncTask;

  SyncTask(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
    mBaseSyncTask = pRow.getString("base_sync_task");
  }

  /**
   * @return the base sync task, or null if the task has none
   */
  public BaseSyncTask getBaseSyncTask() {
    return (BaseSyncTask) mHomes.getBaseSyncTaskHome().selectById(mBaseSyncTask);
  }
}
