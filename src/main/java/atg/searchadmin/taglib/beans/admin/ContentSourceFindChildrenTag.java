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
 * {@link atg.searchadmin.repository.beans.ContentSourceHome#findChildren findChildren}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceHome#findChildren ContentSourceHome.findChildren
 * @beaninfo description = "Wraps the class ContentSourceHome; executes the method findChildren"
 * @ATG.pageVar findChildren
 */
public class ContentSourceFindChildrenTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * The lower-case s in the field's accessor names makes the bean attribute name contentsource, not
 * contentSource.
 */
private String mContentsource;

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
      // The attribute value goes to findChildren as is. The result replaces the page variable.
      setPageVariable(contentSourceHome.findChildren(getContentsource()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // Only FinderException is wrapped in ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentsource
   * @beaninfo attribute: 
   *           description = "Finder parameter: examine the content items beneath the content source";
   */
  public String getContentsource() {
    return mContentsource;
  }


  /** 
   * @param pContentsource the contentsource to set
   */
  public void setContentsource(String pContentsource) {
    mContentsource = pContentsource;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    // Cleared after super.release() so the value does not outlive release.
    setContentsource(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceFindChildrenTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceFindChildren
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceFindChildren";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findChildren returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceFindChildrenTag
