package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds customization data selections of all types, or of one type in a subclass.
 */
public class BaseCustomizationDataSelectionHome extends RepositoryHome {

  /** The type of the selections found, as an SQL LIKE pattern */
  private final String mType;

  BaseCustomizationDataSelectionHome(SearchAdminRepositoryHomes pHomes) {
    this(pHomes, "%");
  }

  BaseCustomizationDataSelectionHome(SearchAdminRepositoryHomes pHomes, String pType) {
    super(pHomes, "customization_data_selection");
    mType = pType;
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return BaseCustomizationDataSelection.create(mHomes, pRow);
  }

  /**
   * Finds the selections of this home's type that have the given value in a column.
   */
  Collection findByColumn(String pColumn, String pValue) throws FinderException {
    return find("WHERE type LIKE ? AND " + pColumn + " = ? ORDER BY id", mType, pValue);
  }

  public Collection findAll() throws FinderException {
    return find("WHERE type LIKE ? ORDER BY id", mType);
  }

  public BaseCustomizationDataSelection findByPrimaryKey(String pId) throws FinderException {
    return (BaseCustomizationDataSelection) findOne("WHERE type LIKE ? AND id = ?", mType, pId);
  }

  public Collection findByContentSourceAdapter(String pContentSourceAdapter) throws FinderException {
    return findByColumn("content_source_adapter", pContentSourceAdapter);
  }

  public Collection findByExtraConfig(String pExtraConfig) throws FinderException {
    return findByColumn("extra_config", pExtraConfig);
  }
}
