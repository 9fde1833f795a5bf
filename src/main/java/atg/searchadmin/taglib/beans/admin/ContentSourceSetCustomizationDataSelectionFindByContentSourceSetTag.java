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
 * {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByContentSourceSet findByContentSourceSet}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByContentSourceSet ContentSourceSetCustomizationDataSelectionHome.findByContentSourceSet
 * @beaninfo description = "Wraps the class ContentSourceSetCustomizationDataSelectionHome; executes the method findByContentSourceSet"
 * @ATG.pageVar findByContentSourceSet
 */
public class ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * The page attribute is named content, from setContent. Its value is the argument given to
 * findByContentSourceSet.
 */
private String mContent;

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
      ContentSourceSetCustomizationDataSelectionHome contentSourceSetCustomizationDataSelectionHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceSetCustomizationDataSelectionHome();
      // A null content value is passed on as is. The result replaces the page variable.
      setPageVariable(contentSourceSetCustomizationDataSelectionHome.findByContentSourceSet(getContent()));
      // The body is included and can read the stored result.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A FinderException is rethrown wrapped in ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the content
   * @beaninfo attribute: 
   *           description = "Finder parameter: name of this content source set";
   */
  public String getContent() {
    return mContent;
  }


  /** 
   * @param pContent the content to set
   */
  public void setContent(String pContent) {
    mContent = pContent;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    // Cleared after super.release() so a released handler keeps no value.
    setContent(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceSetCustomizationDataSelectionFindByContentSourceSet
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceSetCustomizationDataSelectionFindByContentSourceSet";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findByContentSourceSet returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceSetCustomizationDataSelectionFindByContentSourceSetTag
