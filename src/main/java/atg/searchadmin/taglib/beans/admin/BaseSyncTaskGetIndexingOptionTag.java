/*
 * Fetches a sync task by the id set on the tag and exposes its indexing option as a page variable.
 * The repository home comes from the fixed repository path, and the lookup runs anew on each
 * doStartTag call, before the body is evaluated.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.BaseSyncTask;
import atg.searchadmin.repository.beans.BaseSyncTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagSupport;

public class BaseSyncTaskGetIndexingOptionTag extends PageVariableTagSupport {

  private static final long serialVersionUID = 1L;

  public static class TEI extends PageVariableTagSupport.TEI {
    protected String getTagName() {
      return "baseSyncTaskGetIndexingOption";
    }

    /**
     * Tells the page translator the variable is a SyncStepOption, which is the type body code uses
     * to read it.
     */
    protected String getIdType(TagData pData) {
      return atg.searchadmin.repository.beans.SyncStepOption.class.getName();
    }
  }

  private String mBaseSyncTaskId;

  public String getBaseSyncTaskId() {
    return mBaseSyncTaskId;
  }

  public void setBaseSyncTaskId(String pBaseSyncTaskId) {
    mBaseSyncTaskId = pBaseSyncTaskId;
  }

  public int doStartTag() throws JspException {
    try {
      BaseSyncTaskHome home = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository")
          .getBaseSyncTaskHome();
      BaseSyncTask bean = home.findByPrimaryKey(getBaseSyncTaskId());
      setPageVariable(bean.getIndexingOption());

    }
    catch (FinderException fe) {
      throw new ContainerJspException(fe);
    }

    return TagSupport.EVAL_BODY_INCLUDE;
  }

  /**
   * Calls the superclass release first, then resets the id to null so the handler holds no task id
   * once released.
   */
  public void release() {
    super.release();
    setBaseSyncTaskId(null);
  }
}
