/*
 * Queries the base_sync_task table and makes a BaseSyncTask of each row, by id, by project or by
 * content source.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds base sync tasks.
 */
public class BaseSyncTaskHome extends RepositoryHome {

  BaseSyncTaskHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "base_sync_task");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new BaseSyncTask(mHomes, pRow);
  }

  /**
   * Throws ObjectNotFoundException when no row has this id.
   */
  public BaseSyncTask findByPrimaryKey(String pId) throws FinderException {
    return (BaseSyncTask) findOne("WHERE id = ?", pId);
  }

  /**
   * Returns an empty collection rather than throwing when the project has no sync tasks.
   */
  public Collection findByProject(String pProject) throws FinderException {
    return find("WHERE project = ? ORDER BY id", pProject);
  }

  public Collection findByContentSource(String pContentSource) throws FinderException {
    return find("WHERE content_source = ? ORDER BY id", pContentSource);
  }
}
