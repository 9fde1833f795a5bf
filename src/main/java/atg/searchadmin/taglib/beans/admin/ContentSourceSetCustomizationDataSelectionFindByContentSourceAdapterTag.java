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
 * {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByContentSourceAdapter findByContentSourceAdapter}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByContentSourceAdapter ContentSourceSetCustomizationDataSelectionHome.findByContentSourceAdapter
 * @beaninfo description = "Wraps the class ContentSourceSetCustomizationDataSelectionHome; executes the method findByContentSourceAdapter"
 * @ATG.pageVar findByContentSourceAdapter
 */
public class ContentSourceSetCustomizationDataSelectionFindByContentSourceAdapterTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Same attribute name as in ContentSourceFindByContentSourceAdapterTag. Here the value goes to the
 * customization-data-selection home instead. It is null if never set.
 */
private String mContentSourceAdapter;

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
      // The home comes from the same repository name as the content source tags, but through a
      // different getter.
      ContentSourceSetCustomizationDataSelectionHome contentSourceSetCustomizationDataSelectionHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceSetCustomizationDataSelectionHome();
      // The attribute is passed to findByContentSourceAdapter without any check. The result
      // replaces the page variable.
      setPageVariable(contentSourceSetCustomizationDataSelectionHome.findByContentSourceAdapter(getContentSourceAdapter()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // Only FinderException is wrapped in ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentSourceAdapter
   * @beaninfo attribute: 
   *           description = "Finder parameter: name of the project from which the content originated";
   */
  public String getContentSourceAdapter() {
    return mContentSourceAdapter;
  }


  /** 
   * @param pContentSourceAdapter the contentSourceAdapter to set
   */
  public void setContentSourceAdapter(String pContentSourceAdapter) {
    mContentSourceAdapter = pContentSourceAdapter;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    // Cleared after super.release() so the value does not carry over past release.
    setContentSourceAdapter(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceSetCustomizationDataSelectionFindByContentSourceAdapterTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceSetCustomizationDataSelectionFindByContentSourceAdapter
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceSetCustomizationDataSelectionFindByContentSourceAdapter";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what this home's findByContentSourceAdapter returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceSetCustomizationDataSelectionFindByContentSourceAdapterTag
