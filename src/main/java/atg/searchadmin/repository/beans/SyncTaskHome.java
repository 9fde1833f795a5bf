/*
 * Looks up sync task runs in the sync_task table, with createBean turning each row into a SyncTask
 * that can later fetch its base sync task. The finders filter by id, project, environment or index
 * through a placeholder, and all but findRecentSyncTasks sort by id.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds sync tasks.
 */
public class SyncTaskHome extends RepositoryHome {

  SyncTaskHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "sync_task");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new SyncTask(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  public SyncTask findByPrimaryKey(String pId) throws FinderException {
    return (SyncTask) findOne("WHERE id = ?", pId);
  }

  public Collection findByProject(String pProject) throws FinderException {
    return find("WHERE project = ? ORDER BY id", pProject);
  }

  public Collection findByEnvironment(String pEnvironment) throws FinderException {
    return find("WHERE environment = ? ORDER BY id", pEnvironment);
  }

  public Collection findByIndex(String pIndexId) throws FinderException {
    // Matches the index_id column, so the value passed must be the index's id.
    return find("WHERE index_id = ? ORDER BY id", pIndexId);
  }

  /**
   * Finds the project's sync tasks, the newest first.
   */
  public Collection findRecentSyncTasks(String pProject) throws FinderException {
    // start_time DESC puts the latest run first, and id breaks ties: two tasks with the same start
    // time and ids 7 and 12 come back as 7, then 12.
    return find("WHERE project = ? ORDER BY start_time DESC, id", pProject);
  }
}
