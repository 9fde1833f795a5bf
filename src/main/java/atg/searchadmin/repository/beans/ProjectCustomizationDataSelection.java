package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A selection of customization data of a project.
 */
public class ProjectCustomizationDataSelection extends BaseCustomizationDataSelection {

  ProjectCustomizationDataSelection(SearchAdminRepositoryHomes pHomes, ResultSet pRow)
      throws SQLException {
    super(pHomes, pRow);
  }
}
