/*
 * JSP tag that fetches the sync step type home from the SearchAdminRepository/repository homes and
 * stores it as a page variable.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncStepTypeHome;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class GetSyncStepTypeHomeTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  
  public int doStartTag()
    throws JspException
  {
    SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
    
    setPageVariable(homes.getSyncStepTypeHome());
    
    // EVAL_BODY_INCLUDE has the container process the body after the variable is set, so markup
    // inside the tag can use it.
    return EVAL_BODY_INCLUDE;
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "getSyncStepTypeHome";
    }
    
    protected String getIdType(TagData pData)
    {
      return SyncStepTypeHome.class.getName();
    }
  }
}
