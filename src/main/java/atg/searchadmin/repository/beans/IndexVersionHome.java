/*
 * Queries the index_version table and makes an IndexVersion of each row, all ordered by id or one
 * by id.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds index versions.
 */
public class IndexVersionHome extends RepositoryHome {

  IndexVersionHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "index_version");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new IndexVersion(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  /**
   * Throws ObjectNotFoundException when no row has this id.
   */
  public IndexVersion findByPrimaryKey(String pId) throws FinderException {
    return (IndexVersion) findOne("WHERE id = ?", pId);
  }
}
