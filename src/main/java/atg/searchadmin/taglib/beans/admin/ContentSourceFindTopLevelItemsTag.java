package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ContentSourceHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ContentSourceHome#findTopLevelItems findTopLevelItems}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceHome#findTopLevelItems ContentSourceHome.findTopLevelItems
 * @beaninfo description = "Wraps the class ContentSourceHome; executes the method findTopLevelItems"
 * @ATG.pageVar findTopLevelItems
 */
public class ContentSourceFindTopLevelItemsTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. There are no attribute fields, so there is nothing tag-specific to
 * serialize.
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
      ContentSourceHome contentSourceHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceHome();
      // The finder takes no arguments, so the tag has no attributes and does not override release.
      setPageVariable(contentSourceHome.findTopLevelItems());
      // The body runs after the page variable holds the result.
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
   * ContentSourceFindTopLevelItemsTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceFindTopLevelItems
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceFindTopLevelItems";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findTopLevelItems returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceFindTopLevelItemsTag
