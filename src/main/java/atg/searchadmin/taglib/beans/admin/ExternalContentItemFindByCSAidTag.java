package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.ExternalContentItemHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

/**
 * Wraps the class {@link atg.searchadmin.repository.beans.ExternalContentItemHome}; executes the method
 * {@link atg.searchadmin.repository.beans.ExternalContentItemHome#findByCSAid findByCSAid}
 * <p>
 * @see atg.searchadmin.repository.beans.ExternalContentItemHome#findByCSAid ExternalContentItemHome.findByCSAid
 * @beaninfo description = "Wraps the class ExternalContentItemHome; executes the method findByCSAid"
 * @ATG.pageVar findByCSAid
 */
public class ExternalContentItemFindByCSAidTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * The page attribute is named contentSourceAdapter, but its value is the argument to findByCSAid.
 * It is null if never set.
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
      // Uses the external content item home, not the content source home, from the same named
      // repository.
      ExternalContentItemHome externalContentItemHome = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository").getExternalContentItemHome();
      // The attribute is passed without any check. The result replaces the page variable.
      setPageVariable(externalContentItemHome.findByCSAid(getContentSourceAdapter()));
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
   *           description = "Finder parameter: name of the CSA from which this external content is coming";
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
   * ExternalContentItemFindByCSAidTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return externalContentItemFindByCSAid
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "externalContentItemFindByCSAid";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findByCSAid returns.
    return Collection.class.getName();
  }



  }// TEI
}// ExternalContentItemFindByCSAidTag
