package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A selection of customization data of a content source set.
 */
public class ContentSourceSetCustomizationDataSelection extends BaseCustomizationDataSelection {

  ContentSourceSetCustomizationDataSelection(SearchAdminRepositoryHomes pHomes, ResultSet pRow)
      throws SQLException {
    super(pHomes, pRow);
  }
}
