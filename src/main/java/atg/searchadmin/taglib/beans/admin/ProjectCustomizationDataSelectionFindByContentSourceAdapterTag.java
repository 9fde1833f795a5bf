/*
 * JSP tag that finds project customization data selections matching a content source adapter value
 * and stores the resulting collection as a page variable before evaluating the body. The value
 * comes from the contentSourceAdapter attribute and is passed to the home's finder as given;
 * release resets it.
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

public class ProjectCustomizationDataSelectionFindByContentSourceAdapterTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the criterion for findByContentSourceAdapter. It is null until the setter runs and is
   * null again after release.
   */
  private String mContentSourceAdapter;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      ProjectCustomizationDataSelectionHome home = homes.getProjectCustomizationDataSelectionHome();
      
      setPageVariable(home.findByContentSourceAdapter(getContentSourceAdapter()));
    }
    catch (FinderException fe)
    {
      // Wraps the checked finder failure so it can leave doStartTag, which may only throw
      // JspException. The body is skipped in that case.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getContentSourceAdapter()
  {
    return this.mContentSourceAdapter;
  }
  
  public void setContentSourceAdapter(String pContentSourceAdapter)
  {
    this.mContentSourceAdapter = pContentSourceAdapter;
  }
  
  public void release()
  {
    super.release();
    // Clears the adapter value after the superclass release, so the handler keeps no value from an
    // earlier use.
    setContentSourceAdapter(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "projectCustomizationDataSelectionFindByContentSourceAdapter";
    }
    
    protected String getIdType(TagData pData)
    {
      return Collection.class.getName();
    }
  }
}
