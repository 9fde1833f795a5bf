/*
 * Queries the queued_task table and makes a QueuedTask of each row: one by id, those of a job, or
 * all in queue order.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds the tasks queued for jobs.
 */
public class QueuedTaskHome extends RepositoryHome {

  QueuedTaskHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "queued_task");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new QueuedTask(mHomes, pRow);
  }

  /**
   * Throws ObjectNotFoundException when no row has this id.
   */
  public QueuedTask findByPrimaryKey(String pId) throws FinderException {
    return (QueuedTask) findOne("WHERE id = ?", pId);
  }

  public Collection findByJobId(String pJobId) throws FinderException {
    return find("WHERE job_id = ? ORDER BY id", pJobId);
  }

  /**
   * Finds all queued tasks in queue order, the oldest first.
   */
  public Collection findByQtime() throws FinderException {
    // Tasks with the same qtime are ordered by id, so the order stays the same between calls.
    return find("ORDER BY qtime, id");
  }
}
