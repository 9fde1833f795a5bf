/*
 * Finds a base sync task by its id attribute and sets its index type to the option from the
 * PSyncStepOption attribute, then includes the tag body. It sets no page variable; calling the
 * setter on the found task is its only effect. The page must set both attributes before doStartTag
 * reads them, and release sets both back to null.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseSyncTask;
import atg.searchadmin.repository.beans.BaseSyncTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.searchadmin.repository.beans.SyncStepOptionOptionType;
import atg.servlet.jsp.ContainerJspException;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class BaseSyncTaskSetIndexTypeTag extends TagSupport
{
  private static final long serialVersionUID = 1L;

  private String mBaseSyncTaskId;

  public String getBaseSyncTaskId() {
    return mBaseSyncTaskId;
  }

  public void setBaseSyncTaskId(String pBaseSyncTaskId) {
    mBaseSyncTaskId = pBaseSyncTaskId;
  }

  /**
   * This value goes straight to setIndexType with no validation here, so whatever the page
   * supplies, null included, reaches the task.
   */
  private SyncStepOptionOptionType mPSyncStepOption;

  public SyncStepOptionOptionType getPSyncStepOption() {
    return mPSyncStepOption;
  }

  public void setPSyncStepOption(SyncStepOptionOptionType pPSyncStepOption) {
    mPSyncStepOption = pPSyncStepOption;
  }

  //---------------------------------------------------------------------------
  public int doStartTag ()
    throws JspException
  {
    try {
      // The same fixed repository path as in the sibling tags, resolved anew on each tag start.
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes ("SearchAdminRepository/repository");
      BaseSyncTaskHome _BaseSyncTaskHome = homes.getBaseSyncTaskHome();

{
  BaseSyncTask baseSyncTask =
    _BaseSyncTaskHome.findByPrimaryKey (getBaseSyncTaskId());
  SyncStepOptionOptionType indexType = getPSyncStepOption();

  // The lookup has succeeded before this runs, so a FinderException from the lookup means no task
  // was changed.
  baseSyncTask.setIndexType (indexType);
}
    } catch (FinderException fe) {
      // The wrapping turns the finder's checked exception into the JspException that doStartTag is
      // allowed to throw.
      throw new ContainerJspException (fe);
    }

    // EVAL_BODY_INCLUDE has the container process the body after the index type has been changed.
    return EVAL_BODY_INCLUDE;
  } // end of method doStartTag

  //---------------------------------------------------------------------------
  public void release ()
  {
    super.release();

    // Clearing both attributes keeps a released handler from carrying a task id or option into its
    // next use.
    setBaseSyncTaskId (null);
    setPSyncStepOption (null);
  }

} // end of class BaseSyncTaskSetIndexTypeTag
