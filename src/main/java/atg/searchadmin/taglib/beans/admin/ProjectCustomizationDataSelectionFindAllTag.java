/*
 * JSP tag that fetches every project customization data selection through the home obtained from
 * the SearchAdminRepository/repository homes. The resulting collection becomes a page variable,
 * and the tag body is evaluated afterwards.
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

public class ProjectCustomizationDataSelectionFindAllTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      ProjectCustomizationDataSelectionHome home = homes.getProjectCustomizationDataSelectionHome();
      
      setPageVariable(home.findAll());
    }
    catch (FinderException fe)
    {
      // FinderException is checked, so it is wrapped to leave doStartTag. Once it is thrown, the
      // page variable is not set and the body is not evaluated.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "projectCustomizationDataSelectionFindAll";
    }
    
    protected String getIdType(TagData pData)
    {
      // Collection matches the findAll result, which is stored without conversion.
      return Collection.class.getName();
    }
  }
}
