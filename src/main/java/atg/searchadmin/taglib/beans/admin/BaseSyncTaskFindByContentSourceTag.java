package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseSyncTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Exposes the BaseSyncTask entries that belong to the contentSource attribute as a Collection page
 * variable.
 */
public class BaseSyncTaskFindByContentSourceTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  /**
   * <code>TEI</code> defines the tag-extra-info for this tag.
   *
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Returns the tag name.
     * 
     * @return baseSyncTaskFindByContentSource
     */
    protected String getTagName() {
      return "baseSyncTaskFindByContentSource";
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
      // Keep this as Collection to match findByContentSource, because the page variable is
      // declared with this type.
      return java.util.Collection.class.getName();
    }
  }

  private String mContentSource;

  /**
   * Returns the ContentSource.
   * 
   * @return String
   */
  public String getContentSource() {
    return mContentSource;
  }

  /**
   * Sets the ContentSource.
   * 
   * @param pContentSource
   *          The ContentSource to set
   */
  public void setContentSource(String pContentSource) {
    mContentSource = pContentSource;
  }

  /**
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  @SuppressWarnings("unchecked")
  public int doStartTag() throws JspException {
    try {
      BaseSyncTaskHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseSyncTaskHome();
      // The contentSource value is passed through unchanged, and no check is made for null.
      setPageVariable(home.findByContentSource(getContentSource()));

    }
    catch (FinderException fe) {
      // The finder failure is wrapped and rethrown, so the body is skipped.
      throw new ContainerJspException(fe);
    }

    return TagSupport.EVAL_BODY_INCLUDE;
  }

  /**
   * Release all allocated resources.
   */
  public void release() {
    super.release();
    // Clears the attribute after the base release.
    setContentSource(null);
  }
}
