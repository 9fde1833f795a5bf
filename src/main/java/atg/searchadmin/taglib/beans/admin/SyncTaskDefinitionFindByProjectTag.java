/*
 * JSP tag that reads a project attribute, calls the SyncTaskDefinition home's findByProject with
 * it and stores the result as a page variable. The nested TEI declares that variable as
 * java.util.Collection. The attribute must be set before doStartTag, and release clears it.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncTaskDefinitionHome;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class SyncTaskDefinitionFindByProjectTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;
  /**
   * Holds the project attribute, the finder's only argument; it is null until set.
   */
  private String mProject;

  public int doStartTag() throws JspException {
    try {
      SyncTaskDefinitionHome home=SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getSyncTaskDefinitionHome();
      // The project value goes to findByProject unchanged; an unset attribute passes null.
      setPageVariable(home.findByProject(getProject()));
      return EVAL_BODY_INCLUDE;
    } catch (FinderException e) {
      // A finder failure is wrapped in ContainerJspException, so the body is skipped.
      throw new ContainerJspException(e);
    }
  }

  
  public String getProject() { return mProject; }
  
  
  public void setProject(String pProject) { mProject = pProject; }
  
  
  @Override
  public void release() {
    super.release();
    // Cleared after super.release(), so the handler keeps no project.
    setProject(null);
  }

   /*
   * TEI --------------------------------------------------------------------
   */

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "syncTaskDefinitionFindByProject";
    }
    protected String getIdType(TagData pData) {
      // This is a Collection, since findByProject's result is stored directly.
      return java.util.Collection.class.getName();
    }
  }

}
