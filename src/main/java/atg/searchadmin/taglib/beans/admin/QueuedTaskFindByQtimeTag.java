/*
 * JSP tag that calls the queued task home's findByQtime finder, which takes no arguments, and
 * publishes the returned collection as a page variable before evaluating the body. It has no
 * attributes, so it needs no release override.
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

public class QueuedTaskFindByQtimeTag
  extends PageVariableTagSupport
{
  private static final long serialVersionUID = 1L;
  
  public int doStartTag()
    throws JspException
  {
    try
    {
      SearchAdminRepositoryHomes homes = SearchAdminRepositoryHomes.getHomes("SearchAdminRepository/repository");
      
      QueuedTaskHome home = homes.getQueuedTaskHome();
      
      setPageVariable(home.findByQtime());
    }
    catch (FinderException fe)
    {
      // Wraps the checked FinderException so it can leave doStartTag. The page variable is not set
      // in that case.
      throw new ContainerJspException(fe);
    }
    return EVAL_BODY_INCLUDE;
  }
  
  public static class TEI
    extends PageVariableTagSupport.TEI
  {
    protected String getTagName()
    {
      return "queuedTaskFindByQtime";
    }
    
    protected String getIdType(TagData pData)
    {
      // The declared type is Collection because the finder result is passed on without conversion.
      return Collection.class.getName();
    }
  }
}
