/*
 * Queries the search_project table and makes a SearchProject of each row. Lookups by one column
 * use a bound parameter, and lists come back ordered by id, empty when nothing matches. Only
 * findByPrimaryKey throws ObjectNotFoundException for no match. Projects of a customization data
 * selection are found through a subquery on that table.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds search projects.
 */
public class SearchProjectHome extends RepositoryHome {

  SearchProjectHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "search_project");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new SearchProject(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  /**
   * Throws ObjectNotFoundException when no row has this id.
   */
  public SearchProject findByPrimaryKey(String pId) throws FinderException {
    return (SearchProject) findOne("WHERE id = ?", pId);
  }

  public Collection findByName(String pName) throws FinderException {
    return find("WHERE name = ? ORDER BY id", pName);
  }

  /**
   * Needed because the comparison "name = ?" with a null parameter is never true in SQL, so
   * findByName(null) finds nothing.
   */
  public Collection findByNullName() throws FinderException {
    return find("WHERE name IS NULL ORDER BY id");
  }

  /**
   * The column is index_id, not index.
   */
  public Collection findByIndex(String pIndex) throws FinderException {
    return find("WHERE index_id = ? ORDER BY id", pIndex);
  }

  public Collection findByCurrentIndex(String pCurrentIndex) throws FinderException {
    return find("WHERE current_index = ? ORDER BY id", pCurrentIndex);
  }

  public Collection findBySearchEnvironment(String pSearchEnvironment) throws FinderException {
    return find("WHERE search_environment = ? ORDER BY id", pSearchEnvironment);
  }

  public Collection findByTargetType(String pTargetType) throws FinderException {
    return find("WHERE target_type = ? ORDER BY id", pTargetType);
  }

  /**
   * Finds the project that the project customization data selection belongs to.
   */
  public Collection findByPCDS(String pProjectCustomizationDataSelection) throws FinderException {
    // Matches only when the selection exists and has type project; otherwise the collection is
    // empty, not an exception. A caller wanting one project takes the first element.
    return find("WHERE id IN (SELECT project FROM customization_data_selection"
                + " WHERE id = ? AND type = 'project') ORDER BY id",
                pProjectCustomizationDataSelection);
  }
}
