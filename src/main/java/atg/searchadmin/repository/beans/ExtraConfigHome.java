/*
 * Queries the extra_config table and makes an ExtraConfig of each row, all of them ordered by id
 * or one by id.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds extra configs.
 */
public class ExtraConfigHome extends RepositoryHome {

  ExtraConfigHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "extra_config");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new ExtraConfig(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  /**
   * Throws ObjectNotFoundException when no row has this id.
   */
  public ExtraConfig findByPrimaryKey(String pId) throws FinderException {
    return (ExtraConfig) findOne("WHERE id = ?", pId);
  }
}
