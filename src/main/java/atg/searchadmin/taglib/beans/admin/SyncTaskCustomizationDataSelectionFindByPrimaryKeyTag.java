/*
 * JSP tag that fetches one SyncTaskCustomizationDataSelection by primary key and publishes it as a
 * page variable. The key is the syncTaskCustomizationDataSelectionId attribute. doStartTag gets
 * the matching home from the SearchAdminRepository/repository homes, runs findByPrimaryKey and
 * stores the result. The nested TEI types the variable as SyncTaskCustomizationDataSelection, and
 * release clears the key.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskCustomizationDataSelection;
import atg.searchadmin.repository.beans.SyncTaskCustomizationDataSelectionHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskCustomizationDataSelectionFindByPrimaryKeyTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;
  /**
   * This is the primary key passed to the finder; it stays null until the page sets it.
   */
  private String mSyncTaskCustomizationDataSelectionId;

  public int doStartTag() throws JspException {
    try {
      // The home is looked up fresh each time the tag starts.
      SyncTaskCustomizationDataSelectionHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncTaskCustomizationDataSelectionHome();
      // The finder's result is stored as is; a null key is passed through to the finder unchanged.
      setPageVariable(home.findByPrimaryKey(getSyncTaskCustomizationDataSelectionId()));
      // With EVAL_BODY_INCLUDE, the body runs with the variable in place.
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // Lookup failures turn into ContainerJspException, so the page sees a JSP error instead of a
      // checked EJB exception.
      throw new ContainerJspException(e);
    }
  }

  
  public String getSyncTaskCustomizationDataSelectionId() { return mSyncTaskCustomizationDataSelectionId; }
  
  
  public void setSyncTaskCustomizationDataSelectionId(String pSyncTaskCustomizationDataSelectionId) { mSyncTaskCustomizationDataSelectionId = pSyncTaskCustomizationDataSelectionId; }
  
  
  @Override
  public void release() {
    super.release();
    // The key is cleared after the parent's cleanup, so no id stays on a released handler.
    setSyncTaskCustomizationDataSelectionId(null);
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncTaskCustomizationDataSelectionFindByPrimaryKey";
    }
    protected String getIdType(TagData pData) {
      // This matches the single bean findByPrimaryKey gives back.
      return SyncTaskCustomizationDataSelection.class.getName();
    }
  }

}
