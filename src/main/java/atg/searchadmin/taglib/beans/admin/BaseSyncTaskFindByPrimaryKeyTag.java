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
 * Exposes the single BaseSyncTask whose key is the baseSyncTaskId attribute.
 */
public class BaseSyncTaskFindByPrimaryKeyTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  /**
   * <code>TEI</code> defines the tag-extra-info for this tag.
   *
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Returns the tag name.
     * 
     * @return baseSyncTaskFindByPrimaryKey
     */
    protected String getTagName() {
      return "baseSyncTaskFindByPrimaryKey";
    }

    /**
     * Returns the object type of the page variable.
     * 
     * @param pData
     *          The TagData for a tag
     * 
     * @return atg.searchadmin.repository.beans.BaseSyncTask
     */
    protected String getIdType(TagData pData) {
      // A primary-key lookup yields one task, so the variable is typed as BaseSyncTask and not as
      // a Collection.
      return atg.searchadmin.repository.beans.BaseSyncTask.class.getName();
    }
  }

  private String mBaseSyncTaskId;

  /**
   * Returns the BaseSyncTaskId.
   * 
   * @return String
   */
  public String getBaseSyncTaskId() {
    return mBaseSyncTaskId;
  }

  /**
   * Sets the BaseSyncTaskId.
   * 
   * @param pBaseSyncTaskId
   *          The BaseSyncTaskId to set
   */
  public void setBaseSyncTaskId(String pBaseSyncTaskId) {
    mBaseSyncTaskId = pBaseSyncTaskId;
  }

  /**
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  @SuppressWarnings("unchecked")
  public int doStartTag() throws JspException {
    try {
      BaseSyncTaskHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseSyncTaskHome();
      // The id string is used directly as the primary key.
      setPageVariable(home.findByPrimaryKey(getBaseSyncTaskId()));

    }
    catch (FinderException fe) {
      // Lookup failures surface as ContainerJspException before any page variable is set.
      throw new ContainerJspException(fe);
    }

    return TagSupport.EVAL_BODY_INCLUDE;
  }

  /**
   * Release all allocated resources.
   */
  public void release() {
    super.release();
    // Drops the id so the released handler keeps no key from its last use.
    setBaseSyncTaskId(null);
  }
}
