/*
 * JSP tag that reads an environment attribute, passes it to the SyncTaskDefinition home's
 * findByEnvironment and exposes the result as a page variable. Unlike the primary-key tags, its
 * nested TEI declares the variable as java.util.Collection. release clears the attribute after the
 * parent's cleanup.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskDefinitionHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskDefinitionFindByEnvironmentTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;
  /**
   * This is the environment attribute used as the finder argument; it is null until set.
   */
  private String mEnvironment;

  public int doStartTag() throws JspException {
    try {
      SyncTaskDefinitionHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncTaskDefinitionHome();
      // The string goes to findByEnvironment unchanged; an unset attribute passes null.
      setPageVariable(home.findByEnvironment(getEnvironment()));
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // A finder failure becomes ContainerJspException, and the body does not run.
      throw new ContainerJspException(e);
    }
  }

  
  public String getEnvironment() { return mEnvironment; }
  
  
  public void setEnvironment(String pEnvironment) { mEnvironment = pEnvironment; }
  
  
  @Override
  public void release() {
    super.release();
    // The reset means a released handler keeps no environment value.
    setEnvironment(null);
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncTaskDefinitionFindByEnvironment";
    }
    protected String getIdType(TagData pData) {
      // This is a Collection, matching the many-result finder whose output doStartTag stores.
      return java.util.Collection.class.getName();
    }
  }

}
