/*
 * Queries the content_source table, whose rows point to their parent row, and makes a
 * ContentSource of each. The finders walk the tree one level at a time: top-level items have a
 * null parent, children match on the parent id. Every list is ordered by id and is empty, not an
 * exception, when nothing matches.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds content sources, which form a tree.
 */
public class ContentSourceHome extends RepositoryHome {

  ContentSourceHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "content_source");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new ContentSource(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  public ContentSource findByPrimaryKey(String pId) throws FinderException {
    return (ContentSource) findOne("WHERE id = ?", pId);
  }

  public Collection findByContentSourceAdapter(String pContentSourceAdapter) throws FinderException {
    return find("WHERE content_source_adapter = ? ORDER BY id", pContentSourceAdapter);
  }

  public Collection findByLogicalPartition(String pLogicalPartition) throws FinderException {
    return find("WHERE logical_partition = ? ORDER BY id", pLogicalPartition);
  }

  /**
   * Returns only direct children; deeper levels need one call per level.
   */
  public Collection findChildren(String pContentSource) throws FinderException {
    return find("WHERE parent = ? ORDER BY id", pContentSource);
  }

  /**
   * These are the rows where ContentSource.getDocsetPrefix stops its upward walk, since selectById
   * returns null for a null parent.
   */
  public Collection findTopLevelItems() throws FinderException {
    return find("WHERE parent IS NULL ORDER BY id");
  }

  /**
   * Finds the content sources beneath the content source set that the content source
   * set customization data selection names.
   */
  public Collection findByCSSCDS(String pContentSourceSetCustomizationDataSelection)
      throws FinderException {
    // The subquery reads the selection's content_source_set only when the selection has type
    // contentSourceSet, so an unknown id or a selection of another type yields an empty
    // collection.
    return find("WHERE parent IN (SELECT content_source_set FROM customization_data_selection"
                + " WHERE id = ? AND type = 'contentSourceSet') ORDER BY id",
                pContentSourceSetCustomizationDataSelection);
  }
}
