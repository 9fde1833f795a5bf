/*
 * JSP tag that loads one queued task by primary key and sets it as a page variable before the body
 * is evaluated. The key is the queuedTaskId attribute, passed unchanged to the queued task home
 * from the SearchAdminRepository/repository homes.
 */
package atg.searchadmin.taglib.beans.admin;

import atg.searchadmin.repository.beans.QueuedTask;
import atg.searchadmin.repository.beans.QueuedTaskHome;
import atg.searchadmin.repository.beans.SearchAdminRepositoryHomes;
import atg.servlet.jsp.ContainerJspException;
import atg.web.tagsupport.PageVariableTagSupport;

import javax.ejb.FinderException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagData;

public class QueuedTaskFindByPrimaryKeyTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  /**
   * Holds the primary key for findByPrimaryKey. It is null until set and null again after release.
   */
  private String mQueuedTaskId;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      QueuedTaskHome home = homes.getQueuedTaskHome();
      
      setPageVariable(home.findByPrimaryKey(getQueuedTaskId()));
    }
    catch (FinderException fe)
    {
      // Failures, such as a key with no matching queued task, are wrapped so the checked exception
      // can leave doStartTag. The body is then skipped.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public String getQueuedTaskId()
  {
    return this.mQueuedTaskId;
  }
  
  public void setQueuedTaskId(String pQueuedTaskId)
  {
    this.mQueuedTaskId = pQueuedTaskId;
  }
  
  public void release()
  {
    super.release();
    // Clears the id after the superclass release, so the handler keeps no key from an earlier use.
    setQueuedTaskId(null);
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "queuedTaskFindByPrimaryKey";
    }
    
    protected String getIdType(TagData pData)
    {
      return QueuedTask.class.getName();
    }
  }
}
