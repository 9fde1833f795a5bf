/*
 * Custom JSP tag that asks the SyncStepOption home's findAll finder for options and publishes the
 * result as a page variable. Its nested TEI declares that variable as a java.util.Collection, so
 * page code sees it with that type.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncStepOptionHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncStepOptionFindAllTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;


  public int doStartTag() throws JspException {
    try {
      // The home is looked up from the SearchAdminRepository/repository homes on every doStartTag
      // call; the tag keeps no reference to it.
      SyncStepOptionHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncStepOptionHome();
      setPageVariable(home.findAll());
      // EVAL_BODY_INCLUDE runs the tag body after the variable is set, so the body can use it.
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // A FinderException is checked and is not a JspException, so it is wrapped here; the body is
      // then skipped.
      throw new ContainerJspException(e);
    }
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncStepOptionFindAll";
    }
    protected String getIdType(TagData pData) {
      // This must match what doStartTag stores: the findAll result is passed on unchanged.
      return java.util.Collection.class.getName();
    }
  }

}
