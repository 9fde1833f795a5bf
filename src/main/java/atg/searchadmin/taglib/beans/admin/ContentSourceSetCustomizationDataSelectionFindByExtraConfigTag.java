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
 * {@link atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByExtraConfig findByExtraConfig}
 * <p>
 * @see atg.searchadmin.repository.beans.ContentSourceSetCustomizationDataSelectionHome#findByExtraConfig ContentSourceSetCustomizationDataSelectionHome.findByExtraConfig
 * @beaninfo description = "Wraps the class ContentSourceSetCustomizationDataSelectionHome; executes the method findByExtraConfig"
 * @ATG.pageVar findByExtraConfig
 */
public class ContentSourceSetCustomizationDataSelectionFindByExtraConfigTag extends PageVariableTagSupport {

/**
 * Fixed serialization id. Change it only if the serialized fields change in an incompatible way.
 */
private static final long serialVersionUID = 1L;

/**
 * Tag attribute given to findByExtraConfig. It is null until the page sets it and null again after
 * release.
 */
private String mExtraConfig;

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
      // The value is passed without any check. The finder result replaces the page variable before
      // the body runs.
      setPageVariable(contentSourceSetCustomizationDataSelectionHome.findByExtraConfig(getExtraConfig()));
      // The body is evaluated with the result in place.
      return EVAL_BODY_INCLUDE;
    }
    catch (FinderException fE) {
      // Only FinderException is wrapped. Runtime exceptions pass through.
      throw new ContainerJspException(fE);
    }
  }
  


  /** 
   * @return the extraConfig
   * @beaninfo attribute: 
   *           description = "Finder parameter: name of extraConfig";
   */
  public String getExtraConfig() {
    return mExtraConfig;
  }


  /** 
   * @param pExtraConfig the extraConfig to set
   */
  public void setExtraConfig(String pExtraConfig) {
    mExtraConfig = pExtraConfig;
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
    setExtraConfig(null);
  }



//-------------------------------------------------------------------------
// TEI class 
//-------------------------------------------------------------------------

  /**
   * ContentSourceSetCustomizationDataSelectionFindByExtraConfigTag.TEI
   * <p>
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {


  /** 
   * @beaninfo exclude: true;
   * @return contentSourceSetCustomizationDataSelectionFindByExtraConfig
   */
  protected String getTagName() 
  {
    // The class name without Tag, first letter lower-cased.
    return "contentSourceSetCustomizationDataSelectionFindByExtraConfig";
  }


  /**
   * @beaninfo exclude: true;
   */
  protected String getIdType(TagData pData) {
    // Collection, in step with what findByExtraConfig returns.
    return Collection.class.getName();
  }



  }// TEI
}// ContentSourceSetCustomizationDataSelectionFindByExtraConfigTag
