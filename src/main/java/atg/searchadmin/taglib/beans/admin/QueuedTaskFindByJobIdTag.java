/*
 * JSP tag that uses the queued task home to fetch the queued tasks for a job id and exposes the
 * collection as a page variable for the tag body. The jobId attribute must be set before
 * doStartTag and is cleared on release.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.QueuedTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class QueuedTaskFindByJobIdTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the job id criterion for findByJobId.
   */
  private String mJobId;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      QueuedTaskHome home = homes.getQueuedTaskHome();
      
      setPageVariable(home.findByJobId(getJobId()));
    }
    catch (FinderException fe)
    {
      // Rethrows the finder failure wrapped, because doStartTag may only throw JspException.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getJobId()
  {
    return this.mJobId;
  }
  
  public void setJobId(String pJobId)
  {
    this.mJobId = pJobId;
  }
  
  public void release()
  {
    super.release();
    // Resets the job id after the superclass release, so the handler keeps no id from an earlier
    // use.
    setJobId(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "queuedTaskFindByJobId";
    }
    
    protected String getIdType(TagData pData)
    {
      return Collection.class.getName();
    }
  }
}
