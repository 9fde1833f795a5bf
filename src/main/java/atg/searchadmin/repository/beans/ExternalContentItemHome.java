package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.FinderException;

/**
 * Finds the external content items of content source adapters. Each item carries
 * the generation number of the content that it was last seen in: the items of a
 * generation are its members.
 */
public class ExternalContentItemHome extends RepositoryHome {

  ExternalContentItemHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "external_content_item");
  }

  protected Object createBean(ResultSet pRow) throws SQLException {
    return new ExternalContentItem(mHomes, pRow);
  }

  public ExternalContentItem findByPrimaryKey(String pId) throws FinderException {
    return (ExternalContentItem) findOne("WHERE id = ?", pId);
  }

  public Collection findByCSAid(String pContentSourceAdapter) throws FinderException {
    return find("WHERE content_source_adapter = ? ORDER BY id", pContentSourceAdapter);
  }

  public Collection findByNamehash(String pContentSourceAdapter, String pNamehash)
      throws FinderException {
    return find("WHERE content_source_adapter = ? AND namehash = ? ORDER BY id",
                pContentSourceAdapter, pNamehash);
  }

  /**
   * Finds the adapter's items whose generation is not the given one.
   */
  public Collection findByNonmembership(String pContentSourceAdapter, String pGenerationNumber)
      throws FinderException {
    // Under SQL comparison rules, <> is never true for a NULL generation_number, so such rows are
    // not returned here.
    return find("WHERE content_source_adapter = ? AND generation_number <> ? ORDER BY id",
                pContentSourceAdapter, pGenerationNumber);
  }

  /**
   * Finds the adapter's items of the given generation, skipping pStart, at most pCount.
   */
  public Collection findByMembershipRanged(String pContentSourceAdapter, String pGenerationNumber,
                                           int pStart, int pCount) throws FinderException {
    // ORDER BY id gives every call the same order, so consecutive start/count windows neither
    // repeat nor skip items.
    return range(find("WHERE content_source_adapter = ? AND generation_number = ? ORDER BY id",
                      pContentSourceAdapter, pGenerationNumber), pStart, pCount);
  }

  /**
   * Finds the adapter's items whose generation is not the given one, skipping pStart,
   * at most pCount.
   */
  public Collection findByNonmembershipRanged(String pContentSourceAdapter, String pGenerationNumber,
                                              int pStart, int pCount) throws FinderException {
    // Windows over the same id-ordered result that findByNonmembership returns.
    return range(findByNonmembership(pContentSourceAdapter, pGenerationNumber), pStart, pCount);
  }

  /**
   * Returns at most pCount items from pStart on, copied into a new list. For 3 items, start 1 and
   * count Integer.MAX_VALUE it gives items 1..2. A start of 5 becomes 3 and gives an empty list.
   * pItems must be a List, or the cast throws ClassCastException. A negative start or count makes
   * subList throw IndexOutOfBoundsException.
   */
  private static Collection range(Collection pItems, int pStart, int pCount) {
    List items = (List) pItems;
    int start = Math.min(pStart, items.size());
    // The count is cut to items.size() - start before it is added, so start + count can never pass
    // the list size or overflow int.
    return new ArrayList(items.subList(start, start + Math.min(pCount, items.size() - start)));
  }
}
