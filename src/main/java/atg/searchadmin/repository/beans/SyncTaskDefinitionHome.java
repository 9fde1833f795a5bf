/*
 * Looks up sync task definitions in the sync_task_definition table, with createBean turning each
 * row into a SyncTaskDefinition. The finders filter by id, project or environment through a
 * placeholder, and every finder that returns a collection sorts by id.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds sync task definitions.
 */
public class SyncTaskDefinitionHome extends RepositoryHome {

  SyncTaskDefinitionHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "sync_task_definition");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new SyncTaskDefinition(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  public SyncTaskDefinition findByPrimaryKey(String pId) throws FinderException {
    return (SyncTaskDefinition) findOne("WHERE id = ?", pId);
  }

  public Collection findByProject(String pProject) throws FinderException {
    // Filtering by project and sorting by id lists one project's definitions in the same order on
    // every call.
    return find("WHERE project = ? ORDER BY id", pProject);
  }

  public Collection findByEnvironment(String pEnvironment) throws FinderException {
    // Works like findByProject, but filters on the environment column.
    return find("WHERE environment = ? ORDER BY id", pEnvironment);
  }
}
