/*
 * Looks up one base sync task by the id given in the tag attribute and publishes the task's
 * pre-index customization option as a page variable. The tag body and the rest of the page can
 * then read that variable. doStartTag does the lookup through the repository homes. The nested TEI
 * class tells the JSP translator the variable's name and type, and release clears the id again.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseSyncTask;
import atg.searchadmin.repository.beans.BaseSyncTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncStepOption;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class BaseSyncTaskGetPreIndexCustomizationTag extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;

  private String mBaseSyncTaskId;

  public String getBaseSyncTaskId() {
    return mBaseSyncTaskId;
  }

  public void setBaseSyncTaskId(String pBaseSyncTaskId) {
    mBaseSyncTaskId = pBaseSyncTaskId;
  }

  //---------------------------------------------------------------------------
  public int doStartTag ()
    throws JspException
  {
    try {
      // The homes object is fetched from a fixed repository path on every start of the tag, and
      // nothing from the lookup is kept on the handler.
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes ("SearchAdminRepository/repository");
      BaseSyncTaskHome _BaseSyncTaskHome = homes.getBaseSyncTaskHome();

{
  BaseSyncTask baseSyncTask =
    _BaseSyncTaskHome.findByPrimaryKey (getBaseSyncTaskId());
  SyncStepOption preIndexCustomization = baseSyncTask.getPreIndexCustomization();

  setPageVariable (preIndexCustomization);
}
    } catch (FinderException fe) {
      throw new ContainerJspException (fe);
    }

    // EVAL_BODY_INCLUDE makes the container process the tag body, where the page variable set
    // above can be used.
    return EVAL_BODY_INCLUDE;
  } // end of method doStartTag

  //---------------------------------------------------------------------------
  /**
   * Declares the name and type of the page variable set by this tag.
   */
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName ()
    {
      return "baseSyncTaskGetPreIndexCustomization";
    }

    protected String getIdType (TagData pData)
    {
      // This type must agree with the value handed to setPageVariable in doStartTag, which is a
      // SyncStepOption.
      return SyncStepOption.class.getName();
    }
  }

  //---------------------------------------------------------------------------
  public void release ()
  {
    super.release();

    // Dropping the id stops a released handler from keeping the previous task id.
    setBaseSyncTaskId (null);
  }

} // end of class BaseSyncTaskGetPreIndexCustomizationTag
