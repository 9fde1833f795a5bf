package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Exposes the BaseCustomizationDataSelection entries that match the extraConfig attribute as a
 * Collection page variable.
 */
public class BaseCustomizationDataSelectionFindByExtraConfigTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  /**
   * <code>TEI</code> defines the tag-extra-info for this tag.
   *
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Returns the tag name.
     * 
     * @return baseCustomizationDataSelectionFindByExtraConfig
     */
    protected String getTagName() {
      return "baseCustomizationDataSelectionFindByExtraConfig";
    }

    /**
     * Returns the object type of the page variable.
     * 
     * @param pData
     *          The TagData for a tag
     * 
     * @return java.util.Collection
     */
    protected String getIdType(TagData pData) {
      // Keep this in step with findByExtraConfig, because the page variable is declared with this
      // type.
      return java.util.Collection.class.getName();
    }
  }

  private String mExtraConfig;

  /**
   * Returns the ExtraConfig.
   * 
   * @return String
   */
  public String getExtraConfig() {
    return mExtraConfig;
  }

  /**
   * Sets the ExtraConfig.
   * 
   * @param pExtraConfig
   *          The ExtraConfig to set
   */
  public void setExtraConfig(String pExtraConfig) {
    mExtraConfig = pExtraConfig;
  }

  /**
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  @SuppressWarnings("unchecked")
  public int doStartTag() throws JspException {
    try {
      BaseCustomizationDataSelectionHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseCustomizationDataSelectionHome();
      // The extraConfig value is handed to the finder unchanged, and no check is made for null or
      // empty values.
      setPageVariable(home.findByExtraConfig(getExtraConfig()));

    }
    catch (FinderException fe) {
      // Finder failures end the tag here, so the body is not evaluated.
      throw new ContainerJspException(fe);
    }

    return TagSupport.EVAL_BODY_INCLUDE;
  }

  /**
   * Release all allocated resources.
   */
  public void release() {
    super.release();
    // Resets the attribute once the base class has released its own state.
    setExtraConfig(null);
  }
}
