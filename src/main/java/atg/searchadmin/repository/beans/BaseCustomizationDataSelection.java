package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A selection of customization data, of a project, a content source set or a sync task.
 */
public class BaseCustomizationDataSelection extends RepositoryItem {

  BaseCustomizationDataSelection(SearchAdminRepositoryHomes pHomes, ResultSet pRow)
      throws SQLException {
    super(pHomes, pRow);
  }

  /**
   * Makes the bean of the row's type.
   */
  static BaseCustomizationDataSelection create(SearchAdminRepositoryHomes pHomes, ResultSet pRow)
      throws SQLException {
    String type = pRow.getString("type");
    if ("project".equals(type))
      return new ProjectCustomizationDataSelection(pHomes, pRow);
    if ("contentSourceSet".equals(type))
      return new ContentSourceSetCustomizationDataSelection(pHomes, pRow);
    if ("syncTask".equals(type))
      return new SyncTaskCustomizationDataSelection(pHomes, pRow);
    return new BaseCustomizationDataSelection(pHomes, pRow);
  }
}
