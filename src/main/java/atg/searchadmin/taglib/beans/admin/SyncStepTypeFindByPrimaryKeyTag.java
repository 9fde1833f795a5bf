/*
 * JSP tag that resolves a SyncStepType by primary key through its home and sets it as a page
 * variable typed SyncStepType by the nested TEI. The key comes from the syncStepTypeId attribute,
 * which doStartTag reads and release clears.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncStepType;
import atg.searchadmin.repository.beans.SyncStepTypeHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncStepTypeFindByPrimaryKeyTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;
  /**
   * The primary-key string for findByPrimaryKey, exactly as given by the page.
   */
  private String mSyncStepTypeId;

  public int doStartTag() throws JspException {
    try {
      SyncStepTypeHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncStepTypeHome();
      // What a missing or null key yields is up to the finder; a FinderException it throws is
      // handled below.
      setPageVariable(home.findByPrimaryKey(getSyncStepTypeId()));
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // It is wrapped in ContainerJspException because doStartTag can only throw JspException; the
      // body is skipped.
      throw new ContainerJspException(e);
    }
  }

  
  public String getSyncStepTypeId() { return mSyncStepTypeId; }
  
  
  public void setSyncStepTypeId(String pSyncStepTypeId) { mSyncStepTypeId = pSyncStepTypeId; }
  
  
  @Override
  public void release() {
    super.release();
    // This runs after super.release(), leaving the handler with no id.
    setSyncStepTypeId(null);
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncStepTypeFindByPrimaryKey";
    }
    protected String getIdType(TagData pData) {
      // This must name the bean type stored by doStartTag, a single SyncStepType.
      return SyncStepType.class.getName();
    }
  }

}
