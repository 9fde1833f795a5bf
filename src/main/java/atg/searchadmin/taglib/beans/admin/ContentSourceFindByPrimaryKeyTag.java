package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSource;
import atg.searchadmin.repository.beans.ContentSourceHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ContentSourceHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ContentSourceHome#findByPrimaryKey findByPrimaryKey}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceHome#findByPrimaryKey ContentSourceHome.findByPrimaryKey
 * @beaninfo description = "Wraps the class ContentSourceHome; executes the method findByPrimaryKey"
 * @ATG.pageVar findByPrimaryKey
 */
public class ContentSourceFindByPrimaryKeyTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Keep it unless the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Primary key of the content source. It goes to findByPrimaryKey without any check and is null if
 * never set.
 */
private String mContentSourceId;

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
      // A single-item lookup: unlike the other ContentSource finder tags, the page variable holds
      // one ContentSource, not a collection.
      setPageVariable(contentSourceHome.findByPrimaryKey(getContentSourceId()));
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A failed find is rethrown as ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentSourceId
   * @beaninfo attribute:
   *           description = "Finder parameter: system-provided unique primary key";
   */
  public String getContentSourceId() {
    return mContentSourceId;
  }


  /** 
   * @param pContentSourceId the contentSourceId to set
   */
  public void setContentSourceId(String pContentSourceId) {
    mContentSourceId = pContentSourceId;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    // Resets the key so a released handler does not keep the previous lookup's id.
    setContentSourceId(null);
  }


//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceFindByPrimaryKeyTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {

  /** 
   * @beaninfo exclude: true;
   * @return contentSourceFindByPrimaryKey
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceFindByPrimaryKey";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // ContentSource rather than Collection. ContentSourceGetDocsetPrefixTag assigns
    // findByPrimaryKey's result to a ContentSource, and this must match it.
    return ContentSource.class.getName();
  }


}// TEI
}// ContentSourceFindByPrimaryKeyTag
