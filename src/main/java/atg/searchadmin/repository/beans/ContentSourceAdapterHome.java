/*
 * Queries the content_source_adapter table and wraps each row in a ContentSourceAdapter. Lists
 * come back ordered by id, and a single lookup throws ObjectNotFoundException when nothing
 * matches.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds content source adapters.
 */
public class ContentSourceAdapterHome extends RepositoryHome {

  ContentSourceAdapterHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "content_source_adapter");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new ContentSourceAdapter(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  public ContentSourceAdapter findByPrimaryKey(String pId) throws FinderException {
    return (ContentSourceAdapter) findOne("WHERE id = ?", pId);
  }

  /**
   * Finds the one adapter of the given handling service.
   */
  public ContentSourceAdapter findByHandlingService(String pHandlingService) throws FinderException {
    // If several rows share the handling service, findOne returns the first row the database gives
    // back, since this query has no ORDER BY; if none match, ObjectNotFoundException is thrown.
    return (ContentSourceAdapter) findOne("WHERE handling_service = ?", pHandlingService);
  }
}
