package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * A search project: projects form a tree, and each has its sync task definitions.
 */
public class SearchProject extends RepositoryItem {

  private final String mParentProject;
  private final String mTargetType;

  SearchProject(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
    mParentProject = pRow.getString("parent_project");
    mTargetType = pRow.getString("target_type");
  }

  /**
   * @return the parent project, or null for a project at the top
   */
  public SearchProject getParentProject() {
    return (SearchProject) mHomes.getSearchProjectHome().selectById(mParentProject);
  }

  public Collection getChildProjects() {
    return mHomes.getSearchProjectHome().select("WHERE parent_project = ? ORDER BY id", getId());
  }

  public Collection getSyncTaskDefinitions() {
    return mHomes.getSyncTaskDefinitionHome().select("WHERE project = ? ORDER BY id", getId());
  }

  public String getTargetType() {
    return mTargetType;
  }
}
