/*
 * JSP tag that loads a single project customization data selection by primary key and sets it as a
 * page variable before evaluating the tag body. The key is the projectCustomizationDataSelectionId
 * attribute, passed straight to the home's findByPrimaryKey. The home comes from the
 * SearchAdminRepository/repository homes.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ProjectCustomizationDataSelection;
import atg.searchadmin.repository.beans.ProjectCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class ProjectCustomizationDataSelectionFindByPrimaryKeyTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the primary key used by doStartTag. It must be set before the tag starts, and it is null
   * after release.
   */
  private String mProjectCustomizationDataSelectionId;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      ProjectCustomizationDataSelectionHome home = homes.getProjectCustomizationDataSelectionHome();
      
      setPageVariable(home.findByPrimaryKey(getProjectCustomizationDataSelectionId()));
    }
    catch (FinderException fe)
    {
      // Finder failures, such as a key with no matching item, are rethrown wrapped. The page
      // variable is then left unset and the body is skipped.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getProjectCustomizationDataSelectionId()
  {
    return this.mProjectCustomizationDataSelectionId;
  }
  
  public void setProjectCustomizationDataSelectionId(String pProjectCustomizationDataSelectionId)
  {
    this.mProjectCustomizationDataSelectionId = pProjectCustomizationDataSelectionId;
  }
  
  public void release()
  {
    super.release();
    // Clears the key after the superclass release, so the handler holds no key from an earlier
    // use.
    setProjectCustomizationDataSelectionId(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "projectCustomizationDataSelectionFindByPrimaryKey";
    }
    
    protected String getIdType(TagData pData)
    {
      // Returns a single-item type, unlike the sibling finder tags that declare Collection,
      // because findByPrimaryKey yields one item.
      return ProjectCustomizationDataSelection.class.getName();
    }
  }
}
