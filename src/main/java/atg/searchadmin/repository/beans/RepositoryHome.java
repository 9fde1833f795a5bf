package atg.searchadmin.repository.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * A home of the search admin repository: runs the queries of one item type
 * and makes a bean of each row.
 */
abstract class RepositoryHome {

  protected final SearchAdminRepositoryHomes mHomes;

  /** The table of the item type */
  private final String mTable;

  RepositoryHome(SearchAdminRepositoryHomes pHomes, String pTable) {
    mHomes = pHomes;
    mTable = pTable;
  }

  /**
   * Makes the bean of the current row.
   */
  protected abstract Object createBean(ResultSet pRow) throws SQLException;

  /**
   * Returns the beans of the table's rows that the clauses (WHERE, ORDER BY) select.
   */
  private List query(String pClauses, Object[] pArgs) throws SQLException {
    try (Connection connection = mHomes.getConnection();
         PreparedStatement statement =
           prepare(connection, "SELECT * FROM " + mTable + " " + pClauses, pArgs)) {
      List beans = new ArrayList();
      try (ResultSet rows = statement.executeQuery()) {
        while (rows.next())
          beans.add(createBean(rows));
      }
      return beans;
    }
  }

  /**
   * Returns the beans of the table's rows that the clauses select;
   * a SQLException is handed on inside a runtime exception.
   */
  List select(String pClauses, Object... pArgs) {
    try {
      return query(pClauses, pArgs);
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * Returns the bean with the given id, or null if there is none.
   */
  Object selectById(String pId) {
    List beans = (pId == null) ? null : select("WHERE id = ?", pId);
    return (beans == null || beans.isEmpty()) ? null : beans.get(0);
  }

  /**
   * Returns the beans of the table's rows that the clauses select;
   * a SQLException is handed on inside a FinderException.
   */
  List find(String pClauses, Object... pArgs) throws FinderException {
    try {
      return query(pClauses, pArgs);
    } catch (SQLException e) {
      FinderException fe = new FinderException(e.getMessage());
      fe.initCause(e);
      throw fe;
    }
  }

  /**
   * Returns the bean of the one row that the clauses select.
   * @throws ObjectNotFoundException if no row matches
   */
  Object findOne(String pClauses, Object... pArgs) throws FinderException {
    List beans = find(pClauses, pArgs);
    if (beans.isEmpty())
      throw new ObjectNotFoundException("No " + mTable + " item for " + Arrays.asList(pArgs));
    return beans.get(0);
  }

  /**
   * Sets a column of the row with the given id.
   */
  void update(String pId, String pColumn, Object pValue) {
    try (Connection connection = mHomes.getConnection();
         PreparedStatement statement = prepare(connection,
           "UPDATE " + mTable + " SET " + pColumn + " = ? WHERE id = ?", new Object[] {pValue, pId})) {
      statement.executeUpdate();
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  private static PreparedStatement prepare(Connection pConnection, String pSql, Object[] pArgs)
      throws SQLException {
    PreparedStatement statement = pConnection.prepareStatement(pSql);
    for (int i = 0; i < pArgs.length; i++)
      statement.setObject(i + 1, pArgs[i]);
    return statement;
  }
}
