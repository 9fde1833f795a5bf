/*
 * JSP tag that reads an indexId attribute, asks the SyncTask home's findByIndex for matching tasks
 * and publishes the result as a page variable. The nested TEI declares it as java.util.Collection.
 * release clears the attribute after the parent's cleanup.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskFindByIndexTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;
  /**
   * The index id given by the page and passed to findByIndex; it is null until set.
   */
  private String mIndexId;

  public int doStartTag() throws JspException {
    try {
      SyncTaskHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncTaskHome();
      // The home is fetched fresh on each call; an unset indexId reaches the finder as null.
      setPageVariable(home.findByIndex(getIndexId()));
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // The checked FinderException is wrapped in ContainerJspException, so the tag body is
      // skipped.
      throw new ContainerJspException(e);
    }
  }

  
  public String getIndexId() { return mIndexId; }
  
  
  public void setIndexId(String pIndexId) { mIndexId = pIndexId; }
  
  
  @Override
  public void release() {
    super.release();
    // This reset leaves no index id on a released handler.
    setIndexId(null);
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncTaskFindByIndex";
    }
    protected String getIdType(TagData pData) {
      // This must match the result of findByIndex, which doStartTag stores directly.
      return java.util.Collection.class.getName();
    }
  }

}
