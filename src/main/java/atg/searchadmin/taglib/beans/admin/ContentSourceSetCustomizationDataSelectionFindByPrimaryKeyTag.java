package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelection;
import atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByPrimaryKey findByPrimaryKey}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByPrimaryKey ContentSourceSetCustomizationDataSelectionHome.findByPrimaryKey
 * @beaninfo description = "Wraps the class ContentSourceSetCustomizationDataSelectionHome; executes the method findByPrimaryKey"
 * @ATG.pageVar findByPrimaryKey
 */
public class ContentSourceSetCustomizationDataSelectionFindByPrimaryKeyTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Primary key of the selection. It goes to findByPrimaryKey without any check and is null if the
 * page never sets it.
 */
private String mContentSourceSetCustomizationDataSelectionId;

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
      // A single-item lookup. The page variable holds one selection, not a collection as in the
      // other selection finder tags.
      setPageVariable(contentSourceSetCustomizationDataSelectionHome.findByPrimaryKey(getContentSourceSetCustomizationDataSelectionId()));
      // The body runs after the page variable is set.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // A FinderException from the lookup is rethrown as ContainerJspException.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the contentSourceSetCustomizationDataSelectionId
   * @beaninfo attribute: 
   *           description = "Primary Key parameter: system-provided unique primary key";
   */
  public String getContentSourceSetCustomizationDataSelectionId() {
    return mContentSourceSetCustomizationDataSelectionId;
  }


  /** 
   * @param pContentSourceSetCustomizationDataSelectionId the contentSourceSetCustomizationDataSelectionId to set
   */
  public void setContentSourceSetCustomizationDataSelectionId(String pContentSourceSetCustomizationDataSelectionId) {
    mContentSourceSetCustomizationDataSelectionId = pContentSourceSetCustomizationDataSelectionId;
  }


  /**
   * release
   * <p>
   *
   */
  @Override
  public void release() {
    super.release();
    // Resets the key so the previous id is not kept after release.
    setContentSourceSetCustomizationDataSelectionId(null);
  }


//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceSetCustomizationDataSelectionFindByPrimaryKeyTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {

  /** 
   * @beaninfo exclude: true;
   * @return contentSourceSetCustomizationDataSelectionFindByPrimaryKey
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceSetCustomizationDataSelectionFindByPrimaryKey";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Declared as a single ContentSourceSetCustomizationDataSelection rather than a Collection. It
    // must agree with what findByPrimaryKey returns.
    return ContentSourceSetCustomizationDataSelection.class.getName();
  }


}// TEI
}// ContentSourceSetCustomizationDataSelectionFindByPrimaryKeyTag
