package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A source of content to index; content sources form a tree.
 */
public class ContentSource extends RepositoryItem {

  private final String mName;
  private final String mParent;

  ContentSource(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
    mName = pRow.getString("name");
    mParent = pRow.getString("parent");
  }

  /**
   * Returns the docset path where the index files this content source's items:
   * "/Solutions" for structured items, "/Documents" for unstructured ones, then the
   * names of the content sources from the top-level one down to this one.
   *
   * @param pItemIsStructured whether the items are structured; null counts as unstructured
   */
  public String getDocsetPrefix(Boolean pItemIsStructured) {
    String path = "";
    for (ContentSource source = this; source != null;
         source = (ContentSource) mHomes.getContentSourceHome().selectById(source.mParent))
      path = "/" + source.mName + path;
    return (Boolean.TRUE.equals(pItemIsStructured) ? "/Solutions" : "/Documents") + path;
  }
}
