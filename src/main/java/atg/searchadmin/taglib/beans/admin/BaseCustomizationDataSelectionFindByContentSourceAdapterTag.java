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
 * Exposes the BaseCustomizationDataSelection entries that match the contentSourceAdapter attribute
 * as a Collection page variable.
 */
public class BaseCustomizationDataSelectionFindByContentSourceAdapterTag
    extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  /**
   * <code>TEI</code> defines the tag-extra-info for this tag.
   *
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Returns the tag name.
     * 
     * @return baseCustomizationDataSelectionFindByContentSourceAdapter
     */
    protected String getTagName() {
      return "baseCustomizationDataSelectionFindByContentSourceAdapter";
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
      // Declared as a Collection because the finder can match any number of entries, including
      // none.
      return java.util.Collection.class.getName();
    }
  }

  private String mContentSourceAdapter;

  /**
   * Returns the ContentSourceAdapter.
   * 
   * @return String
   */
  public String getContentSourceAdapter() {
    return mContentSourceAdapter;
  }

  /**
   * Sets the ContentSourceAdapter.
   * 
   * @param pContentSourceAdapter
   *          The ContentSourceAdapter to set
   */
  public void setContentSourceAdapter(String pContentSourceAdapter) {
    mContentSourceAdapter = pContentSourceAdapter;
  }

  /**
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  @SuppressWarnings("unchecked")
  public int doStartTag() throws JspException {
    try {
      BaseCustomizationDataSelectionHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseCustomizationDataSelectionHome();
      // The attribute is passed to the finder as given, so an unset attribute reaches it as null.
      setPageVariable(home.findByContentSourceAdapter(getContentSourceAdapter()));

    }
    catch (FinderException fe) {
      // The FinderException is rethrown wrapped in ContainerJspException, and the body is skipped.
      throw new ContainerJspException(fe);
    }

    return TagSupport.EVAL_BODY_INCLUDE;
  }

  /**
   * Release all allocated resources.
   */
  public void release() {
    super.release();
    // Clears the attribute after the base release, so a released handler keeps no value from its
    // last use.
    setContentSourceAdapter(null);
  }
}
