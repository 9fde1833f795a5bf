/*
 * JSP tag that calls the SyncTask home's findAll and exposes the result to the tag body as a page
 * variable. The nested TEI declares the variable as java.util.Collection so page code can treat it
 * as one.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskFindAllTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;


  public int doStartTag() throws JspException {
    try {
      // The homes are looked up by the SearchAdminRepository/repository path each time doStartTag
      // runs.
      SyncTaskHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncTaskHome();
      setPageVariable(home.findAll());
      // The body is included after the variable has been set.
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // A FinderException becomes ContainerJspException, and the body is not processed.
      throw new ContainerJspException(e);
    }
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncTaskFindAll";
    }
    protected String getIdType(TagData pData) {
      // This must match the unconverted findAll result that doStartTag stores.
      return java.util.Collection.class.getName();
    }
  }

}
