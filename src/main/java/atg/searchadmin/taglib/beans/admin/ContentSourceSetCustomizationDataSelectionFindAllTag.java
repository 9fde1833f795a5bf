package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findAll findAll}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findAll ContentSourceSetCustomizationDataSelectionHome.findAll
 * @beaninfo description = "Wraps the class ContentSourceSetCustomizationDataSelectionHome; executes the method findAll"
 * @ATG.pageVar findAll
 */
public class ContentSourceSetCustomizationDataSelectionFindAllTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. There are no attribute fields in this tag.
 */
private static final long serialVersionUID = 1L;


  /**
   * Runs the finder and stores its result in the page variable.
   * @return EVAL_BODY_INCLUDE
   *
   * @throws JspException
   */
  public int doStartTag()
    throws JspException
  {
    try {      
      // Uses the customization-data-selection home, not the content source home, from the same
      // named repository.
      ContentSourceSetCustomizationDataSelectionHome contentSourceSetCustomizationDataSelectionHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceSetCustomizationDataSelectionHome();
      // findAll takes no arguments, so there are no attributes to set or clear in release.
      setPageVariable(contentSourceSetCustomizationDataSelectionHome.findAll());
      // The body is evaluated with the page variable already set.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A FinderException is rethrown wrapped in ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceSetCustomizationDataSelectionFindAllTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceSetCustomizationDataSelectionFindAll
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceSetCustomizationDataSelectionFindAll";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findAll returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceSetCustomizationDataSelectionFindAllTag
