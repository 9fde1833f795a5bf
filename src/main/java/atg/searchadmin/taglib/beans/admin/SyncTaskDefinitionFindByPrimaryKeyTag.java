/*
 * JSP tag that looks up a single SyncTaskDefinition by primary key and publishes it as a page
 * variable, typed SyncTaskDefinition by the nested TEI. The key comes from the
 * syncTaskDefinitionId attribute. doStartTag reads it to query the SyncTaskDefinition home, and
 * release resets it.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskDefinition;
import atg.searchadmin.repository.beans.SyncTaskDefinitionHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskDefinitionFindByPrimaryKeyTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;
  /**
   * Holds the primary key given by the page; it is null when the attribute is absent.
   */
  private String mSyncTaskDefinitionId;

  public int doStartTag() throws JspException {
    try {
      // The home comes from the SearchAdminRepository/repository homes on every start of the tag.
      SyncTaskDefinitionHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncTaskDefinitionHome();
      // The finder decides what happens on an unknown or null id; whatever it returns is stored as
      // the variable.
      setPageVariable(home.findByPrimaryKey(getSyncTaskDefinitionId()));
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // The checked FinderException is rewrapped because doStartTag may only throw JspException.
      throw new ContainerJspException(e);
    }
  }

  
  public String getSyncTaskDefinitionId() { return mSyncTaskDefinitionId; }
  
  
  public void setSyncTaskDefinitionId(String pSyncTaskDefinitionId) { mSyncTaskDefinitionId = pSyncTaskDefinitionId; }
  
  
  @Override
  public void release() {
    super.release();
    // This clears the id once the parent's release has run.
    setSyncTaskDefinitionId(null);
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncTaskDefinitionFindByPrimaryKey";
    }
    protected String getIdType(TagData pData) {
      // This must agree with the single bean stored by doStartTag.
      return SyncTaskDefinition.class.getName();
    }
  }

}
