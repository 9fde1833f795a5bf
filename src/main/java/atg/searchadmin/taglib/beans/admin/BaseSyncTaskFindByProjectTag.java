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
 * Exposes the BaseSyncTask entries of the project attribute as a Collection page variable.
 */
public class BaseSyncTaskFindByProjectTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  /**
   * <code>TEI</code> defines the tag-extra-info for this tag.
   *
   */
  public static class TEI extends PageVariableTagSupport.TEI {

    /**
     * Returns the tag name.
     * 
     * @return baseSyncTaskFindByProject
     */
    protected String getTagName() {
      return "baseSyncTaskFindByProject";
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
      // Keep this in step with findByProject, because the page variable is declared with this
      // type.
      return java.util.Collection.class.getName();
    }
  }

  private String mProject;

  /**
   * Returns the Project.
   * 
   * @return String
   */
  public String getProject() {
    return mProject;
  }

  /**
   * Sets the Project.
   * 
   * @param pProject
   *          The Project to set
   */
  public void setProject(String pProject) {
    mProject = pProject;
  }

  /**
   * @see javax.servlet.jsp.tagext.Tag#doStartTag()
   */
  @SuppressWarnings("unchecked")
  public int doStartTag() throws JspException {
    try {
      BaseSyncTaskHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseSyncTaskHome();
      // The project value goes to the finder as given, and no check is made for null or empty
      // values.
      setPageVariable(home.findByProject(getProject()));

    }
    catch (FinderException fe) {
      // The finder failure stops the tag here, so the body is not evaluated.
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
    setProject(null);
  }
}
