/*
 * JSP tag that finds the project customization data selections for a given project and publishes
 * the resulting collection as a page variable before evaluating the body. The project value comes
 * from the tag attribute and is reset in release.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ProjectCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ProjectCustomizationDataSelectionFindByProjectTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the project value passed unchanged to findByProject. It is null until setProject is
   * called.
   */
  private String mProject;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      ProjectCustomizationDataSelectionHome home = homes.getProjectCustomizationDataSelectionHome();
      
      setPageVariable(home.findByProject(getProject()));
    }
    catch (FinderException fe)
    {
      // Wraps the checked FinderException so it can leave doStartTag. Once it is thrown, the body
      // is not evaluated.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getProject()
  {
    return this.mProject;
  }
  
  public void setProject(String pProject)
  {
    this.mProject = pProject;
  }
  
  public void release()
  {
    super.release();
    // Clears the project after the superclass release, so the handler holds no value from an
    // earlier use.
    setProject(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "projectCustomizationDataSelectionFindByProject";
    }
    
    protected String getIdType(TagData pData)
    {
      return Collection.class.getName();
    }
  }
}
