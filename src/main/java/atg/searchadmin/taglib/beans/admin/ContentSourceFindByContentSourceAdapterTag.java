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
 * {@link atg.searchadmin.repository.beans.ContentSourceHome#findByContentSourceAdapter findByContentSourceAdapter}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceHome#findByContentSourceAdapter ContentSourceHome.findByContentSourceAdapter
 * @beaninfo description = "Wraps the class ContentSourceHome; executes the method findByContentSourceAdapter"
 * @ATG.pageVar findByContentSourceAdapter
 */
public class ContentSourceFindByContentSourceAdapterTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Tag attribute. It is null until the page sets it and null again after release. It goes to the
 * finder without any check.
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
      // The home is fetched by repository name on every start tag, so nothing is held between uses
      // of the handler.
      ContentSourceHome contentSourceHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getContentSourceHome();
      setPageVariable(contentSourceHome.findByContentSourceAdapter(getContentSourceAdapter()));
      // The body is evaluated after the page variable is set, so the body can read the finder
      // result.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // Only FinderException is wrapped. Runtime exceptions from the lookup or the finder pass
      // through unchanged.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentSourceAdapter
   * @beaninfo attribute: 
   *           description = "Finder parameter: the content source adapter";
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
    // Cleared after super.release() so a released handler holds no attribute value from its last
    // use.
    setContentSourceAdapter(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceFindByContentSourceAdapterTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceFindByContentSourceAdapter
   */
  protected String getTagName() 
  {
    // Tag name reported by this TEI. It is the class name with the trailing Tag dropped and the
    // first letter lower-cased.
    return "contentSourceFindByContentSourceAdapter";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Declares the page variable as a Collection. Keep this in step with what
    // findByContentSourceAdapter returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceFindByContentSourceAdapterTag
