/*
 * JSP tag that queries project customization data selections by an extra config value and exposes
 * the matching collection as a page variable for the tag body. The value is set through the
 * extraConfig attribute before doStartTag and cleared again in release.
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

public class ProjectCustomizationDataSelectionFindByExtraConfigTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the extra config value handed to findByExtraConfig. It is null until setExtraConfig is
   * called.
   */
  private String mExtraConfig;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      ProjectCustomizationDataSelectionHome home = homes.getProjectCustomizationDataSelectionHome();
      
      setPageVariable(home.findByExtraConfig(getExtraConfig()));
    }
    catch (FinderException fe)
    {
      // Rewraps any FinderException from the query so it can leave a method that declares only
      // JspException.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getExtraConfig()
  {
    return this.mExtraConfig;
  }
  
  public void setExtraConfig(String pExtraConfig)
  {
    this.mExtraConfig = pExtraConfig;
  }
  
  public void release()
  {
    super.release();
    // Resets the attribute after the superclass release, so the handler holds no value from an
    // earlier use.
    setExtraConfig(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "projectCustomizationDataSelectionFindByExtraConfig";
    }
    
    protected String getIdType(TagData pData)
    {
      return Collection.class.getName();
    }
  }
}
