package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseCustomizationDataSelection;
import atg.searchadmin.repository.beans.BaseCustomizationDataSelectionHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Exposes the single BaseCustomizationDataSelection whose key is the
 * baseCustomizationDataSelectionId attribute.
 */
public class BaseCustomizationDataSelectionFindByPrimaryKeyTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  /**
   * <code>TEI</code> defines the tag-extra-info for this tag.
   *
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Returns the tag name.
     * 
     * @return baseCustomizationDataSelectionFindByPrimaryKey
     */
    protected String getTagName() {
      return "baseCustomizationDataSelectionFindByPrimaryKey";
    }

    /**
     * Returns the object type of the page variable.
     * 
     * @param pData
     *          The TagData for a tag
     * 
     * @return atg.searchadmin.repository.beans.BaseCustomizationDataSelection
     */
    protected String getIdType(TagData pData) {
      // Unlike the other finder tags, the variable holds one bean rather than a Collection,
      // because a primary key selects one record.
      return BaseCustomizationDataSelection.class.getName();
    }
  }

  private String mBaseCustomizationDataSelectionId;

  /**
   * Returns the BaseCustomizationDataSelectionId.
   * 
   * @return String
   */
  public String getBaseCustomizationDataSelectionId() {
    return mBaseCustomizationDataSelectionId;
  }

  /**
   * Sets the BaseCustomizationDataSelectionId.
   * 
   * @param pBaseCustomizationDataSelectionId
   *          The BaseCustomizationDataSelectionId to set
   */
  public void setBaseCustomizationDataSelectionId(String pBaseCustomizationDataSelectionId) {
    mBaseCustomizationDataSelectionId = pBaseCustomizationDataSelectionId;
  }

  /**
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  @SuppressWarnings("unchecked")
  public int doStartTag() throws JspException {
    try {
      BaseCustomizationDataSelectionHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseCustomizationDataSelectionHome();
      // The id string is used directly as the primary key and is not trimmed or checked first.
      setPageVariable(home.findByPrimaryKey(getBaseCustomizationDataSelectionId()));

    }
    catch (FinderException fe) {
      // The lookup failure is carried inside ContainerJspException, and no page variable is set.
      throw new ContainerJspException(fe);
    }

    // The body is evaluated with the found bean in scope.
    return TagSupport.EVAL_BODY_INCLUDE;
  }

  /**
   * Release all allocated resources.
   */
  public void release() {
    super.release();
    // Drops the id so the released handler holds no key from its last use.
    setBaseCustomizationDataSelectionId(null);
  }
}
