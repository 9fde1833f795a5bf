/*
 * Queries the registered_implementation table and makes a RegisteredImplementation of each row,
 * either all of them ordered by id or one by its id.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds registered implementations.
 */
public class RegisteredImplementationHome extends RepositoryHome {

  RegisteredImplementationHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "registered_implementation");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new RegisteredImplementation(mHomes, pRow);
  }

  public Collection findAll() throws FinderException {
    return find("ORDER BY id");
  }

  /**
   * Throws ObjectNotFoundException when no row has this id.
   */
  public RegisteredImplementation findByPrimaryKey(String pId) throws FinderException {
    return (RegisteredImplementation) findOne("WHERE id = ?", pId);
  }
}
